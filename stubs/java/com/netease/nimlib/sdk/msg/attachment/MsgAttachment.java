// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.attachment.MsgAttachment: a message's
// custom content, sent as the JSON toJson gives and made again on the other side by the
// registered MsgAttachmentParser.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
