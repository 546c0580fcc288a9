// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser: turns the
// JSON of a received custom attachment back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
