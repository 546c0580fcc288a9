// Stand-in for the IM SDK's com.netease.nimlib.sdk.mixpush.MixPushMessageHandler: the app's answer
// to a tap on a vendor push notification and to the request to clear them.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {
    boolean onNotificationClicked(Context context, Map<String, String> customContentMap);

    boolean cleanMixPushNotifications(int showNotify);
}
