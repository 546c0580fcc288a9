/*
 * Shows a white dialog with 15 dp rounded corners that lists rule strings one per line; the OK
 * button closes it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogGuessingRuleBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class GuessingRuleDialog extends BaseVbDialog<DialogGuessingRuleBinding, String> {


    public GuessingRuleDialog(Activity context) {
        super(context, R.style.intro_dialog);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));

        binding.tvOk.setOnClickListener(v -> onOkClicked(v));
    }

    /**
     * A null or empty array returns without showing the dialog.
     */
    public void showRules(String[] rules) {
        if (rules != null && rules.length > 0) {
            // Clearing first stops a reused dialog from adding new rules after the old ones. Each
            // rule ends with a newline, so the text ends with a trailing blank line.
            binding.tvRule.setText("");
            for (String rule : rules) {
                binding.tvRule.append(rule);
                binding.tvRule.append("\n");
            }
            show();
        }
    }

    private void onOkClicked(View v) {
        dismissDialog();
    }

}
