/*
 * Bottom-sheet dialog showing a rule title and its paragraphs under a pink header with rounded top
 * corners; the back icon closes it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRingCollectionRuleBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class RingCollectionRuleDialog extends BaseVbDialog<DialogRingCollectionRuleBinding, String> {


    public RingCollectionRuleDialog(Activity context) {
        super(context);
        // initBottomStyle runs in the constructor, so the sheet style is set before any content is
        // shown.
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClicked);

        float radius = AppUtils.dipToPixel(12);
        // The first four values round the top corners to 12 dp and the last four keep the bottom
        // corners square, matching the radii layout used elsewhere in these dialogs.
        binding.viewTopView.setBackground(
                GradientDrawables.solidRadii(
                        Color.parseColor("#FFD9ED"),
                        new float[]{
                                radius,
                                radius,
                                radius,
                                radius,

                                0,
                                0,
                                0,
                                0}));
    }


    private void onBackClicked(View v) {
        dismissDialog();
    }

    /**
     * A null bean shows nothing. A null txt leaves tvDesc holding whatever it held before, while
     * the title is still updated.
     */
    public void showRule(RuleBean bean) {
        if (bean != null) {
            binding.tvTitle.setText(bean.tle);
            if (bean.txt != null) {
                // Clearing first keeps text from an earlier call from staying. Each paragraph is
                // followed by two newlines, giving one blank line between paragraphs.
                binding.tvDesc.setText("");
                for (String s : bean.txt) {
                    binding.tvDesc.append(s);
                    binding.tvDesc.append("\n");
                    binding.tvDesc.append("\n");
                }
            }
            show();
        }
    }


}
