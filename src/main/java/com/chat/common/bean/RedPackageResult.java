package com.chat.common.bean;

import java.util.List;

public class RedPackageResult {
    public RuleBean rule;
    public List<TypeConfig> typeConfig;
    public int typeIndex;

    public static class TypeConfig {
        public String name;
        public List<TypeConfig.PriceConfigBean> priceConfig;
        public int priceIndex;
        public int[] quantityConfig;
        public int quantityIndex;
        public int type;

        /**
         * type 2 sends the packet to every room.
         */
        public boolean isWorld() {
            return type == 2;
        }

        public static class PriceConfigBean {
            public int price;
            public String reality;
        }
    }
}
