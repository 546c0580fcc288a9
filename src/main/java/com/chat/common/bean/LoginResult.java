package com.chat.common.bean;

public class LoginResult {
    public String token;
    public String uimtoken;
    public UserInfoBean userInfo;

    /**
     * 1 when the login created the account.
     */
    public int register;

    public boolean isRegister() {
        return register == 1;
    }

    public long getUserId() {
        return userInfo == null ? 0 : userInfo.userid;
    }
}
