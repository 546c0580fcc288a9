package com.chat.common.bean;

public class TokenBean {
    public String cid;
    public String roomId;
    public String token;

    public TokenBean(String roomId, String token) {
        this.roomId = roomId;
        this.token = token;
    }
}
