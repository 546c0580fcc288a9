package com.chat.common.bean;

import java.util.List;

public class FriedInitBean {
    public String balance;
    public int bet;
    public List<FriedBrandBean> brand;
    public List<String> history;
    public int index;
    public List<FriedRetBean> list;
    public long otime;
    public int[] prices;
    public List<Rule> rule;

    /**
     * 1 while bets are taken, 2 once the round's result is out.
     */
    public int status;

    /**
     * 1 when the state comes with its animation (the round moved on now); 0 when it is only
     * restored, as after reopening the game.
     */
    public int animate;

    /**
     * 1 when the bets of list are the user's own.
     */
    public int myRet;

    public boolean isRet() {
        return status == 2;
    }

    public boolean isAnimate() {
        return animate == 1;
    }

    public boolean isMyRet() {
        return myRet == 1;
    }

    public static class Rule {
        public List<Rule.MapBean> map;
        public String tle;

        public static class MapBean {
            public List<List<PokerBean>> deck;
            public String txt;
        }
    }
}
