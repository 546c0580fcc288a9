/*
 * A simple dialog that previews a reward: a gradient title, a description, and an animation loaded
 * from the icon value. show() returns without displaying anything when the icon is empty, and
 * replaces an empty title with a default string before filling the views.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRewardPreviewBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class RewardPreviewDialog extends BaseVbDialog<DialogRewardPreviewBinding, String> {

    public RewardPreviewDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void show(String title,String icon,String text){
        if (TextUtils.isEmpty(icon))return;
        if (TextUtils.isEmpty(title)) {
            title = activity.getString(R.string.HU_APP_KEY_1018);
        }
        binding.tvDesc.setText(text);
        // The title is drawn with a gradient from white to light yellow at 20dp text size.
        binding.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), title, Color.WHITE, Color.parseColor("#FFF28F")));
        binding.ivAnim.playResource(icon, true, null);
        binding.ivAnim.setFitType(true);
        show();
    }
}
