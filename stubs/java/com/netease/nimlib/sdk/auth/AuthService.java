// Stand-in for the IM SDK's com.netease.nimlib.sdk.auth.AuthService: the account logged in to the
// in-memory IM. There is no IM server to check the token with, so any non-empty account logs in;
// an empty one is refused.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

public class AuthService {
    /** The code a refused login reports. */
    public static final int CODE_BAD_ACCOUNT = 302;

    private String account;

    /** Logs the account in and hands it what was kept for it while it was away. */
    public int login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount())) {
            return CODE_BAD_ACCOUNT;
        }
        account = info.getAccount();
        NIMClient.getService(MsgService.class).onLogin(account);
        return 200;
    }

    public void logout() {
        account = null;
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return account;
    }
}
