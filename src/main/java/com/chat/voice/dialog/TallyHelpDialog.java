/*
 * Shows a titled help panel whose rules are inflated row by row from view_tally_rule into llRules.
 * showHelp rebuilds the rows and shows the dialog, and the close icon dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.bean.InfoResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogTallyHelpBinding;

import java.util.List;

public class TallyHelpDialog extends BaseVbDialog<DialogTallyHelpBinding, String> {
    public TallyHelpDialog(Activity ctx) {
        super(ctx);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.flBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
    }

    public void showHelp(InfoResult.TallyHelpBean helpBean) {
        // A null bean shows nothing.
        if (helpBean != null) {
            binding.tvTitle.setText(helpBean.tle);
            // Cleared before building, so repeated calls replace the rows instead of adding to
            // them. A null list leaves only the title, and the dialog is still shown.
            binding.llRules.removeAllViews();
            List<InfoResult.TallyHelpRuleBean> list = helpBean.list;
            if (list != null) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    InfoResult.TallyHelpRuleBean ruleBean = helpBean.list.get(i);
                    View itemView = ChatRoomUiHelper.inflateView(activity, R.layout.view_tally_rule);
                    TextView tvContent = itemView.findViewById(R.id.tvContent);
                    tvContent.setText(ruleBean.txt);
                    // The image view is made visible only for rules that have an image. Rows are
                    // freshly inflated each time, so they start from the layout's own visibility.
                    if (!TextUtils.isEmpty(ruleBean.img)) {
                        ImageView ivContent = itemView.findViewById(R.id.ivContent);
                        ivContent.setVisibility(View.VISIBLE);
                        ILFactory.getLoader().loadNet(ivContent, ruleBean.img);
                    }
                    binding.llRules.addView(itemView);
                }
            }
            show();
        }
    }

    // ========== Private Helpers ==========

    private void onCloseClick(View v) {
        dismissDialog();
    }
}
