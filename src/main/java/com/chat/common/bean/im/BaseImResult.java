package com.chat.common.bean.im;

import android.text.TextUtils;

import com.google.gson.JsonElement;

public class BaseImResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_INVALID = 3;
    public static final int CODE_GO_LINK = 100001;
    public static final int CODE_COMMON_DIALOG = 100002;
    public static final int CODE_PK_JOINED = 100003;

    public String A;
    public int C;
    public JsonElement D;
    public String E;
    public TBean T;

    /**
     * The action's result: CODE_SUCCESS, or an error code with its text in E and, for a dialog or a
     * link, an ErrorResult in D.
     */
    public boolean isSuccess() {
        return C == CODE_SUCCESS;
    }

    public boolean isTokenInvalid() {
        return C == CODE_TOKEN_INVALID;
    }

    public boolean isGoLink() {
        return C == CODE_GO_LINK;
    }

    public boolean isCommonDialog() {
        return C == CODE_COMMON_DIALOG;
    }

    public boolean isPkJoined() {
        return C == CODE_PK_JOINED;
    }

    /**
     * The server's answer to a heartbeat.
     */
    public boolean isHeartPop() {
        return "heart".equals(A);
    }

    /**
     * A message the client must confirm with "ack" and its cid.
     */
    public boolean needAck() {
        return T != null && !TextUtils.isEmpty(T.cid);
    }

    public static class TBean {
        public String cid;
    }
}
