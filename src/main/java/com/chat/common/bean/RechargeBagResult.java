package com.chat.common.bean;

import java.util.List;

public class RechargeBagResult {
    public String icon;
    public List<RechargePriceBean> list;

    public static class RechargePriceBean {
        public String coins;
        public List<RewardItemBean> detail;
        public List<PurchaseTypeBean> pl;
        public String price;
        public String typeid;

        /**
         * The price before the bag's discount.
         */
        public String oldPrice;

        public String getPrice() {
            return price;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        /**
         * The first pay channel of the bag.
         */
        public PurchaseTypeBean getPayType() {
            return pl == null || pl.isEmpty() ? null : pl.get(0);
        }
    }
}
