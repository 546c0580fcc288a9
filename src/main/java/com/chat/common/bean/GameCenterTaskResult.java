package com.chat.common.bean;

import java.util.List;

public class GameCenterTaskResult {
    public List<BonusTaskBean> bonus;
    public List<TaskBean> list;

    public static class BonusTaskBean {
        public String day;
        public int status;
        public String task;
        public int type;
    }
}
