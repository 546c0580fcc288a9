package com.chat.common.bean;

import java.util.List;

public class RacingCarListBean {
    public String balance;
    public List<CarRet> list;
    public long otime;

    public static class CarRet {
        public String car;
        public String mine;
        public String times;
        public String value;
    }
}
