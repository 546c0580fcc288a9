/*
 * Builds and shows a rules dialog from a list of RuleBean entries, stacking views into llRule.
 * Each entry becomes a dark title line, then a lighter line for each of its texts, then a 14dp
 * spacer. createBinding stores the inflated binding in a field. initViews rounds the background
 * and wires the close button. bindRules reads that same binding, so it only works once the views
 * exist, and it calls show() itself.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogLoverRuleBinding;

import java.util.List;

public class LoverRuleDialog extends BaseDialog<String> {

    private DialogLoverRuleBinding binding;

    public LoverRuleDialog(@NonNull Activity context) {
        super(context, R.style.intro_dialog);
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogLoverRuleBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(0xffffffff, AppUtils.dipToPixel(15)));

        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * A null list does nothing and the dialog stays hidden. An empty list still clears the old
     * rows and shows an empty dialog.
     */
    public void bindRules(@Nullable List<RuleBean> rules) {
        if(rules != null) {
            // Old rows are cleared first, so binding again replaces the content instead of adding
            // to it.
            binding.llRule.removeAllViews();
            for(RuleBean r: rules) {
                TextView v = new TextView(activity);
                v.setText(r.title);
                v.setTextColor(Color.parseColor("#333333"));
                v.setTextSize(15);
                v.setLineSpacing(1, 1.1f);
                binding.llRule.addView(v);
                // An entry with null txts gets only its title line and spacer.
                if(r.txts != null) {
                    for(String t: r.txts) {
                        TextView v1 = new TextView(activity);
                        v1.setText(t);
                        v1.setTextColor(Color.parseColor("#666666"));
                        v1.setTextSize(15);
                        v1.setLineSpacing(1, 1.1f);
                        binding.llRule.addView(v1);
                    }
                }
                // spacer between rule sections
                View vl = new View(activity);
                // A 1px-wide, 14dp-tall blank view gives a vertical gap inside the LinearLayout.
                // For example, at 3x density it is 42px tall.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(1, AppUtils.dipToPixel(14));
                vl.setLayoutParams(lp);
                binding.llRule.addView(vl);
            }

            show();
        }
    }
}
