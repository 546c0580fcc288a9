// Stand-in for the UI kit's com.netease.nim.uikit.helper.RecentContactHelper: the recent list the
// messages tab shows, with the user's club conversation pinned first. clearMsg forgets both, as
// at logout.
package com.netease.nim.uikit.helper;

import android.text.TextUtils;

import com.chat.common.bean.ClubInfoBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class RecentContactHelper {
    private static final RecentContactHelper INSTANCE = new RecentContactHelper();

    private final List<RecentContact> contacts = new ArrayList<>();
    private ClubInfoBean clubInfo;

    public static RecentContactHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void load() {
        update(NIMClient.getService(MsgService.class).queryRecentContacts());
    }

    /** Keeps the list, the club's conversation first (an empty one when it has no message yet). */
    public synchronized void update(List<RecentContact> recent) {
        contacts.clear();
        String tid = clubInfo != null && !TextUtils.isEmpty(clubInfo.tid) ? clubInfo.tid : null;
        RecentContact club = tid == null ? null : new RecentContact(tid, SessionTypeEnum.Team, null, 0);
        for (RecentContact contact : recent) {
            if (contact.getSessionType() == SessionTypeEnum.Team && contact.getContactId().equals(tid)) {
                club = contact;
            } else {
                contacts.add(contact);
            }
        }
        if (club != null) {
            contacts.add(0, club);
        }
    }

    public synchronized List<RecentContact> getContacts() {
        return new ArrayList<>(contacts);
    }

    public synchronized void setClubInfo(ClubInfoBean info) {
        clubInfo = info;
        load();
    }

    public synchronized ClubInfoBean getClubInfo() {
        return clubInfo;
    }

    public synchronized void clearMsg() {
        contacts.clear();
        clubInfo = null;
    }
}
