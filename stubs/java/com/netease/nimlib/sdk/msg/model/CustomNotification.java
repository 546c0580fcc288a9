// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.model.CustomNotification: a command sent to
// an account outside the conversations, with free content (the app's system notices carry JSON).
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private String sessionId;
    private String content;

    /** The account it is for. */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
