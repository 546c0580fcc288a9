// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.model.NIMMessage: the part of a message
// that DynamicMsgActivity reads.
package com.netease.nimlib.sdk.msg.model;

import java.util.Map;

public interface NIMMessage {
    /** Data kept with the message on this device only; null until set. */
    Map<String, Object> getLocalExtension();
}
