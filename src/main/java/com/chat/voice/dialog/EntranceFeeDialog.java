/*
 * Collects a free-text amount in a full-width, full-height dialog with the keyboard kept up, and
 * hands a non-empty entry to the registered callback. Callers can prefill the field with
 * setAmountText and then call setAmountCallback, which both stores the callback and shows the
 * dialog, so the callback is set last. Every dismiss path hides the soft keyboard on the amount
 * field before closing.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogRoomEntranceFeeBinding;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * Amount-entry dialog. The entered text goes to amountCallback.
 */
public class EntranceFeeDialog extends BaseDialog {

    private DialogRoomEntranceFeeBinding entranceBinding;

    public EntranceFeeDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
        setFullScreenHeight();
        // Asks the window to keep the soft keyboard visible while the dialog is up, so the focus
        // request at the end of initViews opens it at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected ViewBinding createBinding() {
        // The binding is kept in a typed field so the click handlers and setAmountText can reach
        // the views directly.
        entranceBinding = DialogRoomEntranceFeeBinding.inflate(activity.getLayoutInflater());
        return entranceBinding;
    }

    @Override
    protected void initViews() {
        // A tap on the outer container, outside the white content card, closes the dialog the same
        // way the close button does.
        entranceBinding.llContainer.setOnClickListener(this::onContainerClick);
        entranceBinding.tvCancel.setOnClickListener(this::onCancelClick);
        entranceBinding.ivClose.setOnClickListener(this::onCloseClick);
        // Rounded backgrounds are built in code; each radius is given in dp and converted to
        // pixels.
        entranceBinding.llContent.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        entranceBinding.etAmount.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        entranceBinding.tvConfirm.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        entranceBinding.tvCancel.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#a6a6a6"), 1));
        entranceBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
        entranceBinding.tvCancel.setOnClickListener(this::onDismissClick);
        entranceBinding.etAmount.requestFocus();
    }

    private void onCloseClick(View view) {
        AppUtils.hideSoftInput(activity, entranceBinding.etAmount);
        dismissDialog();
    }

    /**
     * Only emptiness is checked, so any non-empty text such as "0" or a single space is passed on
     * as typed, with no parsing; an empty field hides the keyboard but leaves the dialog open.
     */
    private void onConfirmClick(View view) {
        AppUtils.hideSoftInput(activity, entranceBinding.etAmount);
        String amount = entranceBinding.etAmount.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            if (null != amountCallback) {
                amountCallback.onCallBack(amount);
            }
            dismissDialog();
        }
    }

    private void onDismissClick(View view) {
        AppUtils.hideSoftInput(activity, entranceBinding.etAmount);
        dismissDialog();
    }

    /**
     * Null or empty input leaves the field unchanged; otherwise the cursor goes after the last
     * character, so "50" puts it at index 2.
     */
    public EntranceFeeDialog setAmountText(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            entranceBinding.etAmount.setText(amount);
            entranceBinding.etAmount.setSelection(amount.length());
        }
        return this;
    }

    private void onContainerClick(View view) {
        AppUtils.hideSoftInput(activity, entranceBinding.etAmount);
        dismissDialog();
    }

    private void onCancelClick(View view) {
        AppUtils.hideSoftInput(activity, entranceBinding.etAmount);
        dismissDialog();
    }

    private Callback<String> amountCallback;

    /**
     * Storing the callback also shows the dialog, so any prefill has to happen before this call.
     */
    public void setAmountCallback(Callback<String> callback) {
        this.amountCallback = callback;
        show();
    }
}
