package com.chat.common.bean;

import java.util.List;

public class TaskResult {
    public ClubBoxBean clubBox;
    public List<TaskBean> list;

    public static class BoxBean {
        public int level;
        public int points;
        public int status;

        /**
         * 0 not reached, 1 waiting to be opened, 2 opened.
         */
        public boolean canFetch() {
            return status == 1;
        }

        public boolean isFetched() {
            return status == 2;
        }
    }

    public static class ClubBoxBean {
        public List<BoxBean> list;
        public int point;

        /**
         * point as a share of the last box's points, at most 1.
         */
        public float getRate() {
            if (list == null || list.isEmpty()) {
                return 0;
            }
            int max = list.get(list.size() - 1).points;
            return max <= 0 ? 0 : Math.min(1f, point / (float) max);
        }
    }
}
