/*
 * Bottom sheet explaining friendly-point rules from a list of PointRule. The first entry fills the
 * first title and description. The second entry fills the second title and description, and its
 * data list drives the RecyclerView. There, RuleAdapter renders each level with an icon, a name
 * and up to two point and penalty pairs from that level's own nested list. Entries after the
 * second are ignored, and the sheet is shown for any non-null list, even an empty one.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FriendlyPointResult.PointRule;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogFriendlyPointRuleBinding;
import com.chat.voice.databinding.ItemFriendlyPointRuleBinding;

import java.util.List;

public class FriendlyPointRuleDialog extends BaseVbDialog<DialogFriendlyPointRuleBinding, String> {
    public FriendlyPointRuleDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        setDefaultHeight();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        int radius = AppUtils.dipToPixel(12);
        // Eight radii in x/y pairs: the first four values round the first two corners with 12dp,
        // and the last four leave the other two corners square.
        binding.clBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#8BDADB"), new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}));
        // -1 is opaque white, so the content area is a white card with 10dp corners.
        binding.llContent.setBackground(GradientDrawables.solidRoundRect(-1, AppUtils.dipToPixel(10)));
        // radius is reused at 8dp so the header and the list below it mirror each other. The
        // header rounds the first two corners and the list rounds the last two.
        radius = AppUtils.dipToPixel(8);
        binding.clTopTitle.setBackground(GradientDrawables.solidRadii(Color.parseColor("#F7F8FB"), new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}));
        binding.rvRule.setBackground(GradientDrawables.solidRadii(Color.parseColor("#F7F8FB"), new float[]{0f, 0f, 0f, 0f, radius, radius, radius, radius}));
    }

    public void showRules(List<PointRule> ruleList) {
        // Null input leaves the sheet hidden, while an empty list still shows it with the layout's
        // default texts.
        if(ruleList == null) return;

        int size = ruleList.size();
        if(size > 0) {
            PointRule pointRule = ruleList.get(0);
            binding.tvTitle1.setText(pointRule.tle);
            // A null txt array leaves the description's previous text in place.
            if(pointRule.txt != null) {
                binding.tvDesc1.setText("");
                // Lines are joined with a newline between them and none after the last: {"a","b"}
                // gives "a\nb".
                for (int i = 0; i < pointRule.txt.length; i++) {
                    binding.tvDesc1.append(pointRule.txt[i]);
                    if (i < pointRule.txt.length - 1) binding.tvDesc1.append("\n");
                }
            }

            if(size > 1) {
                pointRule = ruleList.get(1);
                binding.tvTitle2.setText(pointRule.tle);
                if(pointRule.txt != null) {
                    binding.tvDesc2.setText("");
                    for (int i = 0; i < pointRule.txt.length; i++) {
                        binding.tvDesc2.append(pointRule.txt[i]);
                        if(i < pointRule.txt.length - 1) binding.tvDesc2.append("\n");
                    }
                }

                // The RecyclerView only gets an adapter when a second rule exists, and that rule's
                // data list feeds it.
                binding.rvRule.setAdapter(new RuleAdapter(activity, pointRule.data));
            }
        }
        show();
    }

    /**
     * Renders one level row per PointRule. Each item's nested list supplies at most two point and
     * penalty pairs, and any more are ignored.
     */
    private static class RuleAdapter extends BaseVbAdapter<ItemFriendlyPointRuleBinding, PointRule> {
        public RuleAdapter(Context context, @Nullable List<PointRule> data) {
            super(context, R.layout.item_friendly_point_rule, data);
        }

        @Override
        protected void convert(ItemFriendlyPointRuleBinding binding, PointRule item, int position) {
            ILFactory.getLoader().loadNet(binding.ivLevel, item.icon);
            binding.tvLevelName.setText(item.name);

            // A null or empty nested list leaves the point and penalty views unchanged.
            if(item.list != null) {
                int size = item.list.size();
                if(size > 0) {
                    PointRule itemOne = item.list.get(0);
                    binding.tvPoint1.setText(itemOne.tle);
                    // The penalty text is cleared even when txt is null. Each line is followed by
                    // a newline, so {"a","b"} gives "a\nb\n".
                    binding.tvPunish1.setText("");
                    if (itemOne.txt != null)
                        for (String s : itemOne.txt) {
                            binding.tvPunish1.append(s);
                            binding.tvPunish1.append("\n");
                        }

                    if(size > 1) {
                        PointRule itemTwo = item.list.get(1);
                        binding.tvPoint2.setText(itemTwo.tle);
                        binding.tvPunish2.setText("");
                        if (itemTwo.txt != null)
                            for (String s : itemTwo.txt) {
                                binding.tvPunish2.append(s);
                                binding.tvPunish2.append("\n");
                            }
                    }
                }
            }
        }
    }
}
