/*
 * Shows a bottom dialog of rocket levels. showResult finds the item for the current level and
 * hands it to showLevel, which draws its progress, top-three ranking and reward tabs. It also
 * fills a level list whose taps call showLevel for the tapped level. rocketIcons and rewardAdapter
 * are created in initViews and read by showLevel and showProgress, so initViews must have run
 * before any result is shown. The reward tabs in llTypes are rebuilt on every showLevel call, and
 * rankShown makes the dialog grow to 0.9 height the first time a non-empty ranking appears.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RocketItem;
import com.chat.common.bean.RocketResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogRocketBinding;
import com.chat.voice.databinding.ItemRocketLevelBinding;
import com.chat.voice.databinding.ItemRocketLevelRewardBinding;
import com.chat.voice.ui.activity.GameLevelRuleActivity;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.Collections;
import java.util.List;

public class RocketDialog extends BaseVbDialog<DialogRocketBinding, String> {

    /**
     * Rocket images by level: level n uses index n-1, and the level list reads them in reverse by
     * position.
     */
    private int[] rocketIcons;
    private RocketRewardAdapter rewardAdapter;

    public RocketDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    /**
     * 点击关闭
     *
     * @param view
     */
    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Children of llTypes are walked by index, so tab i is the i-th child; the selected one gets
     * the highlighted background and loads its reward group into the shared reward list.
     */
    private void onRewardTabClick(int i, RocketItem item, View view) {
        int childCount = binding.llTypes.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View childAt = binding.llTypes.getChildAt(j);
            if (!(childAt instanceof TextView)) {
                continue;
            }
            TextView tv = (TextView) childAt;
            if (j == i) {
                tv.setBackgroundResource(R.drawable.icon_rocket_reward_top_bg);
                rewardAdapter.setNewData(item.reward.get(j).reward);
            } else {
                tv.setBackground(GradientDrawables.hexSolid("#000C45", 12));
            }
        }
    }

    private void onRuleClick(RocketResult result, View view) {
        // The rules screen receives the colour string under TYPE and the rule lines under
        // PARCELABLE.
        Router.newIntent(activity)
                .putString("TYPE", "#050B3E")
                .putStringArray("PARCELABLE", result.rule)
                .to(GameLevelRuleActivity.class)
                .launch();
    }

    /**
     * Once set, the height change is never undone, even if a later level has no ranking.
     */
    private boolean rankShown;

    private void onRank1Click(String userid, View view) {
        ChatServiceLocator.openProfile(activity, userid);
    }

    private void onRank2Click(String userid, View view) {
        ChatServiceLocator.openProfile(activity, userid);
    }

    private void onRank3Click(String userid, View view) {
        ChatServiceLocator.openProfile(activity, userid);
    }

    private void showLevel(RocketItem item) {
        if (item == null) {
            return;
        }
        showProgress(item);
        // Runs before the tabs are rebuilt, so each level switch refreshes progress, ranking and
        // rewards together.
        showRanking(item.rank);
        binding.llTypes.removeAllViews();
        int w = AppUtils.dipToPixel(70);
        int h = AppUtils.dipToPixel(24);
        int len = item.reward.size();
        for (int i = 0; i < len; i++) {
            TextView textView = new TextView(activity);
            textView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(w, h);
            // Tabs after the first get a 10dp start margin.
            if (i > 0) {
                textViewLP.setMarginStart(AppUtils.dipToPixel(10));
            }
            textView.setTextSize(11);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextColor(Color.WHITE);
            textView.setText(item.reward.get(i).tle);

            // The first tab starts selected and its rewards are loaded; with no reward groups no
            // tab is added and the reward list keeps its previous contents.
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.icon_rocket_reward_top_bg);
                rewardAdapter.setNewData(item.reward.get(i).reward);
            } else {
                textView.setBackground(GradientDrawables.hexSolid("#000C45", 12));
            }
            // Copy of the loop index for the click lambda, which needs an effectively final value.
            final int j = i;
            textView.setOnClickListener(v -> onRewardTabClick(j, item, v));
            textView.setLayoutParams(textViewLP);
            binding.llTypes.addView(textView);
        }
    }

    private void showRanking(List<RocketItem.RocketUser> rank) {
        // All three slots are cleared first so switching to a level with fewer ranked users leaves
        // no stale avatars, names, values or click targets.
        binding.ivHead1.setImageResource(0);
        binding.ivHead2.setImageResource(0);
        binding.ivHead3.setImageResource(0);
        binding.tvName1.setText("");
        binding.tvName2.setText("");
        binding.tvName3.setText("");
        binding.tvValue1.setVisibility(View.GONE);
        binding.tvValue2.setVisibility(View.GONE);
        binding.tvValue3.setVisibility(View.GONE);
        binding.ivHeadRank1.setVisibility(View.INVISIBLE);
        binding.ivHeadRank2.setVisibility(View.INVISIBLE);
        binding.ivHeadRank3.setVisibility(View.INVISIBLE);
        binding.ivHeadRank1.setOnClickListener(null);
        binding.ivHeadRank2.setOnClickListener(null);
        binding.ivHeadRank3.setOnClickListener(null);


        if (rank == null) {
            binding.ivRankBg.setVisibility(View.GONE);
            return;
        }

        int len = rank.size();

        if (len <= 0) {
            binding.ivRankBg.setVisibility(View.GONE);
            return;
        }

        if (!rankShown) {
            rankShown = true;
            setHeightRatio(0.9f);
        }

        binding.ivRankBg.setVisibility(View.VISIBLE);

        RocketItem.RocketUser ru1 = rank.get(0);
        binding.ivHeadRank1.setVisibility(View.VISIBLE);
        // A user without profile info still gets a visible slot and value, but no avatar, name or
        // profile link.
        if (ru1.userInfo != null) {
            ILFactory.getLoader().loadCircle(ru1.userInfo.avatar, binding.ivHead1);
            binding.tvName1.setText(ru1.userInfo.nickname);
            String userid1 = ru1.userInfo.userid;
            binding.ivHeadRank1.setOnClickListener(v -> onRank1Click(userid1, v));
        }
        binding.tvValue1.setText(ru1.value);
        binding.tvValue1.setVisibility(View.VISIBLE);

        // Slots fill in order: the second only when there are at least two entries and the third
        // only with three or more; entries past the third are ignored.
        if (len > 1) {
            binding.ivHeadRank2.setVisibility(View.VISIBLE);
            RocketItem.RocketUser ru2 = rank.get(1);
            if (ru2.userInfo != null) {
                ILFactory.getLoader().loadCircle(ru2.userInfo.avatar, binding.ivHead2);
                binding.tvName2.setText(ru2.userInfo.nickname);
                String userid2 = ru2.userInfo.userid;
                binding.ivHeadRank2.setOnClickListener(v -> onRank2Click(userid2, v));
            }
            binding.tvValue2.setText(ru2.value);
            binding.tvValue2.setVisibility(View.VISIBLE);
            if (len > 2) {
                binding.ivHeadRank3.setVisibility(View.VISIBLE);
                RocketItem.RocketUser ru3 = rank.get(2);
                if (ru3.userInfo != null) {
                    String userid3 = ru3.userInfo.userid;
                    binding.ivHeadRank3.setOnClickListener(v -> onRank3Click(userid3, v));
                    ILFactory.getLoader().loadCircle(ru3.userInfo.avatar, binding.ivHead3);
                    binding.tvName3.setText(ru3.userInfo.nickname);
                }
                binding.tvValue3.setText(ru3.value);
                binding.tvValue3.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showResult(RocketResult result) {
        if (result == null) {
            return;
        }
        // The current level is found before the list is reversed; if no item matches, no level is
        // drawn but the list still appears.
        for (RocketItem it : result.list) {
            if (result.level == it.level) {
                showLevel(it);
                break;
            }
        }
        // Reverses the caller's list in place, so the list shows items opposite to the server
        // order, and passing the same object again would flip it back.
        Collections.reverse(result.list);
        RocketLevelAdapter ra = new RocketLevelAdapter(activity, rocketIcons, result.level, result.list);
        // Tapping a level redraws the top section for that level without changing which level is
        // highlighted as current.
        ra.setListener(item -> showLevel(item));
        binding.rvLevel.setAdapter(ra);
        binding.ivQuestion.setOnClickListener(v -> onRuleClick(result, v));
        show();
    }

    public void showProgress(RocketItem item) {
        binding.tvProgress.setText(item.getProgress());
        // A zero value hides the fill; otherwise its width is rate times a 130dp track, e.g. a
        // rate of 0.25 gives about 32dp.
        if (item.value == 0) {
            binding.ivProgress.setVisibility(View.GONE);
        } else {
            binding.ivProgress.setVisibility(View.VISIBLE);
            AppUtils.setViewWidth(binding.ivProgress, (int) (AppUtils.dipToPixel(130) * item.getRate()));
        }
        // Levels 1 to 4 map to icons 0 to 3; any other level leaves the rocket image unchanged.
        if (item.level - 1 >= 0 && item.level - 1 < rocketIcons.length) {
            binding.ivRocket.setImageResource(rocketIcons[item.level - 1]);
        }
    }

    @Override
    protected void initViews() {
        // The progress track background is mirrored for right-to-left Arabic layouts.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivProgressBg.setRotationY(180f);
        }
        rocketIcons = new int[]{
                R.drawable.icon_rocket_1,
                R.drawable.icon_rocket_2,
                R.drawable.icon_rocket_3,
                R.drawable.icon_rocket_4,
        };

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), activity.getString(R.string.HU_APP_KEY_1365), Color.WHITE, Color.parseColor("#BBFFFF")));
        AppUtils.applyScaleToView(binding.clBg, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(672), AppUtils.dipToPixelFloat(375));

        // Created once here and shared by every level; showLevel and tab clicks only swap its
        // data.
        rewardAdapter = new RocketRewardAdapter(activity);
        binding.rvRewards.setAdapter(rewardAdapter);
    }

    private static class RocketRewardAdapter extends BaseVbAdapter<ItemRocketLevelRewardBinding, RewardItemBean> {

        public RocketRewardAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_rocket_level_reward);
        }

        @Override
        protected void convert(ItemRocketLevelRewardBinding binding, RewardItemBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivRewardIcon, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvRewardDesc.setText(item.value);
        }
    }

    private static class RocketLevelAdapter extends BaseVbAdapter<ItemRocketLevelBinding, RocketItem> {
        private final int[] icons;
        private final int currentLevel;

        public RocketLevelAdapter(Context context, int[] icons, int currentLevel, @Nullable List<RocketItem> data) {
            super(context, com.chat.voice.R.layout.item_rocket_level, data);
            this.currentLevel = currentLevel;
            this.icons = icons;
        }

        @Override
        protected void convert(ItemRocketLevelBinding binding, RocketItem item, int position) {
            // Icons are taken from the end: with four icons, position 0 gets icons[3] and position
            // 3 gets icons[0]; later positions get no image set here.
            int p = icons.length - 1 - position;
            if (p >= 0 && p < icons.length) {
                binding.ivRocketLevel.setImageResource(icons[p]);
            }
            binding.ivRocketLevel.setOnClickListener(v -> onItemClick(item, v));
            // The level equal to the one given at construction gets the current-level backgrounds;
            // all others get the normal ones.
            if (currentLevel == item.level) {
                binding.ivRocketLevel.setBackgroundResource(R.drawable.icon_rocket_current_bg);
                binding.tvRocketLevel.setBackgroundResource(R.drawable.icon_rocket_leve_current_bg);
            } else {
                binding.ivRocketLevel.setBackgroundResource(R.drawable.icon_rocket_level_bg);
                binding.tvRocketLevel.setBackgroundResource(R.drawable.icon_rocket_leve_bg);
            }
            binding.tvRocketLevel.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(12), item.getLevel(), Color.WHITE, Color.parseColor("#E1FFFF")));
        }

        private void onItemClick(RocketItem item, View v) {
            // Forwards the tapped item to the listener installed through setListener, which
            // showResult points at showLevel.
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        }
    }
}
