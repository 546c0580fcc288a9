/*
 * Maps layout resource names to int ids, one static field per layout. The names group by prefix,
 * such as dialog_, item_, pager_ and view_, and the ids rise down the list.
 */
package com.chat.common;

public final class R$layout extends R_.layout {
    public static int dialog_bottom_select = 2131493036;
    public static int dialog_common_two_btn = 2131493045;
    public static int dialog_emo = 2131493056;
    public static int dialog_emo_input = 2131493057;
    public static int dialog_event = 2131493059;
    public static int item_emo = 2131493251;
    public static int item_emo_list = 2131493252;
    public static int item_gift_page = 2131493284;
    public static int item_select_user = 2131493374;
    public static int item_send_gift_user = 2131493375;
    public static int notification_download_layout = 2131493583;
    /**
     * pager_navigator_layout and pager_navigator_layout_no_scroll are distinct ids, 2131493597 and
     * 2131493598. Choosing one over the other selects a different layout.
     */
    public static int pager_navigator_layout = 2131493597;
    public static int pager_navigator_layout_no_scroll = 2131493598;
    public static int video_layout_diy_ad = 2131493611;
    public static int view_car_enter = 2131493613;
    public static int view_empty_common = 2131493627;
    public static int view_fame_enter_room_anim = 2131493629;
    public static int view_float = 2131493635;
    public static int view_gift_banner_lucky_gift = 2131493639;
    public static int view_gift_root = 2131493640;
    public static int view_gift_tab = 2131493641;
    public static int view_head_image = 2131493643;
    public static int view_image = 2131493645;
    public static int view_level = 2131493646;
    public static int view_record_anim = 2131493671;
    public static int view_send_gift = 2131493690;
    public static int view_shop_gift = 2131493691;
    public static int view_single_medal = 2131493693;
    public static int view_voice_room_gift = 2131493701;

    /**
     * The constructor is private, so the class cannot be instantiated from outside.
     */
    private R$layout() {
    }
}
