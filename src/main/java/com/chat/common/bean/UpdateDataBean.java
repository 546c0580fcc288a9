package com.chat.common.bean;

public class UpdateDataBean {
    public static final String FRIEND_APPLY_LIST = "friendApplyList";
    public static final String CLUB_APPLY_LIST = "clubApplyList";
    public static final String NEWER_GUIDE = "newerGuide";
    public static final String NEWER_GAME_GUIDE = "newerGameGuide";
    public static final String EMO = "emo";
    public static final String APP_CONFIG = "appConfig";

    /**
     * What changed on the server: one of the constants above.
     */
    public String type;

    public boolean isFriendApplyList() {
        return FRIEND_APPLY_LIST.equals(type);
    }

    public boolean isClubApplyList() {
        return CLUB_APPLY_LIST.equals(type);
    }

    public boolean isNewerGuide() {
        return NEWER_GUIDE.equals(type);
    }

    public boolean isNewerGameGuide() {
        return NEWER_GAME_GUIDE.equals(type);
    }

    public boolean isEmo() {
        return EMO.equals(type);
    }

    public boolean isUpdateAppConfig() {
        return APP_CONFIG.equals(type);
    }
}
