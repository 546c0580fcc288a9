/*
 * Shows a list of kick options, one tappable text row per config entry, and reports the chosen
 * entry's type through the inherited callback, whose value type is Integer. setKickItems builds
 * the rows and shows the dialog. A tap restyles that row, dismisses the dialog and then calls
 * back.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.bean.InfoResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogKickOutRoomBinding;

import java.util.List;

public class KickOutRoomDialog extends BaseVbDialog<DialogKickOutRoomBinding, Integer> {
    public KickOutRoomDialog(Activity ctx) {
        super(ctx);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
    }

    /**
     * Does nothing, not even show the dialog, when the list is null or empty. Otherwise old rows
     * are removed first, so repeated calls replace the items instead of stacking them. Each row is
     * 200x43 dp with a 16 dp gap below it.
     */
    public void setKickItems(List<InfoResult.KickConfigBean> configList) {
        if (configList != null && configList.size() > 0) {
            binding.llKickItems.removeAllViews();
            for (int i = 0, size = configList.size(); i < size; i++) {
                InfoResult.KickConfigBean configBean = configList.get(i);
                TextView tvItem = new TextView(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dipToPixel(200),
                        AppUtils.dipToPixel(43));
                params.bottomMargin = AppUtils.dipToPixel(16);
                tvItem.setText(configBean.name);
                tvItem.setGravity(Gravity.CENTER);
                tvItem.setTextColor(Color.parseColor("#7592F6"));
                tvItem.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22),
                        Color.parseColor("#7592F6"), AppUtils.dipToPixel(1)));
                tvItem.setTextSize(15);
                tvItem.setLayoutParams(params);
                binding.llKickItems.addView(tvItem);
                // The lambda captures this row and its bean, so each row restyles itself and
                // reports its own entry.
                tvItem.setOnClickListener(v -> onKickItemClick(tvItem, configBean, v));
            }
            show();
        }
    }

    /**
     * The tapped row turns red before the dialog closes. The callback gets configBean.type.
     */
    private void onKickItemClick(TextView tvItem, InfoResult.KickConfigBean configBean, View v) {
        tvItem.setTextColor(Color.parseColor("#FF6867"));
        tvItem.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22),
                Color.parseColor("#FF6867"), AppUtils.dipToPixel(1)));
        dismissDialog();
        // The callback may be unset; the dialog is still dismissed in that case.
        if (callback != null) {
            callback.onCallBack(configBean.type);
        }
    }
}
