package com.chat.common.bean;

import java.util.List;

public class Super777Bean {
    public String count;
    public String enter;
    public GameRuleBean help;
    public int index;
    public String itemid;
    public List<Super777ListBean> list;
    public String maxNum;
    public long outid;
    public String price;
    public int[] prices;
    public String sum;
    public int ticket;
    public UserInfoBean userInfo;
    public String win;

    /**
     * 0 players join, 1 the draw runs, 2 it has ended.
     */
    public int status;

    /**
     * 1 for the user who opened the game, 2 for one who joined.
     */
    public int role;

    public boolean isCreator() {
        return role == 1;
    }

    public boolean isJoined() {
        return role == 2;
    }

    /**
     * Joining has closed: the draw runs or is over.
     */
    public boolean isEnd() {
        return status >= 1;
    }

    public boolean isLuckyGoing() {
        return status == 1;
    }

    public boolean isLuckyEnd() {
        return status == 2;
    }

    /**
     * The creator can start once a second player joined.
     */
    public boolean canStart() {
        return isCreator() && list != null && list.size() > 1;
    }
}
