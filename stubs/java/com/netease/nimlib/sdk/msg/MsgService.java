// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.MsgService, over a small in-memory IM: each
// account has its own conversations (as each device has its own store), a sent message is kept
// by its sender and handed to the other side (a team's messages to every account that has the
// team's conversation and to the logged-in one), making the receiver's conversation where it has
// none yet, custom attachments travel as the JSON the registered parser reads back,
// and MsgServiceObserve's observers hear of each change to the logged-in account's data.
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private static class Session {
        final String id;
        final SessionTypeEnum type;
        final List<IMMessage> messages = new ArrayList<>();
        int unread;

        Session(String id, SessionTypeEnum type) {
            this.id = id;
            this.type = type;
        }
    }

    /** account → its conversations, keyed by type and id. */
    private final Map<String, Map<String, Session>> stores = new HashMap<>();
    /** Custom notifications kept for accounts that are not logged in. */
    private final Map<String, List<CustomNotification>> pending = new HashMap<>();
    private MsgAttachmentParser parser;
    private String chattingId;
    private SessionTypeEnum chattingType;

    private static String current() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    private Session session(String owner, String id, SessionTypeEnum type, boolean create) {
        Map<String, Session> store = stores.get(owner);
        if (store == null) {
            if (!create) {
                return null;
            }
            store = new LinkedHashMap<>();
            stores.put(owner, store);
        }
        String key = type + ":" + id;
        Session session = store.get(key);
        if (session == null && create) {
            session = new Session(id, type);
            store.put(key, session);
        }
        return session;
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser customParser) {
        parser = customParser;
    }

    /** Sends the message from the logged-in account; nothing is sent while logged out. */
    public void sendMessage(IMMessage message, boolean resend) {
        String me = current();
        if (me != null) {
            deliver(me, message);
        }
    }

    /**
     * What the IM server does with a message that {@code from} sends: it is kept in the sender's
     * conversation and a received copy goes to the other side.
     */
    public void deliver(String from, IMMessage message) {
        String me = current();
        List<IMMessage> received = new ArrayList<>();
        synchronized (this) {
            message.setFromAccount(from);
            message.setDirect(MsgDirectionEnum.Out);
            Session own = session(from, message.getSessionId(), message.getSessionType(), true);
            if (!own.messages.contains(message)) {
                own.messages.add(message);
            }
            List<String> receivers = new ArrayList<>();
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                if (!TextUtils.equals(from, message.getSessionId())) {
                    receivers.add(message.getSessionId());
                }
            } else {
                for (String owner : stores.keySet()) {
                    if (!owner.equals(from) && session(owner, message.getSessionId(), SessionTypeEnum.Team, false) != null) {
                        receivers.add(owner);
                    }
                }
                // The logged-in account gets it even before it opened the team's conversation.
                if (me != null && !me.equals(from) && !receivers.contains(me)) {
                    receivers.add(me);
                }
            }
            for (String owner : receivers) {
                String sessionId = message.getSessionType() == SessionTypeEnum.P2P ? from : message.getSessionId();
                IMMessage copy = message.copyFor(sessionId, reparse(message.getAttachment()));
                Session session = session(owner, sessionId, message.getSessionType(), true);
                session.messages.add(copy);
                boolean chatting = owner.equals(me) && TextUtils.equals(chattingId, sessionId)
                        && chattingType == message.getSessionType();
                if (!chatting) {
                    session.unread++;
                }
                if (owner.equals(me)) {
                    received.add(copy);
                }
            }
        }
        if (from.equals(me)) {
            observe().fireStatus(message);
        }
        if (!received.isEmpty()) {
            observe().fireReceive(received);
            for (IMMessage copy : received) {
                if (!(TextUtils.equals(chattingId, copy.getSessionId()) && chattingType == copy.getSessionType())) {
                    MessageNotifier.notify(copy);
                }
            }
        }
        if (from.equals(me) || !received.isEmpty()) {
            observe().fireRecent(queryRecentContacts());
        }
    }

    private MsgAttachment reparse(MsgAttachment attachment) {
        if (attachment == null || parser == null) {
            return attachment;
        }
        return parser.parse(attachment.toJson(true));
    }

    /** The logged-in account's messages of a conversation, oldest first. */
    public synchronized List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        String me = current();
        Session session = me == null ? null : session(me, sessionId, sessionType, false);
        return session == null ? new ArrayList<>() : new ArrayList<>(session.messages);
    }

    public synchronized IMMessage queryLastMessage(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = queryMessageList(sessionId, sessionType);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Stores the changed message (its local extension, content) in place of the kept one. */
    public void updateIMMessage(IMMessage message) {
        String me = current();
        boolean found = false;
        synchronized (this) {
            Session session = me == null ? null : session(me, message.getSessionId(), message.getSessionType(), false);
            if (session != null) {
                for (int i = 0; i < session.messages.size(); i++) {
                    if (session.messages.get(i).getUuid().equals(message.getUuid())) {
                        session.messages.set(i, message);
                        found = true;
                        break;
                    }
                }
            }
        }
        if (found) {
            observe().fireStatus(message);
        }
    }

    /** Keeps a message in the logged-in account's conversation without sending it. */
    public void saveMessageToLocal(IMMessage message, boolean notify) {
        String me = current();
        if (me == null) {
            return;
        }
        synchronized (this) {
            if (message.getFromAccount() == null) {
                message.setFromAccount(me);
            }
            session(me, message.getSessionId(), message.getSessionType(), true).messages.add(message);
        }
        if (notify) {
            observe().fireReceive(Collections.singletonList(message));
        }
        observe().fireRecent(queryRecentContacts());
    }

    /**
     * Takes the message back from every account that has it; an account other than the sender
     * that is logged in hears of it through observeRevokeMessage.
     */
    public void revokeMessage(IMMessage message) {
        String me = current();
        List<IMMessage> revoked = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Map<String, Session>> store : stores.entrySet()) {
                for (Session session : store.getValue().values()) {
                    for (Iterator<IMMessage> it = session.messages.iterator(); it.hasNext(); ) {
                        IMMessage kept = it.next();
                        if (kept.getUuid().equals(message.getUuid())) {
                            it.remove();
                            if (store.getKey().equals(me) && kept.getDirect() == MsgDirectionEnum.In) {
                                revoked.add(kept);
                            }
                        }
                    }
                }
            }
        }
        for (IMMessage kept : revoked) {
            observe().fireRevoke(new RevokeMsgNotification(kept, 0));
        }
        observe().fireRecent(queryRecentContacts());
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        String me = current();
        synchronized (this) {
            Session session = me == null ? null : session(me, sessionId, sessionType, false);
            if (session == null || session.unread == 0) {
                return;
            }
            session.unread = 0;
        }
        observe().fireRecent(queryRecentContacts());
    }

    /**
     * The conversation on screen (null when none): its messages count as read and show no
     * notification. Opening a conversation makes it.
     */
    public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        chattingId = sessionId;
        chattingType = sessionType;
        String me = current();
        if (sessionId != null && me != null) {
            synchronized (this) {
                session(me, sessionId, sessionType, true);
            }
            clearUnreadCount(sessionId, sessionType);
        }
    }

    /** The logged-in account's conversations that hold a message, newest first. */
    public synchronized List<RecentContact> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>();
        String me = current();
        Map<String, Session> store = me == null ? null : stores.get(me);
        if (store != null) {
            for (Session session : store.values()) {
                if (!session.messages.isEmpty()) {
                    IMMessage last = session.messages.get(session.messages.size() - 1);
                    list.add(new RecentContact(session.id, session.type, last, session.unread));
                }
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    /** Hands the notification to its account now, or keeps it until that account logs in. */
    public void sendCustomNotification(CustomNotification notification) {
        if (TextUtils.equals(notification.getSessionId(), current())) {
            observe().fireCustom(notification);
            return;
        }
        synchronized (this) {
            List<CustomNotification> list = pending.get(notification.getSessionId());
            if (list == null) {
                list = new ArrayList<>();
                pending.put(notification.getSessionId(), list);
            }
            list.add(notification);
        }
    }

    /** Called by AuthService when the account logs in. */
    public void onLogin(String account) {
        List<CustomNotification> kept;
        synchronized (this) {
            kept = pending.remove(account);
            chattingId = null;
            chattingType = null;
        }
        if (kept != null) {
            for (CustomNotification notification : kept) {
                observe().fireCustom(notification);
            }
        }
        observe().fireRecent(queryRecentContacts());
    }
}
