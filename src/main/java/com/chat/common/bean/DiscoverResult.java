package com.chat.common.bean;

import java.util.List;

public class DiscoverResult {
    public GameLevelResult gameLevel;
    public List<List<RankListBean>> gameRank;
    public List<PopularBean> history;
    public List<PopularBean> popular;

    public static class PopularBean {
        public String bgImg;
        public String ico;
        public String icon;
        public Link link;
        public String nums;
    }
}
