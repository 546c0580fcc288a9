package com.chat.common.bean;

import java.util.List;

public class RingCollectionResult {
    public List<RingCollectionBean> list;
    public RuleBean rule;
    public String totalNum;

    public static class RingCollectionBean {
        public AnimBean animate;
        public String id;
        public String img;
        public boolean isPlay;
        public String num;

        /**
         * 1 for the ring the user wears.
         */
        public int wear;

        public boolean isWear() {
            return wear == 1;
        }
    }
}
