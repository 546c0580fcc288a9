/*
 * Share card that shows invite text and a link and copies both to the clipboard. It builds its own
 * DialogShareBinding in createBinding and keeps it in a field for initViews and showContent.
 * showContent binds the copy button to the given result and shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.dialog.BaseDialog;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;
import com.chat.voice.databinding.DialogShareBinding;

public class ShareContentDialog extends BaseDialog {

    private DialogShareBinding binding;

    public ShareContentDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onCopyClick(ShareContentResult result, View v) {
        // Dismisses before copying. The copied text is inviteTips, a space, then url, and the
        // toast appears only when copyToClipboard returns true.
        dismissDialog();
        if (AppUtils.copyToClipboard(activity, result.inviteTips + " " + result.url))
            ToastUtil.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.HU_APP_KEY_216));
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llShareContent.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.tvCopy.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        binding.ivCloseShare.setOnClickListener(this::onCloseClick);
    }

    public void showContent(ShareContentResult result) {
        if (result == null) return;
        binding.tvShareContent.setText(result.inviteTips);
        binding.tvShareUrl.setText(result.url);
        // The copy listener captures this result, so a later showContent call rebinds it to the
        // newer text.
        binding.tvCopy.setOnClickListener(v -> onCopyClick(result, v));
        show();
    }

}
