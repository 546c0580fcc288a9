package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;

public class GiftItemBean {
    public static final int TYPE_FREE = 2;
    public static final int TYPE_LUCKY = 3;

    public AnimBean animate;
    public int count;
    public List<FunAnimBean> func;
    public int gid;
    public String gimg;
    public boolean isSelect;
    public String price;

    /**
     * 1 a normal gift, TYPE_FREE a free gift, TYPE_LUCKY a lucky gift.
     */
    public int type;

    public boolean isFreeGift() {
        return type == TYPE_FREE;
    }

    public boolean isLuckyGift() {
        return type == TYPE_LUCKY;
    }

    /**
     * The ids of the gift's fun animations.
     */
    public List<Integer> getFunIds() {
        List<Integer> ids = new ArrayList<>();
        if (func != null) {
            for (FunAnimBean bean : func) {
                ids.add(bean.id);
            }
        }
        return ids;
    }
}
