/*
 * Registers chat UI hooks with the NIM UIKit and SDK. init installs four hooks: a session listener
 * that opens the sender's profile when an avatar is tapped, a forward filter, a revoke filter, and
 * an observer that passes revoke notifications to MessageHelper. The filters are static predicates
 * handed to NimUIKit as method references. The class holds no state of its own.
 */
package app.auth;

import android.content.Context;

import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.helper.MessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class ChatUiSetup {
    /**
     * Gives true only for incoming messages whose attachment is still transferring or has failed.
     * Every outgoing message gives false.
     */
    private static boolean isForwardable(IMMessage msg) {
        if (msg.getDirect() == MsgDirectionEnum.In) {
            AttachStatusEnum status = msg.getAttachStatus();
            return status == AttachStatusEnum.transferring || status == AttachStatusEnum.fail;
        }
        return false;
    }

    /**
     * A message with any attachment gives true, and one with no attachment gives false.
     */
    private static boolean hasAttachment(IMMessage msg) {
        return msg.getAttachment() != null;
    }

    /**
     * Both the notification and its message must be present. Only notification type 0 is passed to
     * MessageHelper; other types are dropped without notice.
     */
    private static void onMessageRevoked(RevokeMsgNotification notification) {
        if (notification != null && notification.getMessage() != null) {
            if (notification.getNotificationType() == 0) {
                MessageHelper.getInstance().onRevokeMessage(notification.getMessage());
            }
        }
    }

    private static void setupForwardFilter() {
        NimUIKit.setMsgForwardFilter(ChatUiSetup::isForwardable);
    }

    private static void setupRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(ChatUiSetup::hasAttachment);
    }

    private static void observeRevokeMessages() {
        // Passing true registers the observer. The callback is the static onMessageRevoked, so no
        // instance is held by the SDK.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(ChatUiSetup::onMessageRevoked, true);
    }

    private static void setupSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage msg) {
                // Exceptions from opening the profile are printed and swallowed, so a failed
                // lookup cannot escape the tap handler.
                try {
                    ChatServiceLocator.openProfile(context, msg.getFromAccount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage msg) {}
        });
    }

    /**
     * Needs no arguments and only registers hooks; call it during start-up before chat screens are
     * shown.
     */
    public static void init() {
        setupSessionListener();
        setupForwardFilter();
        setupRevokeFilter();
        observeRevokeMessages();
    }
}
