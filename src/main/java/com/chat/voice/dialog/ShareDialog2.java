/*
 * Bottom share sheet offering three targets: in-app friends, a link share through LoginHelper, and
 * a plain-text send intent limited to one fixed app package. showShare binds each button to the
 * given data and shows the sheet. Every handler dismisses first and then starts its target.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.ShareBean;
import com.chat.common.dialog.BaseVbDialog;
import app.auth.LoginHelper;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogRoomShareBinding;
import com.chat.voice.ui.activity.RoomShareFriendActivity;

public class ShareDialog2 extends BaseVbDialog<DialogRoomShareBinding, String> {
    public ShareDialog2(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    private void onShareFriendClick(boolean report, String id, View v) {
        dismissDialog();
        // report and id travel to RoomShareFriendActivity under the extra keys BOOLEAN and ID.
        Router.newIntent(activity).putBoolean("BOOLEAN", report).putString("ID", id).to(RoomShareFriendActivity.class).launch();
    }

    private void onShareFbClick(ShareBean bean, View v) {
        dismissDialog();
        LoginHelper.getInstance().shareLink(activity, bean.url, bean.txt);
    }

    private void onShareWhatsAppClick(ShareBean bean, View v) {
        dismissDialog();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The message body is the text, a newline, then the url.
            intent.putExtra(Intent.EXTRA_TEXT, bean.txt + "\n" + bean.url);
            intent.setType("text/plain");
            // setPackage limits the send to that one app. If it is not installed, startActivity
            // throws and the catch below discards the exception, leaving only the dismissed sheet.
            intent.setPackage("com.whatsapp");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void showShare(boolean report, ShareBean share, String id) {
        // A null share shows nothing; otherwise the listeners are rebound on every call, capturing
        // this call's report, share and id.
        if (share == null) return;
        binding.tvShareFriend.setOnClickListener(v -> onShareFriendClick(report, id, v));
        binding.tvShareFb.setOnClickListener(v -> onShareFbClick(share, v));
        binding.tvShareWhatUp.setOnClickListener(v -> onShareWhatsAppClick(share, v));
        show();
    }

    @Override
    protected void initViews() {
        int dimension = AppUtils.dipToPixel(15);
        binding.clShare.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{
                dimension, dimension, dimension, dimension,
                0, 0, 0, 0
        }));
    }
}
