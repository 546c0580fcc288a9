package com.chat.common.bean;

import java.util.List;

public class FruitRetBean {
    public String balance;
    public int fruit;
    public List<FruitBean> list;
    public long otime;

    /**
     * The round's stage, as GameListBean.status; a result exists from STATUS_ROTATING on.
     */
    public int status;

    public boolean isRet() {
        return status == GameListBean.STATUS_ROTATING;
    }

    public boolean isRewarding() {
        return status == GameListBean.STATUS_REWARDING;
    }
}
