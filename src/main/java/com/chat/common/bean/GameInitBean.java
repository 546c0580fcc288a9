package com.chat.common.bean;

import java.util.List;

public class GameInitBean extends GameListBean {
    public String iconDir;
    public int index;
    public int maximum;
    public int[] prices;
    public RuleBean rule;
    public List<RankListBean> top;

    /**
     * The round's stage, as GameListBean.status.
     */
    public int status;

    public boolean isRewarding() {
        return status == GameListBean.STATUS_REWARDING;
    }
}
