package com.chat.common.bean;

import java.util.Map;

public class CpTally {
    public Map<Long, Long> star;
    public int status;

    /**
     * 1 while the couple tally runs.
     */
    public boolean isStart() {
        return status == 1;
    }
}
