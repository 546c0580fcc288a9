/*
 * Maps view id names to int ids, one public static field per name, with no methods and no
 * instance. A name is only a label for its number, so any code that looks up an id depends on the
 * exact spelling here, letter case included. Several pairs of names differ only in case or by an
 * underscore, and each member of such a pair is its own field with its own id. The values increase
 * from the first field to the last. Most names start with a short prefix, such as iv, tv, ll, fl
 * or view, and a few are bare words.
 */
package com.chat.common;

public final class R$id extends R_.id {
    /**
     * HsvTab starts with an uppercase letter, which sorts before every lowercase name. It also has
     * the lowest id in the class, 2131296271.
     */
    public static int HsvTab = 2131296271;
    public static int ad_time = 2131296346;
    /**
     * center, clamp, fullscreen, left, mirror, repeat, right and start carry no prefix, unlike
     * most fields here. Even so, they take ids in the same rising sequence as the rest.
     */
    public static int center = 2131296430;
    public static int centerItemLayout = 2131296434;
    public static int clBg = 2131296453;
    public static int clItem = 2131296479;
    public static int clamp = 2131296522;
    public static int click_video = 2131296524;
    public static int comboPb = 2131296541;
    public static int etInput = 2131296672;
    /**
     * firstItemLayout, centerItemLayout and lastItemLayout are three separate ids, 2131296722,
     * 2131296434 and 2131298138. Their values follow alphabetical order, not first-center-last
     * order.
     */
    public static int firstItemLayout = 2131296722;
    /**
     * flAnim and fl_anim further down are two different fields, 2131296733 and 2131296859. Picking
     * the wrong spelling still compiles but resolves to the other id.
     */
    public static int flAnim = 2131296733;
    public static int flComboBtn = 2131296750;
    public static int flEmo = 2131296767;
    public static int flEmoInputView = 2131296768;
    public static int flFameBg = 2131296772;
    public static int flInputEmoView = 2131296785;
    public static int flLevel = 2131296790;
    public static int flLevelBg = 2131296791;
    public static int flLevelInfo = 2131296792;
    public static int flSendCount = 2131296835;
    public static int fl_anim = 2131296859;
    public static int fullscreen = 2131296945;
    public static int gift_vp = 2131296958;
    public static int image = 2131296990;
    public static int indicator_container = 2131297008;
    public static int ivAuth = 2131297066;
    public static int ivBg = 2131297071;
    public static int ivClose = 2131297233;
    public static int ivDanMuSwitch = 2131297289;
    public static int ivDelete = 2131297294;
    public static int ivDot = 2131297300;
    public static int ivEmo = 2131297320;
    public static int ivEmoBig = 2131297321;
    public static int ivFameAnim = 2131297332;
    public static int ivFameHead = 2131297333;
    public static int ivFamilyMedal = 2131297335;
    public static int ivGiftEnterBg = 2131297388;
    public static int ivGiftEnterPicBg = 2131297389;
    public static int ivGiftPic = 2131297394;
    public static int ivGiftTo = 2131297396;
    public static int ivGiftUser1 = 2131297397;
    public static int ivGiftUser2 = 2131297398;
    public static int ivLeft = 2131297471;
    public static int ivLevel = 2131297475;
    public static int ivLucky = 2131297513;
    public static int ivLuckyGiftIcon = 2131297515;
    public static int ivMedal = 2131297524;
    public static int ivMsgSend = 2131297546;
    public static int ivPk = 2131297574;
    public static int ivRight = 2131297676;
    public static int ivRing = 2131297679;
    /**
     * ivSSVipLevel, ivSVip and ivSVipLevel are three distinct ids, 2131297740, 2131297741 and
     * 2131297743. A single extra S changes which field is read.
     */
    public static int ivSSVipLevel = 2131297740;
    public static int ivSVip = 2131297741;
    public static int ivSVipLevel = 2131297743;
    public static int ivSwitch = 2131297790;
    public static int ivUserHead = 2131297838;
    public static int ivUserHeadWear = 2131297839;
    public static int iv_car = 2131297903;
    public static int iv_emo_select = 2131297926;
    public static int iv_empty_hint = 2131297927;
    public static int iv_head = 2131297943;
    public static int iv_image = 2131297957;
    public static int iv_new_country = 2131297997;
    public static int iv_old_country = 2131298001;
    public static int iv_seat_head = 2131298070;
    public static int iv_select = 2131298072;
    public static int jump_ad = 2131298134;
    public static int lastItemLayout = 2131298138;
    public static int left = 2131298144;
    public static int llActionEmo = 2131298174;
    public static int llCenterContent = 2131298194;
    public static int llCoins = 2131298200;
    public static int llDot = 2131298213;
    public static int llExtensiveEmoLock = 2131298224;
    public static int llGiftAnim = 2131298243;
    public static int llGiftBg = 2131298244;
    public static int llGiftContainer = 2131298245;
    public static int llSelectUserView = 2131298386;
    public static int llSend = 2131298387;
    public static int llTabs = 2131298403;
    /**
     * ll_anim_bg is a separate id from llGiftBg and from the flAnim and fl_anim pair.
     * Similar-sounding names here never share a value.
     */
    public static int ll_anim_bg = 2131298433;
    public static int ll_country = 2131298459;
    public static int ll_parent = 2131298511;
    public static int mirror = 2131298664;
    public static int name = 2131298707;
    public static int progressbar = 2131298831;
    public static int record_svg_anim = 2131298846;
    public static int repeat = 2131298870;
    public static int right = 2131298875;
    public static int rvEmoList = 2131298918;
    public static int rvSendUser = 2131298963;
    public static int rvUser = 2131298973;
    public static int scroll_view = 2131299008;
    public static int start = 2131299071;
    public static int surface_container = 2131299085;
    public static int tabLine = 2131299091;
    public static int tabLine1 = 2131299092;
    public static int title_container = 2131299173;
    public static int tvBottom = 2131299250;
    public static int tvComboHit = 2131299340;
    public static int tvCount = 2131299349;
    public static int tvDesc = 2131299384;
    public static int tvDiamond = 2131299393;
    public static int tvDiamondCount = 2131299394;
    public static int tvExclusive = 2131299437;
    public static int tvFameName = 2131299443;
    public static int tvFameRank = 2131299444;
    public static int tvFreeCoinCount = 2131299462;
    public static int tvGiftCount = 2131299488;
    /**
     * tvLeveL and tvLevel differ only in the case of their final letter and hold 2131299578 and
     * 2131299579. A case typo therefore selects the neighbouring id without any compile error.
     */
    public static int tvLeveL = 2131299578;
    public static int tvLevel = 2131299579;
    public static int tvLevelDesc = 2131299582;
    public static int tvLuckyJackPot = 2131299612;
    public static int tvLuckyJackPotTimer = 2131299613;
    public static int tvLuckyTips = 2131299617;
    public static int tvNormal = 2131299691;
    public static int tvPrivilege = 2131299728;
    public static int tvPrivilegeLevel = 2131299730;
    public static int tvRoomPrivilege = 2131299853;
    public static int tvSelectAll = 2131299874;
    public static int tvSelectUser = 2131299877;
    public static int tvSendAll = 2131299879;
    public static int tvSendGift = 2131299880;
    public static int tvTime = 2131299955;
    public static int tvTitle = 2131299964;
    /**
     * tvBottom and tvTop are separate fields, 2131299250 and 2131299972. Their order in the list
     * comes from the alphabet, not from position.
     */
    public static int tvTop = 2131299972;
    public static int tv_cancel = 2131300049;
    public static int tv_car_name = 2131300050;
    public static int tv_content = 2131300056;
    public static int tv_empty_hint = 2131300080;
    public static int tv_event = 2131300084;
    public static int tv_gift_classify = 2131300099;
    public static int tv_gift_user = 2131300102;
    public static int tv_hint = 2131300111;
    public static int tv_new_country = 2131300167;
    public static int tv_old_country = 2131300178;
    public static int tv_progress = 2131300205;
    public static int tv_sure = 2131300268;
    public static int tv_user_seat = 2131300312;
    /**
     * The names that start with view follow one shared rising sequence. The underscore forms
     * view_gift_line and view_line sort after the camel-case ones such as viewSelect.
     */
    public static int viewBg = 2131300349;
    public static int viewEmoClick = 2131300382;
    public static int viewEmpty = 2131300383;
    public static int viewLevel = 2131300396;
    public static int viewSelect = 2131300426;
    public static int view_gift_line = 2131300454;
    public static int view_line = 2131300464;
    public static int vpAll = 2131300482;
    public static int vpBanner = 2131300484;
    public static int vpEmo = 2131300487;

    /**
     * The constructor is private, so the class has no instances and its fields are reached only
     * statically.
     */
    private R$id() {
    }
}
