/*
 * Action menu for one seat, reusing two text rows, tvTakeMic and tvLockMic, for different actions
 * depending on whether the seat is empty or occupied. Each show method sets the texts and
 * visibility and rebinds both click listeners to the given seat index, so the most recent call
 * decides what a tap does. Every action dismisses first and then sends its request through
 * RoomManager. takeMicDefaultText, captured in initViews, restores the layout's own label after
 * the empty-seat path has overwritten it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogSeatActionBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.RoomManager;

public class SeatActionDialog extends BaseVbDialog<DialogSeatActionBinding, String> {

    /**
     * Label from the layout; must be read before showEmptySeatActions replaces the text.
     */
    private CharSequence takeMicDefaultText;


    /**
     * Bound only by showEmptySeatActions; sends sendStand for the tapped seat index.
     */
    private void onInviteSeatClick(int index, View view) {
        dismissDialog();
        RoomManager.getInstance().sendStand(index);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onToggleLockClick(int index, boolean isLock, View view){
        dismissDialog();
        // Request the opposite of the current lock state
        RoomManager.getInstance().sendSeatStatus(index, !isLock);
    }

    /**
     * Bound only by showOccupiedSeatActions; sends sitDown for the seat index.
     */
    private void onKickFromSeatClick(int index, View view){
        dismissDialog();
        RoomManager.getInstance().sitDown(index);
    }

    public SeatActionDialog(Activity ctx) {
        super(ctx, R.style.intro_dialog);
        setFullWidth();
    }

    /**
     * For seatIndex 3 and locked true, only the lock row stays visible and a tap sends
     * sendSeatStatus(3, false); with locked false both rows show and the upper one gets its
     * original label back. The listener on tvTakeMic is set in both cases but cannot be tapped
     * while the row is gone.
     */
    public void showOccupiedSeatActions(int seatIndex, boolean locked) {
        if (locked) {
            binding.tvTakeMic.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.tvLockMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_314));
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvTakeMic.setVisibility(View.VISIBLE);
            binding.tvTakeMic.setText(takeMicDefaultText);
            binding.tvLockMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_236));
        }
        binding.tvLockMic.setOnClickListener(v -> {
            onToggleLockClick(seatIndex, locked, v);
        });
        binding.tvTakeMic.setOnClickListener(v -> {
            onKickFromSeatClick(seatIndex, v);
        });
        show();
    }

    /**
     * Visibility is reset because a locked occupied seat shown earlier may have hidden the upper
     * row and divider; here the lower row acts as cancel.
     */
    public void showEmptySeatActions(int seatIndex){
        binding.tvTakeMic.setVisibility(View.VISIBLE);
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.tvTakeMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_300));
        binding.tvLockMic.setText(activity.getResources().getString(R.string.HU_APP_KEY_29));
        binding.tvTakeMic.setOnClickListener(v -> {
            onInviteSeatClick(seatIndex, v);
        });
        binding.tvLockMic.setOnClickListener(v -> {
            onCancelClick(v);
        });
        show();
    }

    @Override
    protected void initViews() {
        binding.llActionView.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        // Runs before either show method can change the text, so the layout's label is what gets
        // stored.
        takeMicDefaultText = binding.tvTakeMic.getText();
    }
}
