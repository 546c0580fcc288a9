package com.chat.common.bean;

public class RoomConfigResult {
    public RoomConfigBean conf;
    public TallyConfigBean tallyConfig;
}
