package com.chat.common.bean;

import java.util.List;

public class GameInitBean extends GameListBean {
    public String iconDir;
    public int index;
    public int maximum;
    public int[] prices;
    public RuleBean rule;
    public List<RankListBean> top;

    public boolean isRewarding() {
        return status == GameListBean.STATUS_REWARDING;
    }
}
