package com.chat.common.bean;

import java.util.ArrayList;
import java.util.Map;

public class RoomInfoResult {
    public ArrayList<RoomBackgroundBean> backpics;
    public Map<String, String> labels;
    public Link reward;
    public RoomInfoBean roomInfo;
}
