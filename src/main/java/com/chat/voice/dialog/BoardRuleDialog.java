/*
 * Shows a full-width rules dialog whose body is built at runtime. The caller passes an array of
 * rule strings, and each one becomes a grey TextView added to one of two containers before the
 * dialog is shown. setRules fills the scrollable list, while setAltRules hides the scroll view and
 * fills a second container instead. The confirm button only dismisses the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DailogBoardRuleBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class BoardRuleDialog extends BaseDialog<String> {
    private DailogBoardRuleBinding binding;

    public BoardRuleDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    @Override
    protected ViewBinding createBinding() {
        // The binding is kept in the field so the setters below can reach the title and rule
        // containers through it.
        return binding = DailogBoardRuleBinding.inflate(activity.getLayoutInflater());
    }


    @Override
    protected void initViews() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.llContent.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
    }

    private void onConfirmClick(View v) {
        dismissDialog();
    }

    public void setTitleAndRules(String title, String[] rules) {
        binding.tvTitle.setText(title);
        setRules(rules);
    }

    public void setRules(String[] rules) {
        // Null or empty input changes nothing and leaves the dialog hidden. Otherwise the old rows
        // are removed first, so repeated calls replace the rules rather than append to them.
        if (null != rules && rules.length > 0) {
            binding.llRules.removeAllViews();
            for (String rule : rules) {
                TextView textView = new TextView(activity);
                // A lone rule is centred, while two or more rows keep the default alignment. Every
                // row gets 18dp of bottom padding as the gap between rules.
                if (rules.length == 1) {
                    textView.setGravity(Gravity.CENTER);
                }
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(15);
                textView.setText(rule);
                textView.setPadding(0, 0, 0, AppUtils.dipToPixel(18));
                binding.llRules.addView(textView);
            }
            show();
        }
    }

    public void setAltRules(String[] rules) {
        if (null != rules && rules.length > 0) {
            // Rows go into llRules1 and the scroll view is hidden; each row is styled the same way
            // as in setRules.
            binding.scrollView.setVisibility(View.GONE);
            binding.llRules1.setVisibility(View.VISIBLE);
            binding.llRules1.removeAllViews();
            for (String rule : rules) {
                TextView textView = new TextView(activity);
                if (rules.length == 1) {
                    textView.setGravity(Gravity.CENTER);
                }
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(15);
                textView.setText(rule);
                textView.setPadding(0, 0, 0, AppUtils.dipToPixel(18));
                binding.llRules1.addView(textView);
            }
            show();
        }
    }
}
