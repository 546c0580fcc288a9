package com.chat.common.bean;

import java.util.List;

public class ActivityAddResult {
    public String price;
    public List<TypeConfig> typeConfig;
    public int nameSize;
    public int txtSize;
    public float whRate;

    public int getNameSize() {
        return nameSize;
    }

    public int getTxtSize() {
        return txtSize;
    }

    /**
     * The cover's height as a part of its width.
     */
    public float getWhRate() {
        return whRate;
    }

    public static class TypeConfig {
        public String name;
        public int type;
    }
}
