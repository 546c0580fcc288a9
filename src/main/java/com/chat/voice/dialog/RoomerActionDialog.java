/*
 * Bottom action sheet for one user in a voice room. show reads the user's current blacklist and
 * sound-block state, plus mute and seat state for authority 3, from RoomManager, sets the labels
 * and opens. Block, mute and sound taps flip a local flag, refresh the label and send the new
 * state to RoomManager without closing, so they can be toggled repeatedly. Invite, kick and cancel
 * close the sheet, and kick is delegated to the caller's listener. show must run before any tap,
 * since every handler uses targetId.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomerActionBinding;

import app.auth.RoomManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class RoomerActionDialog extends BaseVbDialog<DialogRoomerActionBinding, String> {

    /**
     * The user every action applies to, set by show.
     */
    private long targetId;
    /**
     * Receives the target id when kick is tapped; may be null.
     */
    private OnActionListener listener;
    /**
     * blocked, muted and soundOff mirror RoomManager state read in show and are then flipped
     * locally on each tap.
     */
    private boolean blocked;
    /**
     * The seat from findSeatByUser; any value above zero is treated as the user being seated.
     */
    private int micIndex;
    private boolean muted;
    private boolean soundOff;

    public RoomerActionDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onBlockClick(View view) {
        // The flag flips first, so RoomManager receives the new value, not the old one.
        blocked = !blocked;
        updateBlockText();

        RoomManager.getInstance().setBlacklisted(blocked, targetId);
    }

    private void onReportClick(View view) {
        // Opens a separate report dialog for the target; this sheet stays open.
        new ReportDialog(activity).setReportTarget(7, targetId);
    }

    private void onInviteClick(View view) {
        dismissDialog();
        // A seated user (micIndex above zero) is taken down from that seat; otherwise the user is
        // invited to a seat.
        if (micIndex > 0) {
            RoomManager.getInstance().downMic(micIndex);
        } else {
            RoomManager.getInstance().inviteMic(targetId);
        }
    }

    private void onMuteClick(View view) {
        muted = !muted;
        updateMuteText();

        // blackDeal gets 0 when the user is now muted and 1 when unmuted, the reverse of the flag.
        RoomManager.getInstance().blackDeal(targetId, muted ? 0 : 1);
    }

    private void onSoundClick(View view) {
        soundOff = !soundOff;
        updateSoundText();

        RoomManager.getInstance().setUserBlocked(soundOff, targetId);
    }

    private void onKickClick(View view) {
        // The listener runs before dismissal; without a listener, kick only closes the sheet.
        if (listener != null) {
            listener.accept(targetId);
        }
        dismissDialog();
    }

    private void updateBlockText() {
        if (blocked) {
            binding.tvBlock.setText(activity.getString(R.string.HU_APP_KEY_54));
        } else {
            binding.tvBlock.setText(activity.getString(R.string.HU_APP_KEY_27));
        }
    }

    private void updateInviteText() {
        // Uses the same seated test as onInviteClick, so the label always names the action a tap
        // will perform.
        if (micIndex > 0) {
            binding.tvInvite.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_down_mic, 0, 0);
            binding.tvInvite.setText(activity.getString(R.string.HU_APP_KEY_1274));
        } else {
            binding.tvInvite.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_invite_mic, 0, 0);
            binding.tvInvite.setText(activity.getString(R.string.HU_APP_KEY_1268));
        }
    }

    private void updateMuteText() {
        if (muted) {
            binding.tvMute.setText(activity.getString(R.string.HU_APP_KEY_1273));
        } else {
            binding.tvMute.setText(activity.getString(R.string.HU_APP_KEY_1269));
        }
    }

    private void updateSoundText() {
        if (soundOff) {
            binding.tvTurnOffSound.setText(activity.getString(R.string.HU_APP_KEY_1272));
            binding.tvTurnOffSound.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_voice, 0, 0);
        } else {
            binding.tvTurnOffSound.setText(activity.getString(R.string.HU_APP_KEY_1270));
            binding.tvTurnOffSound.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_ban_voice, 0, 0);
        }
    }

    /**
     * 显示
     */
    public void show(long targetId, int authority, OnActionListener listener) {
        this.targetId = targetId;
        this.listener = listener;

        // Kick, mute and seat actions are only offered for authority 3
        if (authority == 3) {
            binding.tvKick.setVisibility(View.VISIBLE);
            binding.tvMute.setVisibility(View.VISIBLE);
            binding.tvInvite.setVisibility(View.VISIBLE);

            // Only read for authority 3. For other authorities, muted and micIndex keep any
            // earlier values, but their buttons are hidden.
            muted = RoomManager.getInstance().isUserBanned(targetId);
            updateMuteText();
            micIndex = RoomManager.getInstance().findSeatByUser(targetId);
            updateInviteText();
        } else {
            binding.tvKick.setVisibility(View.GONE);
            binding.tvMute.setVisibility(View.GONE);
            binding.tvInvite.setVisibility(View.GONE);
        }

        // Sound and blacklist state are read for every authority, since those buttons are always
        // visible.
        soundOff = RoomManager.getInstance().isUserBlocked(targetId);
        updateSoundText();

        blocked = RoomManager.getInstance().isBlacklisted(targetId);
        updateBlockText();

        show();
    }

    @Override
    protected void initViews() {
        final int r = AppUtils.dipToPixel( 16);
        // Only the first four values carry the 16 dp radius; the last four are zero.
        binding.llBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFFFFF"), new float[]{r, r,r,r, 0,0,0, 0}));

        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvBlock.setOnClickListener(this::onBlockClick);
        binding.tvReport.setOnClickListener(this::onReportClick);
        binding.tvInvite.setOnClickListener(this::onInviteClick);
        binding.tvMute.setOnClickListener(this::onMuteClick);
        binding.tvTurnOffSound.setOnClickListener(this::onSoundClick);
        binding.tvKick.setOnClickListener(this::onKickClick);

        // Every direct child of llBg gets the same scaling, so any row added to the layout is
        // covered too.
        int childCount = binding.llBg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            AppUtils.applyScaleToView(binding.llBg.getChildAt(i), AppUtils.dipToPixelFloat(48), AppUtils.dipToPixelFloat(84), AppUtils.dipToPixelFloat(375));
        }
    }

    /**
     * Callback for the kick action, given the target's id.
     */
    public interface OnActionListener {
        void accept(long targetId);
    }
}
