// Stand-in for the IM SDK's com.netease.nimlib.sdk.StatusBarNotificationConfig: how the in-memory
// IM shows an incoming message in the status bar (see msg.MessageNotifier).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    /** The activity a tap on the notification opens, with the messages in its intent. */
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
    public int notificationColor;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
}
