package com.chat.common.bean.event;

public class TaskFinishResult {
    public int timeline;

    /**
     * 1 when there is a task to show, 1 in red when a reward waits.
     */
    public int task;
    public int red;

    /**
     * The unread friend applications.
     */
    public int applySize;

    public boolean showTask() {
        return task == 1;
    }

    public boolean showRed() {
        return red == 1;
    }

    public int getApplySize() {
        return applySize;
    }
}
