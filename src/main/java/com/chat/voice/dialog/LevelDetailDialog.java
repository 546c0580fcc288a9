/*
 * Shows the explain entries of one LevelBean one at a time, with left and right arrows to page
 * between them. bindLevel stores the list, moves to the first entry, sets which arrows are visible
 * and shows the dialog. The arrow handlers keep currentIndex within 0..levelCount-1, work out
 * again which arrows are visible, and pass the entry at the new index to showLevel. showLevel
 * draws either an SVGA animation or a network image, plus the entry's title. The OK button only
 * dismisses the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.bean.LevelBean;
import com.chat.common.bean.LevelExplainBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogLevelDetailBinding;

import java.util.List;

public class LevelDetailDialog extends BaseVbDialog<DialogLevelDetailBinding,String> {
    /**
     * Entries from the last bound bean; null until bindLevel receives a bean whose explain list is
     * not null.
     */
    private List<LevelExplainBean> explainList;
    /**
     * Zero-based position of the entry on screen; onPrevClick and onNextClick keep it within
     * 0..levelCount-1.
     */
    private int currentIndex;
    /**
     * Size of explainList, copied at bind time so the arrow checks need no null test.
     */
    private int levelCount;

    public LevelDetailDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivIcon.setBackground(GradientDrawables.hexSolid("#272339", AppUtils.dipToPixel(5)));
        binding.ivArrowLeft.setBackground(GradientDrawables.solidOval(Color.parseColor("#1affffff")));
        binding.ivArrowRight.setBackground(GradientDrawables.solidOval(Color.parseColor("#1affffff")));

        binding.clBg.setBackground(GradientDrawables.solidRoundRect(-1, AppUtils.dipToPixel(16)));

        binding.tvOk.setOnClickListener(this::onOkClick);
        binding.ivArrowRight.setOnClickListener(this::onNextClick);
        binding.ivArrowLeft.setOnClickListener(this::onPrevClick);
    }

    /**
     * Steps back one entry, never below 0, then hides this arrow on the first entry and shows the
     * right arrow whenever a later entry exists. Example with 3 entries at index 2: one click
     * gives 1 with both arrows visible, and another gives 0, which hides the left arrow.
     */
    private void onPrevClick(View view) {
        if (currentIndex > 0) {
            currentIndex--;
        }
        if (currentIndex == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        if (currentIndex < levelCount - 1) {
            binding.ivArrowRight.setVisibility(View.VISIBLE);
        } else {
            binding.ivArrowRight.setVisibility(View.GONE);
        }
        if (explainList != null && currentIndex < explainList.size()) {
            showLevel(explainList.get(currentIndex));
        }
    }

    /**
     * Mirror of onPrevClick: steps forward but stops at levelCount - 1 and hides the right arrow
     * there. The size check before showLevel stops an index past the end of the list from being
     * read.
     */
    private void onNextClick(View view) {
        if (currentIndex < levelCount - 1) {
            currentIndex++;
        }
        if (currentIndex == levelCount - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        if (currentIndex > 0) {
            binding.ivArrowLeft.setVisibility(View.VISIBLE);
        } else {
            binding.ivArrowLeft.setVisibility(View.GONE);
        }
        if (explainList != null && currentIndex < explainList.size()) {
            showLevel(explainList.get(currentIndex));
        }
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    public void bindLevel(LevelBean bean) {
        if (bean != null) {
            binding.tvDesc.setText(bean.desc);
            if (bean.explain != null) {
                explainList = bean.explain;
                levelCount = explainList.size();
                currentIndex = 0;
                if (levelCount > 0) {
                    showLevel(bean.explain.get(0));
                }
                // The arrows and the title line appear only when there is more than one entry to
                // page through; the left arrow always starts hidden because the cursor starts at
                // 0.
                if (levelCount > 1) {
                    binding.ivArrowLeft.setVisibility(View.GONE);
                    binding.tvLevelDesc.setVisibility(View.VISIBLE);
                    binding.ivArrowRight.setVisibility(View.VISIBLE);
                } else {
                    binding.ivArrowLeft.setVisibility(View.GONE);
                    binding.tvLevelDesc.setVisibility(View.GONE);
                    binding.ivArrowRight.setVisibility(View.GONE);
                }
            }
            // The dialog is shown even when explain is null, and then the icon, title and arrows
            // keep whatever state they had before.
            show();
        }
    }

    private void showLevel(LevelExplainBean explainBean) {
        if (explainBean != null) {
            // Entries with animation data play through the shared SVGA player into the icon view;
            // the others load their img URL through the image loader.
            if (explainBean.hasAnim()) {
                SvgBean svgBean = SvgBean.build(explainBean.animate);
                SvgaPlayerManager.getInstance().play(svgBean, binding.ivIcon);
            } else {
                ILFactory.getLoader().loadNet(binding.ivIcon, explainBean.img);
            }

            binding.tvLevelDesc.setText(explainBean.tle);
        }

    }
}
