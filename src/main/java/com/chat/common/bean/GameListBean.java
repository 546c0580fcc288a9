package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class GameListBean {
    public static final int STATUS_SELECT = 1;
    public static final int STATUS_ROTATING = 2;
    public static final int STATUS_REWARDING = 3;

    public String balance;
    public int fruit;
    public Integer[] history;
    public int[] hot;
    public List<GameRetBean> list;
    public int otime;
    public String profit;
    public String round;

    /**
     * The round's stage: STATUS_SELECT while bets are taken, STATUS_ROTATING while the wheel turns,
     * STATUS_REWARDING while the prizes are paid.
     */
    public int status;

    public boolean isSelectTime() {
        return status == STATUS_SELECT;
    }

    public boolean isRotating() {
        return status == STATUS_ROTATING;
    }

    public boolean isRewarding() {
        return status == STATUS_REWARDING;
    }

    public static class GameRetBean {
        public int fruit;
        public String times;
        public int value;

        /**
         * The picture's name; the fruit id when the server gives none.
         */
        public String name;

        /**
         * 1 or 2 when this result is the round's big prize one or two.
         */
        public int big;

        /**
         * 1 or 2 when this item belongs to the group that big prize one or two pays out.
         */
        public int group;

        public String getName() {
            return TextUtils.isEmpty(name) ? String.valueOf(fruit) : name;
        }

        public boolean isBigOne() {
            return big == 1;
        }

        public boolean isBigTwo() {
            return big == 2;
        }

        public boolean isOwnBigOne() {
            return group == 1;
        }

        public boolean isOwnBigTwo() {
            return group == 2;
        }
    }
}
