package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;

public class RankListResult {
    public List<RankListBean> pageData;
    public long timeRange;
    public RankListBean userData;

    /**
     * The last period's top three.
     */
    public List<RankListBean> lastTop;

    public ArrayList<RankListBean> getLastTop() {
        return lastTop == null ? new ArrayList<>() : new ArrayList<>(lastTop);
    }
}
