package com.chat.common.bean;

import java.util.List;

public class BoxBean {
    public String bgImg;
    public String boxid;
    public String boxs;
    public String clr;
    public boolean isOpen;
    public long otime;
    public List<RewardItemBean> reward;
    public int status;
    public UserInfoBean userInfo;

    /**
     * 1 for a room box, 2 for a big box a user sent, which shows the sender.
     */
    public int type;

    public boolean isBigBox() {
        return type == 2;
    }

    public boolean hasReward() {
        return reward != null && !reward.isEmpty();
    }
}
