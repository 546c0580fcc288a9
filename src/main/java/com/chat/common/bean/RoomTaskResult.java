package com.chat.common.bean;

import app.config.CdnUrls;

import java.util.List;

public class RoomTaskResult {
    public List<BoxItemBean> box;
    public String boxDir;
    public List<TaskTypeBean> lists;
    public int points;

    public static class BoxItemBean {
        public List<BoxProgressBean> list;
        public int point;
        public String tle;
        public int type;
    }

    public static class BoxProgressBean {
        public int level;
        public int points;
        public int status;

        /**
         * The picture of a box of type in boxDir: closed, or open once fetched (status 2).
         */
        public String getIcon(int type, String boxDir) {
            return CdnUrls.buildUrl("box_" + type + (status == 2 ? "_open" : "") + ".png", boxDir);
        }
    }

    public static class TaskTypeBean {
        public String name;
        public int type;
    }
}
