package com.chat.common.bean;

import java.util.List;

public class SearchRoomResult {
    public List<MenuListBean> list;
}
