package com.chat.common.bean;

import java.util.List;

public class ClubLevelResult {
    public List<ClubLevelDetailBean> list;
    public RuleBean rule;

    /**
     * 1 when the levels shown are those of the user's own club.
     */
    public int mine;

    public boolean isMyClub() {
        return mine == 1;
    }
}
