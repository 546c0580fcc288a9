/*
 * Shows a rounded dialog with a star count, a money amount and an editable email field, and passes
 * the typed email to a caller-supplied callback when the gradient button is tapped. The binding is
 * created in createBinding and then styled and wired in initViews, so setInfo relies on both
 * having run before it fills the fields and calls show. Tapping the container only hides the
 * keyboard, and the close icon dismisses the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogAgainBinding;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * The String type argument is the value type of the inherited callback, which receives the typed
 * email.
 */
public class AgainDialog extends BaseDialog<String> {
    private DialogAgainBinding binding;

    public AgainDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }
    
    /**
     * Replaces any earlier callback and returns this, so it can be chained straight after the
     * constructor.
     */
    public AgainDialog setEmailCallback(Callback<String> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected ViewBinding createBinding() {
        DialogAgainBinding dialogAgainBinding = DialogAgainBinding.inflate(activity.getLayoutInflater());
        // Kept so the click handlers and setInfo can reach the typed views after inflation.
        this.binding = dialogAgainBinding;
        return dialogAgainBinding;
    }

    private void onContainerClick(View v) {
        AppUtils.hideKeyboard(activity);
    }

    private void onRechargeClick(View v) {
        // Nothing is sent when no callback is set or the field is empty, and this handler never
        // dismisses the dialog, so the dialog stays open either way.
        if (callback != null) {
            String email = binding.etEmail.getText().toString();
            if (!TextUtils.isEmpty(email)) {
                callback.onCallBack(email);
            }
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.llContainer.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.llContainer.setOnClickListener(this::onContainerClick);
        binding.tvRecharge.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#7D66F0"), Color.parseColor("#70B1F9"), AppUtils.dipToPixel(22)));
        binding.tvRecharge.setOnClickListener(this::onRechargeClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.etEmail.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dipToPixel(10)));
    }

    /**
     * Overwrites whatever the user had typed with the given email before showing.
     */
    public void setInfo(String starCount, String money, String email) {
        binding.tvStarCount.setText(starCount);
        binding.tvMoney.setText(money);
        binding.etEmail.setText(email);
        show();
    }
}
