package com.chat.common.bean;

public class RoleInfoResult {
    public RoleInfoBean roleInfo;
}
