// Stand-in for the IM SDK's com.netease.nimlib.sdk.mixpush.NIMPushClient: keeps the app's handler
// of vendor push taps. No vendor push reaches this machine, so nothing calls it here.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    private static MixPushMessageHandler handler;

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
