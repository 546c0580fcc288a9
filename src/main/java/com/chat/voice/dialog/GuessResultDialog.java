/*
 * Shows the outcome of a guessing round. showResult switches the card between two looks. A win
 * plays a sound and shows a purple gradient, a fireworks image and the amount in gold. A loss
 * shows a grey gradient and the amount with a leading minus. Close only dismisses; the again
 * button dismisses and then notifies the owner through the callback. Touches outside the dialog do
 * not cancel it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.bean.GuessResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogGuessResultBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import sound.SoundManager;

public class GuessResultDialog extends BaseVbDialog<DialogGuessResultBinding, String> {

    public GuessResultDialog(Activity activity) {
        // R here is com.chat.common.R, so resources from the voice module must be fully qualified,
        // as the win sound is below.
        super(activity, R.style.intro_dialog);
        setFullWidth();
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onAgainClick(View view) {
        dismissDialog();
        if (callback != null) {
            // The payload is an empty string; the call itself is the signal.
            callback.onCallBack("");
        }
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvAgain.setOnClickListener(this::onAgainClick);
    }

    public void showResult(GuessResult result) {
        if (result != null) {
            // Each branch sets the same views the other branch sets, so reusing one dialog for a
            // second result leaves nothing from the first.
            if (result.isWin()) {
                SoundManager.getInstance().play(activity, com.chat.voice.R.raw.poker_win, false);
                binding.flBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#8827FB"), Color.parseColor("#7B6BF7"), AppUtils.dipToPixel(10)));
                binding.tvDiamond.setText(result.value);
                binding.tvWinTag.setBackgroundResource(R.drawable.icon_room_guess_win_bg);
                binding.tvWinTag.setText(activity.getString(R.string.HU_APP_KEY_383));
                binding.tvWinStatus.setText(activity.getString(R.string.HU_APP_KEY_383));
                binding.tvDiamond.setTextColor(Color.parseColor("#FACE2A"));
                binding.ivYanHua.setVisibility(View.VISIBLE);
            } else {
                binding.ivYanHua.setVisibility(View.GONE);
                binding.tvWinTag.setBackgroundResource(R.drawable.icon_room_guess_lose_bg);
                binding.tvWinTag.setText(activity.getString(R.string.HU_APP_KEY_447));
                binding.tvWinStatus.setText(activity.getString(R.string.HU_APP_KEY_447));
                // The minus is prepended as text; a value of "50" shows as "-50".
                binding.tvDiamond.setText("-" + result.value);
                binding.tvDiamond.setTextColor(Color.parseColor("#54597F"));
                binding.flBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#53587E"), Color.parseColor("#B4B9DD"), AppUtils.dipToPixel(10)));
            }
            show();
        }
    }
}
