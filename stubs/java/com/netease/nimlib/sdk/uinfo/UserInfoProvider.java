// Stand-in for the IM SDK's com.netease.nimlib.sdk.uinfo.UserInfoProvider: gives the name an
// account is shown under (notifications, recent contacts).
package com.netease.nimlib.sdk.uinfo;

public interface UserInfoProvider {
    String getDisplayName(String account);
}
