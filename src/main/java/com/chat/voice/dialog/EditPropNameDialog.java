/*
 * Full-screen input dialog for entering a name, which hands the typed text to the callback on
 * confirm. The constructor keeps the keyboard visible, and initViews focuses the field. initViews
 * also adds a watcher that keeps confirm disabled while the text is blank and clears the callback
 * whenever the dialog dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.dialog.BaseVbDialog;
import app.callback.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogEditPropNameBinding;

public class EditPropNameDialog extends BaseVbDialog<DialogEditPropNameBinding, String> {

    public EditPropNameDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setFullScreenHeight();
        // ALWAYS_VISIBLE together with requestFocus in initViews opens the keyboard as soon as the
        // dialog window gains focus.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private void onBackgroundClick(View v) {
        // Tapping outside the card reuses the cancel path, hiding the keyboard before dismissing.
        binding.tvCancel.performClick();
    }

    private void onConfirmClick(View v) {
        AppUtils.hideSoftInput(activity, binding.etName);
        dismissDialog();
        // The callback receives the raw, untrimmed text, so leading or trailing spaces reach it.
        if (callback != null)
            callback.onCallBack(binding.etName.getText().toString());
    }

    private void onEditCancelClick(View v) {
        AppUtils.hideSoftInput(activity, binding.etName);
        dismissDialog();
    }

    private void clearCallback() {
        callback = null;
    }

    @Override
    protected void initViews() {
        LanguageChangeHelper.getHelper().setTextDirection(binding.etName);
        binding.flBg.setOnClickListener(this::onBackgroundClick);
        binding.clBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.etName.requestFocus();
        binding.etName.setBackground(GradientDrawables.hexSolid("#F5F5F5", 50));
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String name = editable.toString();
                // The counter shows the raw length, spaces included; for example "ab " shows
                // "3/5".
                binding.tvNameLength.setText(String.valueOf(name.length()).concat("/5"));
                // Whitespace-only text counts as empty, so "  " disables confirm and dims it to
                // half opacity.
                if (TextUtils.isEmpty(name.trim())) {
                    binding.tvConfirm.setAlpha(.5f);
                    binding.tvConfirm.setEnabled(false);
                } else {
                    binding.tvConfirm.setEnabled(true);
                    binding.tvConfirm.setAlpha(1f);
                }
            }
        });
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onEditCancelClick);

        // Nulling the callback on dismiss stops a later dismissal from delivering text to a stale
        // receiver.
        setDismissCallback(this::clearCallback);
    }
}
