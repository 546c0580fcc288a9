/*
 * Popup announcing an upcoming event. show(EventReadyBean) fills the hint with the event time and
 * loads the event image with rounded top corners. It also wires two buttons: one closes the dialog
 * and opens the event link, the other only closes it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.bean.EventReadyBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogActivityReadyBinding;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.auth.LinkDispatcher;

public class ActivityReadyDialog extends BaseVbDialog<DialogActivityReadyBinding, String> {
    public ActivityReadyDialog(Activity activity) {
        super(activity);
        // Tapping outside does not close the popup, so the user has to pick one of the two
        // buttons.
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onGoClick(EventReadyBean eventReady, View view) {
        dismissDialog();
        LinkDispatcher.handleLink(activity, eventReady.link);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        // -1 is the ARGB int for opaque white, giving a white card with 15dp corners.
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(-1, AppUtils.dipToPixel(15)));
    }

    public void show(EventReadyBean eventReady) {
        // A null bean returns before any view is touched, so the dialog stays hidden.
        if(eventReady == null) return;

        // The time is put in as plain digits through String.valueOf, in place of the placeholder
        // in the localized hint string.
        binding.tvHint.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_933), String.valueOf(eventReady.time)));
        binding.tvGo.setOnClickListener(view -> onGoClick(eventReady, view));
        binding.tvCancel.setOnClickListener(this::onCancelClick);

        ILFactory.getLoader().loadCorner(eventReady.img, binding.ivActImg, AppUtils.dipToPixel(10), RoundedCornersTransformation.CornerType.TOP);
        show();
    }
}
