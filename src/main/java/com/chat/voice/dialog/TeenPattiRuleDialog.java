/*
 * Shows the Teen Patti rules in a bottom-style dialog. showRules installs a PokerRuleAdapter over
 * the rule list and shows the dialog. The adapter gives each rule a title and, when the rule has
 * map entries, a dark box with a caption per entry followed by a row of overlapping card images.
 * Each card image URL is built from the card name plus ".png" and the dir passed to showRules.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GoldenInitBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogTeenPattiRuleBinding;
import com.chat.voice.databinding.ItemPokerRuleBinding;

import java.util.List;

import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class TeenPattiRuleDialog extends BaseVbDialog<DialogTeenPattiRuleBinding, String> {

    public TeenPattiRuleDialog(Activity context) {
        super(context);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_757));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        int radius = AppUtils.dipToPixel(15);
        // As in the recharge dialog, only the four top radius values are set, so the sheet is
        // rounded on top only.
        binding.llBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#3B3651"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    public void showRules(List<GoldenInitBean.GoldenRuleBean> data, String dir) {
        // Null data shows nothing. Each call builds a new adapter, so the list always reflects the
        // last data passed.
        if (data != null) {
            binding.rvRank.setAdapter(new PokerRuleAdapter(activity, data, dir));
            show();
        }
    }

    public static class PokerRuleAdapter extends BaseVbAdapter<ItemPokerRuleBinding, GoldenInitBean.GoldenRuleBean> {

        /**
         * The CDN directory that every card image name is resolved against.
         */
        private final String dir;

        public PokerRuleAdapter(Context context, @Nullable List<GoldenInitBean.GoldenRuleBean> items, String dir) {
            super(context, com.chat.voice.R.layout.item_poker_rule, items);
            this.dir = dir;
        }

        @Override
        protected void convert(ItemPokerRuleBinding binding, GoldenInitBean.GoldenRuleBean item, int position) {
            binding.tvRuleTitle.setText(item.tle);
            // Rows without map entries hide the box. Rows with entries clear it first, because
            // recycled views would otherwise keep the children of earlier rows.
            if (item.map != null && item.map.size() > 0) {
                binding.llPokerRule.setVisibility(View.VISIBLE);
                binding.llPokerRule.removeAllViews();
                binding.llPokerRule.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dipToPixel(3)));
                binding.llPokerRule.setPadding(AppUtils.dipToPixel(10), AppUtils.dipToPixel(15),
                        AppUtils.dipToPixel(10), AppUtils.dipToPixel(15));
                int size = item.map.size();
                for (int i = 0; i < size; i++) {
                    TextView tvItem = new TextView(mContext);
                    tvItem.setText(item.map.get(i).txt);
                    tvItem.setTextColor(Color.WHITE);
                    tvItem.setTextSize(12);
                    tvItem.setPadding(0, 0, 0, AppUtils.dipToPixel(5));
                    binding.llPokerRule.addView(tvItem);

                    LinearLayout pokerItemLayout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams pokerItemLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    pokerItemLayout.setOrientation(LinearLayout.HORIZONTAL);
                    pokerItemLayout.setGravity(Gravity.CENTER_VERTICAL);
                    pokerItemLayout.setLayoutParams(pokerItemLp);
                    // Every group except the last gets 15dp of bottom padding; with three entries,
                    // groups 0 and 1 get it.
                    if (i < size - 1) {
                        pokerItemLayout.setPadding(0, 0, 0, AppUtils.dipToPixel(15));
                    }
                    int deckSize = item.map.get(i).deck.size();
                    // Each deck is an array of card names. Its first card starts 20dp in, and each
                    // later card overlaps the one before it by 10dp. A three-card deck therefore
                    // spans 20 + 20 + 10 + 10 = 60dp.
                    for (int k = 0; k < deckSize; k++) {
                        String[] oneDeck = item.map.get(i).deck.get(k);
                        for (int j = 0; j < oneDeck.length; j++) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dipToPixel(20), AppUtils.dipToPixel(28));
                            // Cards after the first overlap the previous one
                            if (j > 0) {
                                params.setMarginStart(-AppUtils.dipToPixel(10));
                            } else {
                                params.setMarginStart(AppUtils.dipToPixel(20));
                            }
                            ImageView ivPoker = new ImageView(mContext);
                            ivPoker.setLayoutParams(params);
                            // The image name is the card string plus ".png", resolved under dir by
                            // CdnUrls.buildUrl.
                            ILFactory.getLoader().loadNet(ivPoker, CdnUrls.buildUrl(oneDeck[j].concat(".png"), dir));
                            pokerItemLayout.addView(ivPoker);
                        }
                    }
                    binding.llPokerRule.addView(pokerItemLayout);
                }

            } else {
                binding.llPokerRule.setVisibility(View.GONE);
            }
        }
    }
}
