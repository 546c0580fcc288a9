// Stand-in for the UI kit's com.netease.nim.uikit.session.helper.MessageHelper: leaves a tip in the
// conversation where a message was taken back, in the text the app's
// MessageNotifierCustomization.makeRevokeMsgTip gives (the kit's own text without one).
package com.netease.nim.uikit.session.helper;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageHelper {
    private static final MessageHelper INSTANCE = new MessageHelper();

    public static MessageHelper getInstance() {
        return INSTANCE;
    }

    public void onRevokeMessage(IMMessage message) {
        MessageNotifierCustomization custom = NIMClient.getOptions().messageNotifierCustomization;
        String tip = custom != null
                ? custom.makeRevokeMsgTip(message.getFromAccount(), message)
                : NimUIKit.getContext().getString(R.string.nim_revoked);
        IMMessage tipMessage = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType(), tip);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tipMessage, false);
    }
}
