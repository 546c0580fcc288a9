/*
 * Holds one int id per custom attribute name, as public static fields that callers read directly.
 * Every array in R$styleable is built from these same values. The ids rise in the same order as
 * the field names run here.
 */
package com.chat.common;

public final class R$attr extends R_.attr {
    /**
     * bottom has the same value, 2130968700, as slot 0 of R$styleable.DragView, and
     * DragView_bottom is 0, so the two stay paired only while both sides keep that value.
     */
    public static int bottom = 2130968700;
    public static int can_back = 2130968736;
    public static int containerCornerRadius = 2130968919;
    public static int containerDeltaLength = 2130968920;
    public static int containerShadowColor = 2130968921;
    public static int containerShadowRadius = 2130968922;
    public static int cpb_borderWidth = 2130968961;
    public static int deltaX = 2130968994;
    public static int deltaY = 2130968995;
    public static int dimen = 2130969003;
    public static int enable = 2130969045;
    public static int end = 2130969048;
    public static int fitSize = 2130969122;
    public static int fullHeight = 2130969174;
    public static int gift_index = 2130969177;
    public static int has_line = 2130969194;
    public static int has_padding_top = 2130969195;
    public static int img_back = 2130969235;
    public static int isAnchor = 2130969247;
    public static int isBlueTeam = 2130969248;
    public static int isShowDesc = 2130969254;
    public static int maxProgress = 2130969458;
    /**
     * CustomProgressBar_progress is 3, and R$styleable.CustomProgressBar[3] is 2130969595, this
     * same id. A lookup through that index therefore lands on this attribute, and changing only
     * one side breaks the match.
     */
    public static int progress = 2130969595;
    public static int progressColor = 2130969599;
    public static int progressDesc = 2130969600;
    public static int progressDescColor = 2130969601;
    public static int progressRadius = 2130969602;
    public static int ret = 2130969630;
    public static int right_img = 2130969633;
    public static int right_text_color = 2130969634;
    public static int ring_color = 2130969635;
    public static int ring_width = 2130969636;
    /**
     * The twelve riv_ fields from here through riv_tile_mode_y hold consecutive ids, 2130969638 to
     * 2130969649. In that order they fill slots 1 to 12 of R$styleable.RoundedImageView.
     */
    public static int riv_border_color = 2130969638;
    public static int riv_border_width = 2130969639;
    public static int riv_corner_radius = 2130969640;
    public static int riv_corner_radius_bottom_left = 2130969641;
    public static int riv_corner_radius_bottom_right = 2130969642;
    public static int riv_corner_radius_top_left = 2130969643;
    public static int riv_corner_radius_top_right = 2130969644;
    public static int riv_mutate_background = 2130969645;
    public static int riv_oval = 2130969646;
    public static int riv_tile_mode = 2130969647;
    public static int riv_tile_mode_x = 2130969648;
    public static int riv_tile_mode_y = 2130969649;
    public static int seat = 2130969682;
    /**
     * The six sidebar_ ids, 2130969718 to 2130969723, are consecutive too. They make up the whole
     * of R$styleable.WaveSideBar, in this order.
     */
    public static int sidebar_lazy_respond = 2130969718;
    public static int sidebar_max_offset = 2130969719;
    public static int sidebar_position = 2130969720;
    public static int sidebar_text_alignment = 2130969721;
    public static int sidebar_text_color = 2130969722;
    public static int sidebar_text_size = 2130969723;
    public static int stroke_color = 2130969838;
    public static int stroke_width = 2130969839;
    public static int title_color = 2130970002;
    public static int title_right_text = 2130970003;
    public static int title_title = 2130970004;
    public static int type = 2130970042;

    /**
     * The constructor is private, so no code outside this class can create an instance. Callers
     * only ever use the static fields.
     */
    private R$attr() {
    }
}
