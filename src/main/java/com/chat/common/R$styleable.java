/*
 * Pairs each styleable group with the attribute ids it reads and the index of each attribute in
 * that group. For every group, one array lists ids that also appear in R$attr. A set of int
 * constants named Group_attribute then gives each attribute's slot in that array. The index
 * constants and the array entries must stay in the same order, because a value read by index is
 * only right while slot N still holds the attribute that the Nth constant names.
 */
package com.chat.common;

public final class R$styleable extends R_.styleable {
    /**
     * CustomProgressBar_progressColor is 4, and CustomProgressBar[4] is 2130969599, the same value
     * R$attr.progressColor holds. In each group the indices start at 0 and follow the array order.
     */
    public static int CustomProgressBar_cpb_borderWidth = 0;
    public static int CustomProgressBar_isShowDesc = 1;
    public static int CustomProgressBar_maxProgress = 2;
    public static int CustomProgressBar_progress = 3;
    public static int CustomProgressBar_progressColor = 4;
    public static int CustomProgressBar_progressDesc = 5;
    public static int CustomProgressBar_progressDescColor = 6;
    public static int CustomProgressBar_progressRadius = 7;
    /**
     * DragView_end is 1, and DragView[1] is 2130969048, equal to R$attr.end. The three DragView
     * indices cover every slot of its three-entry array.
     */
    public static int DragView_bottom = 0;
    public static int DragView_end = 1;
    public static int DragView_fullHeight = 2;
    public static int FlagView_dimen = 0;
    public static int GiftItemLayout_gift_index = 0;
    public static int GuessAnimalWheelView_ret = 0;
    public static int HeadImageView_ring_color = 0;
    public static int HeadImageView_ring_width = 1;
    public static int InputView_type = 0;
    public static int LiveRoleView_isAnchor = 0;
    public static int RoomPkUserView_isBlueTeam = 0;
    /**
     * RoomPkUserView_seat is 1, which reads RoomPkUserView[1], 2130969682, the same value as
     * R$attr.seat.
     */
    public static int RoomPkUserView_seat = 1;
    public static int RoomSeatView_fitSize = 0;
    /**
     * RoundedImageView_android_scaleType takes slot 0, which holds 16843037, the one array value
     * that does not appear in R$attr. Because of this, the riv_ indices start at 1. For example,
     * riv_oval is 9, and RoundedImageView[9] is 2130969646.
     */
    public static int RoundedImageView_android_scaleType = 0;
    public static int RoundedImageView_riv_border_color = 1;
    public static int RoundedImageView_riv_border_width = 2;
    public static int RoundedImageView_riv_corner_radius = 3;
    public static int RoundedImageView_riv_corner_radius_bottom_left = 4;
    public static int RoundedImageView_riv_corner_radius_bottom_right = 5;
    public static int RoundedImageView_riv_corner_radius_top_left = 6;
    public static int RoundedImageView_riv_corner_radius_top_right = 7;
    public static int RoundedImageView_riv_mutate_background = 8;
    public static int RoundedImageView_riv_oval = 9;
    public static int RoundedImageView_riv_tile_mode = 10;
    public static int RoundedImageView_riv_tile_mode_x = 11;
    public static int RoundedImageView_riv_tile_mode_y = 12;
    public static int ShadowContainer_containerCornerRadius = 0;
    public static int ShadowContainer_containerDeltaLength = 1;
    public static int ShadowContainer_containerShadowColor = 2;
    public static int ShadowContainer_containerShadowRadius = 3;
    /**
     * ShadowContainer_deltaX is 4, and ShadowContainer[4] is 2130968994, the value of
     * R$attr.deltaX. deltaY and enable follow at 5 and 6.
     */
    public static int ShadowContainer_deltaX = 4;
    public static int ShadowContainer_deltaY = 5;
    public static int ShadowContainer_enable = 6;
    public static int StrokeTextView_stroke_color = 0;
    public static int StrokeTextView_stroke_width = 1;
    public static int TitleView_can_back = 0;
    public static int TitleView_has_line = 1;
    public static int TitleView_has_padding_top = 2;
    public static int TitleView_img_back = 3;
    public static int TitleView_right_img = 4;
    public static int TitleView_right_text_color = 5;
    public static int TitleView_title_color = 6;
    public static int TitleView_title_right_text = 7;
    /**
     * TitleView_title_title is 8, which is the last slot of the nine-entry TitleView array,
     * 2130970004, matching R$attr.title_title.
     */
    public static int TitleView_title_title = 8;
    public static int WaveSideBar_sidebar_lazy_respond = 0;
    public static int WaveSideBar_sidebar_max_offset = 1;
    public static int WaveSideBar_sidebar_position = 2;
    public static int WaveSideBar_sidebar_text_alignment = 3;
    public static int WaveSideBar_sidebar_text_color = 4;
    public static int WaveSideBar_sidebar_text_size = 5;
    /**
     * Each array lists its ids in rising order, and its length equals the number of index
     * constants in its group. For example, CustomProgressBar has eight constants, 0 to 7, and
     * eight entries.
     */
    public static int[] CustomProgressBar = new int[]{2130968961, 2130969254, 2130969458, 2130969595, 2130969599, 2130969600, 2130969601, 2130969602};
    public static int[] DragView = new int[]{2130968700, 2130969048, 2130969174};
    public static int[] FlagView = new int[]{2130969003};
    public static int[] GiftItemLayout = new int[]{2130969177};
    public static int[] GuessAnimalWheelView = new int[]{2130969630};
    public static int[] HeadImageView = new int[]{2130969635, 2130969636};
    public static int[] InputView = new int[]{2130970042};
    public static int[] LiveRoleView = new int[]{2130969247};
    public static int[] RoomPkUserView = new int[]{2130969248, 2130969682};
    public static int[] RoomSeatView = new int[]{2130969122};
    public static int[] RoundedImageView = new int[]{16843037, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649};
    public static int[] ShadowContainer = new int[]{2130968919, 2130968920, 2130968921, 2130968922, 2130968994, 2130968995, 2130969045};
    public static int[] StrokeTextView = new int[]{2130969838, 2130969839};
    public static int[] TitleView = new int[]{2130968736, 2130969194, 2130969195, 2130969235, 2130969633, 2130969634, 2130970002, 2130970003, 2130970004};
    /**
     * WaveSideBar holds six consecutive ids, 2130969718 to 2130969723, which
     * WaveSideBar_sidebar_lazy_respond through WaveSideBar_sidebar_text_size index as 0 to 5.
     */
    public static int[] WaveSideBar = new int[]{2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723};

    /**
     * The constructor is private, so the class cannot be instantiated from outside. Its arrays and
     * indices are read statically.
     */
    private R$styleable() {
    }
}
