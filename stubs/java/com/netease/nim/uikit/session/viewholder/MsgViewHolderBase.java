// Stand-in for the UI kit's com.netease.nim.uikit.session.viewholder.MsgViewHolderBase: draws one
// message row. The row (layout nim_message_item) holds the avatars and a content frame; the
// subclass's layout is put in the frame once, then inflateContentView and bindContentView run on
// each bind with message, context and view set. Received messages sit at the start with the
// sender's avatar, sent ones at the end, middle items centred without avatars. A tap on an avatar
// goes to the message screen first, then to the app's session listener.
package com.netease.nim.uikit.session.viewholder;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.session.helper.MessageHelper;
import com.netease.nim.uikit.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    private boolean contentInflated;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** A middle item is a centred notice with no avatar. */
    protected boolean isMiddleItem() {
        return false;
    }

    public void convert(BaseViewHolder holder, IMMessage data) {
        view = holder.itemView;
        context = view.getContext();
        message = data;
        LinearLayout content = view.findViewById(R.id.nim_message_item_content);
        if (!contentInflated) {
            LayoutInflater.from(context).inflate(getContentResId(), content, true);
            contentInflated = true;
        }
        boolean middle = isMiddleItem();
        View left = view.findViewById(R.id.nim_message_item_avatar_left);
        View right = view.findViewById(R.id.nim_message_item_avatar_right);
        left.setVisibility(!middle && isReceivedMessage() ? View.VISIBLE : View.GONE);
        right.setVisibility(!middle && !isReceivedMessage() ? View.VISIBLE : View.GONE);
        content.setGravity(middle ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END);
        for (View avatar : new View[]{left, right}) {
            avatar.setOnClickListener(v -> {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (context instanceof BaseMessageActivity && ((BaseMessageActivity) context).onAvatarClicked(message)) {
                    return;
                }
                if (listener != null) {
                    listener.onAvatarClicked(context, message);
                }
            });
            avatar.setOnLongClickListener(v -> {
                SessionEventListener listener = NimUIKit.getSessionListener();
                if (listener != null) {
                    listener.onAvatarLongClicked(context, message);
                }
                return listener != null;
            });
        }
        content.setOnLongClickListener(v -> offerRevoke());
        inflateContentView();
        bindContentView();
    }

    /** A sent message that the app's revoke filter lets through can be taken back. */
    private boolean offerRevoke() {
        MsgRevokeFilter filter = NimUIKit.getMsgRevokeFilter();
        if (message.getDirect() != MsgDirectionEnum.Out || message.getMsgType() == MsgTypeEnum.tip
                || (filter != null && filter.shouldIgnore(message))) {
            return false;
        }
        IMMessage target = message;
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{context.getString(R.string.nim_revoke)}, (dialog, which) -> {
                    NIMClient.getService(MsgService.class).revokeMessage(target);
                    MessageHelper.getInstance().onRevokeMessage(target);
                })
                .show();
        return true;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected boolean isTeam() {
        return message.getSessionType() == SessionTypeEnum.Team;
    }

    /** Puts a custom chat bubble behind the view; false, and nothing changes, when there is none. */
    protected boolean setChatBg(View target, Drawable bubble) {
        if (bubble == null) {
            return false;
        }
        target.setBackground(bubble);
        return true;
    }
}
