// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.MessageNotifierCustomization: the texts the
// app gives for status-bar notifications and for the tip a revoked message leaves.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeRevokeMsgTip(String account, IMMessage msg);

    String makeTicker(String account, IMMessage message);

    String makeNotifyContent(String account, IMMessage message);

    String makeCategory(IMMessage message);
}
