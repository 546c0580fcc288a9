// Stand-in for the UI kit's com.netease.nim.uikit.recent.RecentContactsFragment: the recent
// conversations of the logged-in account (RecentContactHelper's list, the club first), each with
// its name, last message and unread count; a tap opens the conversation. It follows the IM's
// changes while its view exists.
package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.ClubInfoBean;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {
    private final RecentAdapter adapter = new RecentAdapter();
    private RecyclerView list;
    private TextView empty;
    private final Observer<List<RecentContact>> observer = contacts -> {
        RecentContactHelper.getInstance().update(contacts);
        show();
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_recent_contacts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        list = view.findViewById(R.id.nim_recent_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        empty = view.findViewById(R.id.nim_recent_empty);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        list = null;
        super.onDestroyView();
    }

    public void onRefresh() {
        RecentContactHelper.getInstance().load();
        show();
    }

    /** Pins the user's club's conversation first. */
    public void setClubInfo(ClubInfoBean clubInfo) {
        RecentContactHelper.getInstance().setClubInfo(clubInfo);
        show();
    }

    private void show() {
        if (list == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            list.post(this::show);
            return;
        }
        adapter.items = RecentContactHelper.getInstance().getContacts();
        adapter.notifyDataSetChanged();
        empty.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String nameOf(RecentContact contact) {
        ClubInfoBean club = RecentContactHelper.getInstance().getClubInfo();
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            return club != null && contact.getContactId().equals(club.tid) ? club.name : contact.getContactId();
        }
        UserInfoProvider provider = NIMClient.getOptions().userInfoProvider;
        return provider != null ? provider.getDisplayName(contact.getContactId()) : contact.getContactId();
    }

    private String summaryOf(IMMessage last) {
        if (last == null) {
            return "";
        }
        return last.getMsgType() == MsgTypeEnum.custom && last.getAttachment() != null
                ? getString(R.string.nim_recent_card) : last.getContent();
    }

    private class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<RecentContact> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RecentContact contact = items.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.nim_recent_name)).setText(nameOf(contact));
            ((TextView) row.findViewById(R.id.nim_recent_content)).setText(summaryOf(contact.getLastMessage()));
            TextView unread = row.findViewById(R.id.nim_recent_unread);
            unread.setText(String.valueOf(contact.getUnreadCount()));
            unread.setVisibility(contact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            row.setOnClickListener(v -> {
                if (contact.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(v.getContext(), contact.getContactId());
                } else {
                    NimUIKit.startP2PSession(v.getContext(), contact.getContactId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
