package com.chat.common.bean;

import android.text.TextUtils;

public class WheelInitBean {
    public static class WheelRetBean {
        public int fruit;
        public String times;
        public int value;
        public String name;

        public String getName() {
            return TextUtils.isEmpty(name) ? String.valueOf(fruit) : name;
        }
    }
}
