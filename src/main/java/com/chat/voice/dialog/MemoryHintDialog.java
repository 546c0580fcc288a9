/*
 * Displays one hint text in a white rounded panel; showHint fills in the text and shows the
 * dialog, and the confirm button only dismisses it without any callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogMemoryHintBinding;

public class MemoryHintDialog extends BaseVbDialog<DialogMemoryHintBinding, String> {
    public MemoryHintDialog(Activity ctx) {
        super(ctx);
    }

    @Override
    protected void initViews() {
        binding.flBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    /**
     * The text is set before showing, so it is already in place when the dialog appears.
     */
    public void showHint(String hint) {
        binding.tvHint.setText(hint);
        show();
    }

    private void onConfirmClick(View v) {
        dismissDialog();
    }
}
