package com.chat.common.bean;

import java.util.List;

public class RoomTypeResult {
    public List<RoomTypeBean> config;
    public int type;
}
