// Stand-in for the UI kit's revoke filter (NimUIKit.setMsgRevokeFilter): true for a message
// whose sender may not take it back.
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
