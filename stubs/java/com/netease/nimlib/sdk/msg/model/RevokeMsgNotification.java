// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.model.RevokeMsgNotification: the other side
// took back a message. Type 0 is a revoke by its sender, the only kind the in-memory IM makes.
package com.netease.nimlib.sdk.msg.model;

public class RevokeMsgNotification {
    private final IMMessage message;
    private final int notificationType;

    public RevokeMsgNotification(IMMessage message, int notificationType) {
        this.message = message;
        this.notificationType = notificationType;
    }

    public IMMessage getMessage() {
        return message;
    }

    public int getNotificationType() {
        return notificationType;
    }
}
