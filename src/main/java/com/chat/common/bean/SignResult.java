package com.chat.common.bean;

import java.util.List;

public class SignResult {
    public List<SignItem> items;

    public static class SignItem {
        public String icon;
        public String itemsid;
        public String value;
    }
}
