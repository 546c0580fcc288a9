// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.model.IMMessage: one message as the
// in-memory IM stores it for one account. It travels in intents as Serializable; the attachment
// stays behind (it is not part of the serialized form).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IMMessage implements NIMMessage, Serializable {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType;
    private MsgTypeEnum msgType;
    private String fromAccount;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content = "";
    private transient MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private long time = System.currentTimeMillis();
    private HashMap<String, Object> pushPayload;
    private HashMap<String, Object> localExtension;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    /** The copy the other side of a conversation gets: received, in the sender's session. */
    public IMMessage copyFor(String receiverSessionId, MsgAttachment receivedAttachment) {
        IMMessage copy = new IMMessage(receiverSessionId, sessionType, msgType);
        copy.uuid = uuid;
        copy.fromAccount = fromAccount;
        copy.direct = MsgDirectionEnum.In;
        copy.content = content;
        copy.attachment = receivedAttachment;
        copy.attachStatus = attachStatus;
        copy.time = time;
        copy.pushPayload = pushPayload == null ? null : new HashMap<>(pushPayload);
        return copy;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStatus = attachment == null ? AttachStatusEnum.def : AttachStatusEnum.transferred;
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public long getTime() {
        return time;
    }

    /** What the sender put in for the push of this message; null when nothing. */
    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension == null ? null : new HashMap<>(localExtension);
    }
}
