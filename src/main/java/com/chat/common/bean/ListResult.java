package com.chat.common.bean;

import java.util.List;

public class ListResult {
    public List<ListItemBean> pageData;

    /**
     * 1 when another page follows.
     */
    public int more;

    public boolean hasMore() {
        return more == 1;
    }

    public List<ListItemBean> getList() {
        return pageData;
    }
}
