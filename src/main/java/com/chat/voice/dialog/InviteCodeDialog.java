/*
 * Runs one text-entry dialog that can be relabelled for numeric entry by showNumericInput or for a
 * withdrawal by showWithdrawCount, which also reveals a count line. The caller registers the
 * result handler through the chainable setInputCallback and then calls one of the show methods,
 * each of which sets the title, hint and confirm label before showing. A text watcher keeps the
 * confirm button disabled and grey while the field is empty, so the callback only fires with
 * non-empty text. Both the close and confirm paths hide the keyboard first.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogEnterInviteCodeBinding;

import app.callback.Callback;
import app.callback.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * Single text-input dialog reused for the invite code, numeric entry and withdrawal. The entered
 * text goes to inputCallback.
 */
public class InviteCodeDialog extends BaseDialog<String> {

    private DialogEnterInviteCodeBinding inviteBinding;

    public InviteCodeDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
        setFullScreenHeight();
        // The window is null-checked before setting the keyboard mode that keeps the soft input
        // visible.
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        inviteBinding.llContent.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        inviteBinding.etInput.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dipToPixel(25)));
        // Re-evaluates the confirm button after every edit, including text set from code.
        inviteBinding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmButton();
            }
        });
        inviteBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        inviteBinding.ivClose.setOnClickListener(this::onCloseClick);
        // INVISIBLE rather than GONE keeps the count line's space in the layout, so revealing it
        // in withdrawal mode does not shift the other views.
        inviteBinding.tvWithdrawCount.setVisibility(View.INVISIBLE);
        // Run once here so the button starts disabled for the empty field before any typing.
        updateConfirmButton();
        inviteBinding.etInput.requestFocus();
    }

    /**
     * The enabled flag and the background change together: empty text gives a disabled grey
     * button, anything else an enabled purple one.
     */
    private void updateConfirmButton() {
        if (TextUtils.isEmpty(inviteBinding.etInput.getText().toString())) {
            inviteBinding.tvConfirm.setEnabled(false);
            inviteBinding.tvConfirm.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dipToPixel(22)));
        } else {
            inviteBinding.tvConfirm.setEnabled(true);
            inviteBinding.tvConfirm.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        }
    }

    private Callback<String> inputCallback;

    public InviteCodeDialog setInputCallback(Callback<String> callback) {
        this.inputCallback = callback;
        return this;
    }

    /**
     * The dialog is dismissed before the callback runs; the text is still read from the binding
     * afterwards, so the entered value reaches the callback.
     */
    private void onConfirmClick(View view) {
        AppUtils.hideSoftInput(activity, inviteBinding.etInput);
        dismissDialog();
        if (null != inputCallback) {
            inputCallback.onCallBack(inviteBinding.etInput.getText().toString());
        }
    }

    private void onCloseClick(View view) {
        AppUtils.hideSoftInput(activity, inviteBinding.etInput);
        dismissDialog();
    }

    public void showNumericInput() {
        inviteBinding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_490));
        inviteBinding.etInput.setHint(activity.getString(R.string.HU_APP_KEY_491));
        inviteBinding.tvConfirm.setText(activity.getString(R.string.HU_APP_KEY_461));
        // TYPE_CLASS_NUMBER switches the keyboard to digits; the value still reaches the callback
        // as a string.
        inviteBinding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        show();
    }

    public void showWithdrawCount(String count) {
        inviteBinding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_108));
        inviteBinding.etInput.setHint(activity.getString(R.string.HU_APP_KEY_488));
        inviteBinding.tvConfirm.setText(activity.getString(R.string.HU_APP_KEY_107));
        // The count is shown as given, with no formatting.
        inviteBinding.tvWithdrawCount.setText(count);
        inviteBinding.tvWithdrawCount.setVisibility(View.VISIBLE);
        show();
    }

    @Override
    protected ViewBinding createBinding() {
        inviteBinding = DialogEnterInviteCodeBinding.inflate(activity.getLayoutInflater());
        return inviteBinding;
    }
}
