/*
 * Collects a four-character room password through a hidden input field whose text is mirrored, one
 * character per box, into four boxes. The caller sets a result callback with setPasswordCallback,
 * can prefill a current password with setInitialPassword, and then shows the dialog. Every change
 * to the text goes through updateDigits, which redraws the boxes and enables confirm only once
 * four characters are present. Confirm passes the field's text to the callback; cancel passes an
 * empty string, and only when a password was prefilled. The dismiss callback clears the callback
 * reference.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.callback.Callback;
import app.callback.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogRoomPasswordBinding;

public class RoomPasswordDialog extends BaseDialog<String> {
    private DialogRoomPasswordBinding binding;
    // set once an existing password was shown; cancel then reports an empty password
    private boolean hasInitialText;

    public RoomPasswordDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setFullScreenHeight();
        if (getDialog().getWindow() != null) {
            // Together with the requestFocus in initViews, this asks for the keyboard to be shown
            // as soon as the window appears, so typing goes straight into etInput.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogRoomPasswordBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.tvNum1.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        binding.tvNum2.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        binding.tvNum3.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        binding.tvNum4.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        binding.tvCancel.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22),
                Color.parseColor("#A6A6A6"), 1));
        binding.etInput.requestFocus();
        // Confirm starts disabled until updateDigits sees at least four characters.
        setConfirmEnabled(false);
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText call in setInitialPassword.
                updateDigits(s.toString());
            }
        });
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        setDismissCallback(() -> clearCallback());
    }

    private void onConfirmClick(View view) {
        AppUtils.hideSoftInput(activity, binding.etInput);
        closeDialog();
        if (callback != null)
            callback.onCallBack(binding.etInput.getText().toString());
    }

    private void onCancelClick(View view) {
        AppUtils.hideSoftInput(activity, binding.etInput);
        closeDialog();
        // With no prefilled password, cancel reports nothing to the callback.
        if (hasInitialText && callback != null)
            callback.onCallBack("");
    }

    public RoomPasswordDialog setPasswordCallback(Callback<String> callback) {
        this.callback = callback;
        // Returns this so that calls to the setters can be chained before the dialog is shown.
        return this;
    }

    public RoomPasswordDialog setInitialPassword(String password) {
        // Calls updateDigits directly so the boxes also reset for a null or empty password; in
        // that case the cancel text and hasInitialText stay as they were.
        updateDigits(password);
        if (!TextUtils.isEmpty(password)) {
            hasInitialText = true;
            binding.tvCancel.setText(activity.getResources().getString(R.string.HU_APP_KEY_303));
            binding.etInput.setText(password);
            // Moves the cursor to the end so that further typing or deleting acts on the last
            // character.
            binding.etInput.setSelection(password.length());
        }
        return this;
    }

    private void clearCallback() {
        callback = null;
    }

    // shows one character per box; confirm is enabled once four are entered
    private void updateDigits(String password) {
        binding.tvNum1.setText("");
        binding.tvNum2.setText("");
        binding.tvNum3.setText("");
        binding.tvNum4.setText("");
        // Null or empty text leaves all boxes blank. For example, "12" fills boxes one and two and
        // keeps confirm disabled, while "123456" fills all four boxes with "1234" and enables it.
        if (TextUtils.isEmpty(password)) {
            setConfirmEnabled(false);
        } else {
            int length = password.length();
            if (length > 0) {
                binding.tvNum1.setText(password.substring(0, 1));
            }
            if (length > 1) {
                binding.tvNum2.setText(password.substring(1, 2));
            }
            if (length > 2) {
                binding.tvNum3.setText(password.substring(2, 3));
            }
            if (length > 3) {
                binding.tvNum4.setText(password.substring(3, 4));
                setConfirmEnabled(true);
            } else {
                setConfirmEnabled(false);
            }
        }
    }

    private void setConfirmEnabled(boolean enabled) {
        // The enabled state and the background always change together, so a disabled button also
        // looks grey.
        binding.tvConfirm.setEnabled(enabled);
        if (enabled) {
            binding.tvConfirm.setBackground(GradientDrawables.horizontalGradient(
                    Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"),
                    AppUtils.dipToPixel(22)));
        } else {
            binding.tvConfirm.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DDDDDD"),
                    AppUtils.dipToPixel(22)));
        }
    }

    private void closeDialog() {
        dismissDialog();
    }
}
