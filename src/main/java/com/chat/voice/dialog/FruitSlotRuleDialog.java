/*
 * Shows a fixed rules sheet whose only behavior is closing itself when its close icon is tapped.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogFruitSlotRuleBinding;

public class FruitSlotRuleDialog extends BaseVbDialog<DialogFruitSlotRuleBinding, String> {
    public FruitSlotRuleDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }
}
