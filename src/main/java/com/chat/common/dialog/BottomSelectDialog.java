/*
 * Bottom sheet with two choice rows and a cancel row. A caller creates it, sets the callback, then
 * calls setContent, which fills the rows and shows the dialog. Tapping the top row reports true,
 * the bottom row reports false, and cancel closes the sheet without calling back.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.databinding.DialogBottomSelectBinding;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class BottomSelectDialog extends BaseVbDialog<DialogBottomSelectBinding, Boolean> {

    public BottomSelectDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    public static BottomSelectDialog create(Activity activity) {
        return new BottomSelectDialog(activity);
    }

    @Override
    protected void initViews() {
        binding.tvCancel.setOnClickListener(this::onCancelClick);

        // 20dp converted to pixels; only the first four of the eight radius values are non-zero.
        int radius = AppUtils.dipToPixel(20);
        binding.tvTop.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvTop.setOnClickListener(this::onConfirmClick);
        binding.tvBottom.setOnClickListener(this::onDenyClick);
    }

    public BottomSelectDialog setContent(String title, String content) {
        binding.tvTop.setText(title);
        // Empty or null content hides the bottom row, and nothing here makes it visible again, so
        // a dialog used again keeps that row hidden.
        if (TextUtils.isEmpty(content)) {
            binding.tvBottom.setVisibility(View.GONE);
        } else {
            binding.tvBottom.setText(content);
        }
        // binding is used directly, so initViews must already have run before this is called.
        show();
        return this;
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onConfirmClick(View view) {
        // The sheet closes before the callback runs, and with no callback set the tap only closes
        // it.
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(true);
        }
    }

    private void onDenyClick(View view) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(false);
        }
    }

}
