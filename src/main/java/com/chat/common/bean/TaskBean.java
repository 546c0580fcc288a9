package com.chat.common.bean;

import java.util.List;

public class TaskBean {
    public static final String ENTER_ROOM = "enterRoom";
    public static final String ON_MIC = "onMic";
    public static final String SEND_GIFT = "sendGift";
    public static final String SAY_HI = "sayHi";
    public static final String ADD_FRIEND = "addFriend";
    public static final String FIRST_RECHARGE = "firstRecharge";

    public String act;
    public GuideRechargeBean bonus;
    public String complete;
    public String desc;
    public String icon;
    public Link link;
    public List<RewardItemBean> reward;
    public String salary;
    public int status;
    public String task;
    public String title;
    public int type;

    /**
     * What the task asks, by act: one of the constants above.
     */
    public boolean isEnterRoom() {
        return ENTER_ROOM.equals(act);
    }

    public boolean isOnMic() {
        return ON_MIC.equals(act);
    }

    public boolean isSendGift() {
        return SEND_GIFT.equals(act);
    }

    public boolean isSayHi() {
        return SAY_HI.equals(act);
    }

    public boolean isAddFriend() {
        return ADD_FRIEND.equals(act);
    }

    public boolean isFirstRecharge() {
        return FIRST_RECHARGE.equals(act);
    }
}
