package com.chat.common.bean;

import java.util.List;

public class TopBoardResult {
    public Link link;
    public List<TopBoardBean> list;
    public String name;

    /**
     * The board: 1 the total rank, 2 couples, 3 clubs.
     */
    public int type;

    public boolean isTotal() {
        return type == 1;
    }

    public boolean isCp() {
        return type == 2;
    }

    public boolean isClub() {
        return type == 3;
    }
}
