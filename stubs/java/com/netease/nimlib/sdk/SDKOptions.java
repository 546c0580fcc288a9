// Stand-in for the IM SDK's com.netease.nimlib.sdk.SDKOptions: the settings NIMClient.init takes.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    /** Kept for the caller; the in-memory IM writes no files. */
    public String sdkStorageRootPath;
    public boolean preloadAttach;
    public MixPushConfig mixPushConfig;
    public boolean disableAwake;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UserInfoProvider userInfoProvider;
    public MessageNotifierCustomization messageNotifierCustomization;
}
