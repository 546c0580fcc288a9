// Stand-in for the UI kit's com.netease.nim.uikit.NimUIKit: starts the kit, logs in to the
// in-memory IM, opens the message screens, and keeps the app's hooks for them.
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.session.module.MsgForwardFilter;
import com.netease.nim.uikit.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {
    private static Context context;
    private static String account;
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        ScreenUtil.init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }

    /** Logs in to the IM; on success the account becomes the kit's. */
    public static void doLogin(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        int code;
        try {
            code = NIMClient.getService(AuthService.class).login(loginInfo);
        } catch (RuntimeException e) {
            callback.onException(e);
            return;
        }
        if (code == 200) {
            setAccount(loginInfo.getAccount());
            callback.onSuccess(loginInfo);
        } else {
            callback.onFailed(code);
        }
    }

    public static void startP2PSession(Context ctx, String account) {
        start(ctx, P2PMessageActivity.class, account);
    }

    public static void startTeamSession(Context ctx, String teamId) {
        start(ctx, TeamMessageActivity.class, teamId);
    }

    private static void start(Context ctx, Class<?> screen, String sessionId) {
        Intent intent = new Intent(ctx, screen).putExtra(BaseMessageActivity.EXTRA_SESSION_ID, sessionId);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    /** Kept for a forward action; the stand-in's message screen has none. */
    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }
}
