// Part of the stand-in for the UI kit (com.netease.nim.uikit.session.activity): a conversation
// screen. It lists the logged-in account's stored messages of the conversation, each drawn by
// the view holder registered for its attachment, sends text through MsgService, and plays the
// animation of a gift received while it is open. While it is in front the conversation counts
// as read. It calls the app's chat hooks (ChatServiceLocator): on opening the chat's init from
// the app's server, under the loading that the hooks show and close; a picture picked with the
// Picture button goes through the app's server; while it is in front the client's
// status says so, and on closing the gift banner it held is dropped, the next one playing on the
// screen below.
package com.netease.nim.uikit.session.activity;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ClubHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.helper.GiftMsgAnimHelper;
import com.netease.nim.uikit.session.attchment.GiftAttachment;
import com.netease.nim.uikit.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;
import java.util.List;

public abstract class BaseMessageActivity extends AppCompatActivity {
    public static final String EXTRA_SESSION_ID = "account";
    /** The type the app's server gives a picture message. */
    private static final int TYPE_PICTURE = 1;

    protected String sessionId;
    private final MsgAdapter adapter = new MsgAdapter();
    private RecyclerView list;
    private EditText input;
    private ImageView giftView;
    private final Runnable hideGift = () -> giftView.setVisibility(View.GONE);
    private final Observer<IMMessage> statusObserver = message -> refresh();
    private final Observer<List<RecentContact>> recentObserver = contacts -> refresh();

    protected abstract SessionTypeEnum getSessionType();

    /** The conversation's name for the title. */
    protected abstract String getSessionName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_message_activity);
        sessionId = getIntent().getStringExtra(EXTRA_SESSION_ID);
        TextView title = findViewById(R.id.nim_message_title);
        title.setText(getSessionName());
        list = findViewById(R.id.nim_message_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        input = findViewById(R.id.nim_message_input);
        giftView = findViewById(R.id.nim_message_gift);
        findViewById(R.id.nim_message_send).setOnClickListener(v -> send());
        ClubHelper.getInstance().initImagePicker(this, 1, files -> sendPicture(files.get(0)));
        findViewById(R.id.nim_message_picture).setOnClickListener(v -> ClubHelper.getInstance().openPicker(this));
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeMsgStatus(statusObserver, true);
        observe.observeRecentContact(recentObserver, true);
        ChatServiceLocator.showLoading(getSupportFragmentManager(), true);
        int count = NIMClient.getService(MsgService.class).queryMessageList(sessionId, getSessionType()).size();
        ChatServiceLocator.initIm(getSessionType() == SessionTypeEnum.Team, sessionId, count, 1,
                result -> ChatServiceLocator.closeLoading(getSupportFragmentManager()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, getSessionType());
        GiftMsgAnimHelper.getInstance().setPlayer(this::playGift);
        refresh();
        ChatServiceLocator.sendDailyStatus(ChatServiceLocator.getDailyStatus());
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, null);
        GiftMsgAnimHelper.getInstance().setPlayer(null);
    }

    @Override
    protected void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeMsgStatus(statusObserver, false);
        observe.observeRecentContact(recentObserver, false);
        ClubHelper.getInstance().release();
        super.onDestroy();
        // Now the screen below is in front.
        ChatServiceLocator.onActivityDestroyed(getLocalClassName());
        ChatServiceLocator.sendDailyStatus(ChatServiceLocator.getDailyStatus());
    }

    /** A tap on a sender's head; false leaves it to the app's session listener. */
    public boolean onAvatarClicked(IMMessage message) {
        return false;
    }

    /** Addresses a member in the input. */
    protected void mention(String name) {
        input.append("@" + name + " ");
    }

    private void refresh() {
        // Changes may come from another thread, or from a holder while the list lays out.
        if (Looper.myLooper() != Looper.getMainLooper() || list.isComputingLayout()) {
            list.post(this::refresh);
            return;
        }
        adapter.setNewData(NIMClient.getService(MsgService.class).queryMessageList(sessionId, getSessionType()));
        if (adapter.getItemCount() > 0) {
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, getSessionType(), text);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        input.setText("");
    }

    /** The picture goes through the app's server, which hands it on; a failure is told. */
    private void sendPicture(File file) {
        ChatServiceLocator.showLoading(getSupportFragmentManager(), false);
        ChatServiceLocator.sendIm(getSessionType() == SessionTypeEnum.Team, sessionId, TYPE_PICTURE, null, file,
                (success, result) -> {
                    ChatServiceLocator.closeLoading(getSupportFragmentManager());
                    if (!success) {
                        Toast.makeText(this, R.string.nim_send_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Shows the gift's picture over the conversation for two seconds. */
    private void playGift(IMMessage message) {
        if (!(message.getAttachment() instanceof GiftAttachment) || ((GiftAttachment) message.getAttachment()).bean == null) {
            return;
        }
        giftView.setVisibility(View.VISIBLE);
        Glide.with(this).load(((GiftAttachment) message.getAttachment()).bean.gimg).into(giftView);
        giftView.removeCallbacks(hideGift);
        giftView.postDelayed(hideGift, 2000);
    }
}
