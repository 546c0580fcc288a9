/*
 * Shows a bottom sheet holding a Today/Yesterday tab pair over one rank list, and can switch to a
 * rules view instead. Today's ranking arrives through setTodayUsers, which also shows the dialog.
 * Yesterday's is fetched on demand: choosing that tab while its cache is empty calls callback with
 * an empty string, and the owner answers through setYesterdayUsers. Both caches are created in
 * initViews, so the setters depend on initViews having run first. The yesterdaySelected flag links
 * tab clicks to late-arriving data, so a reply only reaches the list if its tab is still chosen.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogPokerRankBinding;
import com.chat.voice.databinding.ItemPokerRankBinding;
import com.chat.voice.databinding.ItemPokerRuleBinding;
import com.chat.voice.ui.view.PokerCardView;

import java.util.ArrayList;
import java.util.List;

public class PokerRankDialog extends BaseVbDialog<DialogPokerRankBinding, String> {

    private PokerRankAdapter rankAdapter;
    /**
     * Both lists are filled with addAll in the setters, so the dialog keeps its own copies instead
     * of the caller's lists.
     */
    private List<UserBean> todayUsers;
    private List<UserBean> yesterdayUsers;
    /**
     * setYesterdayUsers reads this so a late reply does not replace today's rows while the Today
     * tab is active.
     */
    private boolean yesterdaySelected;

    public PokerRankDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
        setAnimations(R.style.dialogBottomAnim);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void initViews() {
        int corners = AppUtils.dipToPixel(15);
        binding.llBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#3B3651"),
                new float[]{corners, corners, corners, corners, 0, 0, 0, 0}));
        todayUsers = new ArrayList<>();
        yesterdayUsers = new ArrayList<>();
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        rankAdapter = new PokerRankAdapter(activity);
        binding.rvRank.setAdapter(rankAdapter);
        binding.tvToday.setOnClickListener(this::onTodayClicked);
        binding.tvYesterday.setOnClickListener(this::onYesterdayClicked);
        binding.llDate.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(17), Color.WHITE, 1));
        // Starts on Today. todayUsers is still empty here, so the list shows nothing until
        // setTodayUsers runs.
        selectTab(0);
    }

    private void onYesterdayClicked(View view) {
        selectTab(1);
    }

    private void onTodayClicked(View view) {
        selectTab(0);
    }

    private void selectTab(int tab) {
        yesterdaySelected = tab == 1;
        int corners = AppUtils.dipToPixel(17);
        if (tab == 1) {
            // Only a non-empty cache counts as loaded. If yesterday's result is empty, every later
            // tap on Yesterday calls the callback again.
            if (yesterdayUsers.size() > 0) {
                rankAdapter.setNewData(yesterdayUsers);
            } else {
                if (callback != null) callback.onCallBack("");
            }

            // Yesterday is the right-hand half of the pill: only its top-right and bottom-right
            // corners get the 17dp radius, matching the radius of the llDate outline. Today's
            // array below rounds only the left corners.
            binding.tvYesterday.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[] {0, 0, corners, corners, corners, corners, 0, 0}));
            binding.tvYesterday.setTextColor(Color.parseColor("#232031"));

            // Resource id 0 removes the background, leaving the outline from llDate visible.
            binding.tvToday.setBackgroundResource(0);
            binding.tvToday.setTextColor(Color.parseColor("#F8F8F8"));
        } else {
            // The Today tab never calls the callback, even when empty. Its data comes only from
            // setTodayUsers.
            rankAdapter.setNewData(todayUsers);
            binding.tvToday.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[] {corners, corners, 0, 0, 0, 0, corners, corners}));
            binding.tvToday.setTextColor(Color.parseColor("#232031"));

            binding.tvYesterday.setBackgroundResource(0);
            binding.tvYesterday.setTextColor(Color.parseColor("#F8F8F8"));
        }
    }

    private void onCloseClicked(View view){
        dismissDialog();
    }

    /**
     * The rows are cleared and copied before being given to the adapter, and null input is
     * ignored. The adapter always receives todayUsers here.
     */
    public void setTodayUsers(List<UserBean> today) {
        if (today != null) {
            todayUsers.clear();
            todayUsers.addAll(today);
            rankAdapter.setNewData(todayUsers);
            show();
        }
    }

    public void setYesterdayUsers(List<UserBean> yesterday) {
        if (yesterday != null) {
            yesterdayUsers.clear();
            yesterdayUsers.addAll(yesterday);
            // If Today is active, the data is only stored, and selectTab(1) shows it later without
            // another request.
            if (yesterdaySelected) rankAdapter.setNewData(yesterdayUsers);
        }
    }

    public void showRules(List<FriedInitBean.Rule> rules) {
        if (rules != null) {
            // Rules have no day split, so the tab bar is hidden and the rank adapter is replaced.
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_757));
            binding.llDate.setVisibility(View.GONE);
            binding.rvRank.setAdapter(new PokerRuleAdapter(activity, rules));
            show();
        }
    }

    public static class PokerRuleAdapter extends BaseVbAdapter<ItemPokerRuleBinding, FriedInitBean.Rule> {

        public PokerRuleAdapter(Context context, @Nullable List<FriedInitBean.Rule> data) {
            super(context, com.chat.voice.R.layout.item_poker_rule, data);
        }

        @Override
        protected void convert(ItemPokerRuleBinding binding, FriedInitBean.Rule item, int position) {
            binding.tvRuleTitle.setText(item.tle);
            // For each rule entry, a caption TextView is added, then a horizontal row of card
            // views built from its deck. An empty or null map hides the container.
            if (item.map != null && item.map.size() > 0) {
                binding.llPokerRule.setVisibility(View.VISIBLE);
                // Recycled item views keep the children added in an earlier bind. Without clearing
                // them, entries would pile up on each rebind.
                binding.llPokerRule.removeAllViews();
                binding.llPokerRule.setBackground(GradientDrawables.
                        solidRoundRect(Color.parseColor("#66000000"), AppUtils.dipToPixel(3)));
                binding.llPokerRule.setPadding(AppUtils.dipToPixel(10), AppUtils.dipToPixel(15),
                        AppUtils.dipToPixel(10), AppUtils.dipToPixel(15));

                final int count = item.map.size();
                for (int i = 0; i < count; i++) {
                    TextView desc = new TextView(mContext);
                    desc.setText(item.map.get(i).txt);
                    desc.setTextColor(Color.WHITE);
                    desc.setTextSize(12);
                    desc.setPadding(0, 0, 0, AppUtils.dipToPixel(5));
                    binding.llPokerRule.addView(desc);

                    LinearLayout layout = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    layout.setLayoutParams(lp);
                    // The 15dp gap goes after every group except the last. For example, with three
                    // groups only the first two are padded.
                    if (i < count - 1) {
                        layout.setPadding(0, 0, 0, AppUtils.dipToPixel(15));
                    }

                    final int cCount = item.map.get(i).deck.size();
                    for (int a = 0; a < cCount; a++) {
                        PokerCardView pCardView = new PokerCardView(mContext);
                        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        pCardView.setLayoutParams(lp1);
                        pCardView.bindCards(item.map.get(i).deck.get(a), false);
                        layout.addView(pCardView);
                        // lp1 is the object already attached to the view, so setting the margin
                        // after addView still applies. Only cards after the first get the 5dp
                        // start gap; with three cards, the second and third have it.
                        if (a > 0) {
                            lp1.setMarginStart(AppUtils.dipToPixel(5));
                        }
                    }
                    binding.llPokerRule.addView(layout);
                }
            } else {
                binding.llPokerRule.setVisibility(View.GONE);
            }
        }
    }

    public static class PokerRankAdapter extends BaseVbAdapter<ItemPokerRankBinding, UserBean> {

        public PokerRankAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_poker_rank);
        }

        @Override
        protected void convert(ItemPokerRankBinding binding, UserBean item, int position) {
            // Position 0 is shown as rank 1.
            binding.tvRank.setText(String.valueOf(position + 1));
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
            } else {
                binding.ivHead.setImageDrawable(null);
                binding.tvName.setText("");
            }
            binding.tvValue.setText(item.value);
        }
    }
}
