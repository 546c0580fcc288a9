// Stand-in for the UI kit's com.netease.nim.uikit.helper.GiftMsgAnimHelper: plays a received gift
// message's animation once. The message is marked MSG_ANIM in its local extension (so it is not
// queued again) and handed to the player the open message screen set.
package com.netease.nim.uikit.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class GiftMsgAnimHelper {
    public interface Player {
        void play(IMMessage message);
    }

    private static final GiftMsgAnimHelper INSTANCE = new GiftMsgAnimHelper();
    private Player player;

    public static GiftMsgAnimHelper getInstance() {
        return INSTANCE;
    }

    public void setPlayer(Player giftPlayer) {
        player = giftPlayer;
    }

    public void addGiftMsg(IMMessage message) {
        Map<String, Object> extension = message.getLocalExtension();
        if (extension == null) {
            extension = new HashMap<>();
        }
        extension.put("MSG_ANIM", "1");
        message.setLocalExtension(extension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        if (player != null) {
            player.play(message);
        }
    }
}
