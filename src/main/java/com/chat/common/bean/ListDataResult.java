package com.chat.common.bean;

import java.util.List;

public class ListDataResult<T> {
    public T currentUser;
    public List<T> list;
    public List<T> pageData;
    public String txt;

    /**
     * 1 when another page follows.
     */
    public int more;

    public boolean hasMore() {
        return more == 1;
    }
}
