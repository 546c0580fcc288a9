package com.chat.common.bean;

import java.util.List;

public class GameRewardBean {
    public int fruit;
    public int otime;
    public int reward;
    public String round;
    public List<UserBean> winList;

    public GameRewardBean() {
    }

    /**
     * The result of a round: the winning fruit, its end time and the round.
     */
    public GameRewardBean(int fruit, int otime, String round) {
        this.fruit = fruit;
        this.otime = otime;
        this.round = round;
    }
}
