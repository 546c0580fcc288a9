package com.chat.common.bean;

import java.util.List;

public class PkInitBean {
    public List<PkGiftBean> gifts;
    public int[] times;

    public static class PkGiftBean {
        public int gid;
        public String gimg;
        public String price;
    }
}
