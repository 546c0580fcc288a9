package com.chat.common.bean;

import java.util.List;
import java.util.Map;

public class RoomCpTaskBean {
    public int level;
    public Map<Long, Long> star;
    public List<TaskItemBean> task;
    public long time;

    /**
     * 1 while the couple task runs.
     */
    public int status;

    /**
     * The task's length in seconds; time counts up to it.
     */
    public long total;

    public boolean isStart() {
        return status == 1;
    }

    /**
     * Whether the timer has reached the task's length.
     */
    public boolean cpTimerStop(long time) {
        return total > 0 && time >= total;
    }

    public static class TaskItemBean {
        public long duration;
        public long gift;
        public List<RewardItemBean> reward;

        /**
         * The time (seconds) and the gifts' value reached so far.
         */
        public long time;
        public long value;

        /**
         * Whether both goals are met: the gifts' value and the time together.
         */
        public boolean canReceive(long totalValue, long allTime) {
            return totalValue >= gift && allTime >= duration;
        }

        /**
         * The gifts' value the task needs.
         */
        public String getGiftValue() {
            return String.valueOf(gift);
        }

        /**
         * The time the task needs, in minutes (duration is in seconds).
         */
        public String getMinute() {
            return String.valueOf(duration / 60);
        }

        /**
         * The share of the time goal done.
         */
        public float getTimeRate() {
            return duration <= 0 ? 0 : Math.min(1f, time / (float) duration);
        }

        /**
         * The share of the value goal done.
         */
        public float getValueRate() {
            return gift <= 0 ? 0 : Math.min(1f, value / (float) gift);
        }
    }
}
