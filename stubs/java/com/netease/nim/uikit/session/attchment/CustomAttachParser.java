// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.CustomAttachParser: makes the
// app's card again from the JSON a received custom message carries (see CustomAttachment). An
// unknown type or bad JSON gives no attachment, and the message is drawn by its text.
package com.netease.nim.uikit.session.attchment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {
    @Override
    public MsgAttachment parse(String attach) {
        try {
            JsonObject json = JsonParser.parseString(attach).getAsJsonObject();
            CustomAttachment<?> attachment = create(json.get("type").getAsString());
            if (attachment != null) {
                attachment.fromJson(json);
            }
            return attachment;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static CustomAttachment<?> create(String type) {
        switch (type) {
            case Attachment24.TYPE: return new Attachment24();
            case Attachment52.TYPE: return new Attachment52();
            case Attachment53.TYPE: return new Attachment53();
            case Attachment54.TYPE: return new Attachment54();
            case Attachment55.TYPE: return new Attachment55();
            case Attachment56.TYPE: return new Attachment56();
            case Attachment59.TYPE: return new Attachment59();
            case Attachment60.TYPE: return new Attachment60();
            case Attachment61.TYPE: return new Attachment61();
            case Attachment62.TYPE: return new Attachment62();
            case Attachment63.TYPE: return new Attachment63();
            case Attachment64.TYPE: return new Attachment64();
            case Attachment65.TYPE: return new Attachment65();
            case Attachment67.TYPE: return new Attachment67();
            case BannerAttachment.TYPE: return new BannerAttachment();
            case CommonContentAttachment.TYPE: return new CommonContentAttachment();
            case GiftAttachment.TYPE: return new GiftAttachment();
            default: return null;
        }
    }
}
