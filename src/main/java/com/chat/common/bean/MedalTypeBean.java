package com.chat.common.bean;

import java.util.List;

public class MedalTypeBean {
    public List<MedalBean> list;

    /**
     * 1 achievement medals, 2 event medals.
     */
    public int type;

    public boolean isAchievement() {
        return type == 1;
    }

    public boolean isActivity() {
        return type == 2;
    }
}
