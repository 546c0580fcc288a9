/*
 * Shows reward rules as plain text on a dark panel with rounded backgrounds. Both show methods
 * append to the description view rather than replacing it, so text builds up across calls on the
 * same instance.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogSsVipRewardRuleBinding;

import app.util.GradientDrawables;

import java.util.List;

public class VipRewardRuleDialog extends BaseVbDialog<DialogSsVipRewardRuleBinding, String> {

    public VipRewardRuleDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.clBg.setBackground(GradientDrawables.hexSolid("#441C00", 16.0F));
        binding.scrollView.setBackground(GradientDrawables.hexSolid("#2E1300", 8.0F));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    public void showRule(RuleBean rule) {
        if (null != rule) {
            // Here the title is followed directly by the first rule line with no line break, and
            // every rule line ends with a newline.
            binding.tvDesc.append(rule.tle);
            for (String s : rule.txt) {
                binding.tvDesc.append(s);
                binding.tvDesc.append("\n");
            }
            show();
        }
    }

    public void showRuleList(List<RuleBean> rules) {
        // A null list shows nothing; an empty list shows the dialog with no added text.
        if (null != rules) {
            for (RuleBean rule : rules) {
                // Each title gets its own line before its rule lines.
                binding.tvDesc.append(rule.tle);
                binding.tvDesc.append("\n");

                for (String s : rule.txt) {
                    binding.tvDesc.append(s);
                    binding.tvDesc.append("\n");
                }
            }

            show();
        }
    }
}
