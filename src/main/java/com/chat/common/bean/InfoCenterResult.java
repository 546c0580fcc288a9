package com.chat.common.bean;

import java.util.List;

public class InfoCenterResult {
    public BankBean bank;
    public ClubInfoBean clubInfo;
    public UserInfoSimpleBean loverInfo;
    public List<MenuItemBean> menu;
    public PersonalBean personal;
    public RoomInfoBean roomInfo;
    public UserInfoBean userInfo;
    public WordLimitBean wordLimit;

    /**
     * 1 while the user may still change the country.
     */
    public int editCountry;

    /**
     * The game of the profile's header, empty for none.
     */
    public String gameId;

    /**
     * The game opened from the home page header.
     */
    public String homeGameId;

    public boolean canEditCountry() {
        return editCountry == 1;
    }

    public String getGameId() {
        return gameId;
    }

    public String getHomeGameId() {
        return homeGameId;
    }

    /**
     * Whether the visitor, fan and follow counts are given.
     */
    public boolean hasRelation() {
        return personal != null;
    }

    public static class BankBean {
        public String coins;

        /**
         * 1 until the user's first recharge.
         */
        public int firstCharge;

        public boolean isFirstCharge() {
            return firstCharge == 1;
        }
    }

    public static class PersonalBean {
        public String fans;
        public String follow;
        public String visitor;
    }

    public static class WordLimitBean {
        public int intro;
        public int nickname;
    }
}
