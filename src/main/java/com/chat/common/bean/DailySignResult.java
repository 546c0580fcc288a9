package com.chat.common.bean;

import java.util.List;

public class DailySignResult {
    public List<TaskBean> list;
    public List<SignBean> signList;

    /**
     * 1 once today's sign-in is done.
     */
    public int signed;

    public boolean isSinged() {
        return signed == 1;
    }

    public static class SignBean {
        public List<RewardItemBean> reward;
        public int status;
        public String title;
    }
}
