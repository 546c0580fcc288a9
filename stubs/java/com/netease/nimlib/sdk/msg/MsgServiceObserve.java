// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.MsgServiceObserve: observers of the
// in-memory IM. observeX(observer, true) registers, (observer, false) removes; MsgService calls
// them, on the calling thread, for changes of the logged-in account's data.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receive = new ArrayList<>();
    private final List<Observer<IMMessage>> status = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recent = new ArrayList<>();
    private final List<Observer<CustomNotification>> custom = new ArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revoke = new ArrayList<>();

    /** Messages that arrive for the logged-in account. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receive, observer, register);
    }

    /** A message of the logged-in account that was sent or changed. */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        toggle(status, observer, register);
    }

    /** The whole recent list, each time one of its conversations changes. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(recent, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        toggle(custom, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        toggle(revoke, observer, register);
    }

    private static synchronized <T> void toggle(List<Observer<T>> list, Observer<T> observer, boolean register) {
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    void fireReceive(List<IMMessage> messages) {
        fire(receive, messages);
    }

    void fireStatus(IMMessage message) {
        fire(status, message);
    }

    void fireRecent(List<RecentContact> contacts) {
        fire(recent, contacts);
    }

    void fireCustom(CustomNotification notification) {
        fire(custom, notification);
    }

    void fireRevoke(RevokeMsgNotification notification) {
        fire(revoke, notification);
    }

    private static <T> void fire(List<Observer<T>> list, T event) {
        List<Observer<T>> copy;
        synchronized (MsgServiceObserve.class) {
            copy = new ArrayList<>(list);
        }
        for (Observer<T> observer : copy) {
            observer.onEvent(event);
        }
    }
}
