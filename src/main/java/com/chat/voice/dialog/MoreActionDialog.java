/*
 * Bottom sheet with up to two action rows plus cancel, where every choice dismisses the sheet
 * before running its listener. The primary row tvAction calls whatever actionListener the latest
 * show method stored, because its click handler is set once in initViews and reads the field at
 * click time. The second row tvAction1 instead gets a fresh lambda holding its own listener, and
 * the show methods that use it also make it and the divider visible.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogMoreActionBinding;

public class MoreActionDialog extends BaseVbDialog<DialogMoreActionBinding, String> {

    /**
     * Listener for tvAction; every show method overwrites it, and only a tvAction click reads it.
     */
    private View.OnClickListener actionListener;

    public MoreActionDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    private void onActionClick(View v) {
        // Dismissing first means the sheet is already closing when the listener runs.
        dismissDialog();
        if (actionListener != null)
            actionListener.onClick(v);
    }

    /**
     * Same dismiss-then-call order as onActionClick; a null listener just dismisses.
     */
    private void onAction1Click(View.OnClickListener listener, View v) {
        dismissDialog();
        if (listener != null)
            listener.onClick(v);
    }

    private void onSecondaryClick(View.OnClickListener listener, View v) {
        dismissDialog();
        if (listener != null)
            listener.onClick(v);
    }

    private void onTertiaryClick(View.OnClickListener listener, View v) {
        dismissDialog();
        if (listener != null)
            listener.onClick(v);
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    /**
     * listener drives tvAction and listener1 drives tvAction1. type 1 picks one label for the
     * second action, and any other value picks the other.
     */
    public void showDefaultActions(int type, View.OnClickListener listener, View.OnClickListener listener1) {
        actionListener = listener;
        binding.tvAction.setText(activity.getString(R.string.HU_APP_KEY_28));
        if (type == 1)
            binding.tvAction1.setText(activity.getString(R.string.HU_APP_KEY_1350));
        else
            binding.tvAction1.setText(activity.getString(R.string.HU_APP_KEY_1351));
        binding.tvAction1.setVisibility(View.VISIBLE);
        binding.viewLine.setVisibility(View.VISIBLE);
        // Capturing listener1 in the lambda ties the second row to this call's listener, unlike
        // tvAction, which reads the shared field.
        binding.tvAction1.setOnClickListener(v -> onAction1Click(listener1, v));
        show();
    }

    public void showTitleAction(String desc, View.OnClickListener listener) {
        actionListener = listener;
        binding.tvAction.setText(desc);
        show();
    }

    public void showRedAction(boolean needSecondary, View.OnClickListener listener, View.OnClickListener listener1) {
        // Without needSecondary the second row is left as it is; only the primary row's text,
        // color and listener are set.
        if (needSecondary) {
            binding.tvAction1.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvAction1.setTextColor(Color.parseColor("#FF234F"));
            binding.tvAction1.setOnClickListener(v -> onSecondaryClick(listener1, v));
            binding.tvAction1.setText(activity.getString(R.string.HU_APP_KEY_849));
        }
        actionListener = listener;
        binding.tvAction.setText(activity.getString(R.string.HU_APP_KEY_1389));
        binding.tvAction.setTextColor(Color.parseColor("#333333"));
        show();
    }

    public void showGrayAction(boolean needTertiary, View.OnClickListener listener, View.OnClickListener listener1) {
        // Same shape as showRedAction, differing only in the label text and in routing the second
        // row through onTertiaryClick.
        if (needTertiary) {
            binding.tvAction1.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvAction1.setTextColor(Color.parseColor("#FF234F"));
            binding.tvAction1.setOnClickListener(v -> onTertiaryClick(listener1, v));
            binding.tvAction1.setText(activity.getString(R.string.HU_APP_KEY_413));
        }
        actionListener = listener;
        binding.tvAction.setText(activity.getString(R.string.HU_APP_KEY_1338));
        binding.tvAction.setTextColor(Color.parseColor("#333333"));
        show();
    }

    @Override
    protected void initViews() {
        int dimension = AppUtils.dipToPixel(12);
        // The first four radius values are dimension and the last four are zero; in
        // GradientDrawable's corner-radii order this rounds only the top corners, matching the
        // bottom style set in the constructor.
        binding.clBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{
                dimension, dimension, dimension, dimension,
                0, 0, 0, 0
        }));
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        // Set once here; the show methods change only actionListener, never this handler.
        binding.tvAction.setOnClickListener(this::onActionClick);
    }

    /**
     * showDelete and showReport use only the primary row, changing its text and listener.
     */
    public void showDelete(View.OnClickListener listener) {
        actionListener = listener;
        binding.tvAction.setText(activity.getString(R.string.HU_APP_KEY_28));
        show();
    }

    public void showReport(View.OnClickListener listener) {
        actionListener = listener;
        binding.tvAction.setText(activity.getString(R.string.HU_APP_KEY_26));
        show();
    }
}
