// Stand-in for the UI kit's com.netease.nim.uikit.session.SessionEventListener: the app's answer
// to taps on a sender's avatar in the message screens.
package com.netease.nim.uikit.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);
}
