// Stand-in for the UI kit's forward filter (NimUIKit.setMsgForwardFilter): true for a message
// that may not be forwarded.
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
