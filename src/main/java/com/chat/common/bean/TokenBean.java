package com.chat.common.bean;

public class TokenBean {
    public String cid;
    public String token;

    public TokenBean(String roomId, String token) {
        this.cid = roomId;
        this.token = token;
    }
}
