// Stand-in for the UI kit's com.netease.nim.uikit.custom.DefalutUserInfoProvider: the in-memory IM
// holds no profiles, so an account is shown as itself.
package com.netease.nim.uikit.custom;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class DefalutUserInfoProvider implements UserInfoProvider {
    @Override
    public String getDisplayName(String account) {
        return account;
    }
}
