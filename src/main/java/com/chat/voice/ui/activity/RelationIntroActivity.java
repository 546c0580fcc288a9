/*
 * Shows intimacy rules under two tabs whose titles and reward tiers come from an IntimacyRuleBean.
 * initData styles the page, positions two images relative to the screen width and asks the
 * presenter to load the rules. dataInfo builds one entry list per tab: a synthetic entry holding
 * that tab's rewards, followed by the shared desc entries. changeTab restyles the tabs and calls
 * showContent, which inflates one card per entry; a rewards card gets a row of level tabs, and
 * setRewardTab fills its reward row for the chosen level. currentIndex stops changeTab from
 * redrawing the tab already shown.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.IntimacyRuleBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRelationIntroBinding;
import com.chat.voice.databinding.ItemLoverGiftBinding;
import com.chat.voice.databinding.ItemRelationIntroBinding;
import com.chat.voice.dialog.RewardPreviewDialog;

import java.util.ArrayList;
import java.util.List;

import app.presenter.RelationIntroPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class RelationIntroActivity extends BaseActivity<ActivityRelationIntroBinding, RelationIntroPresenter> {
    /**
     * -1 means no tab is drawn yet, so the next changeTab call always draws.
     */
    private int currentIndex = -1;//0:cp 1:挚友
    /**
     * Both lists are null until dataInfo runs; soulmateDescList also stays null when only one
     * reward exists, and showContent then leaves that tab empty.
     */
    private List<IntimacyRuleBean.IntimacyDescBean> cpDescList, soulmateDescList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_relation_intro;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The radius is 10dp in pixels; the first four radius values get it and the last four are
        // 0.
        int round = AppUtils.dipToPixel(10);
        vb.llContent.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFE1FE"), new float[]{round, round, round, round, 0, 0, 0, 0}));

        // A tap before the data loads draws an empty tab, because the lists are still null;
        // dataInfo later resets currentIndex so its redraw is not skipped.
        vb.tvLeftTitle.setOnClickListener(v -> {
            changeTab(0);
        });
        vb.tvRightTitle.setOnClickListener(v -> {
            changeTab(1);
        });
        ViewGroup.LayoutParams lp = vb.ivLeft.getLayoutParams();
        if (lp instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lp;
            // The top margin scales with screen width at 350/375, e.g. 1080 px wide gives 1008 px;
            // it is applied only when the parent is a ConstraintLayout.
            layoutParams.topMargin = (int) (screenWidth * 350 / 375f);
            vb.ivLeft.setLayoutParams(layoutParams);
        }
        ViewGroup.LayoutParams lp1 = vb.ivLeft1.getLayoutParams();
        if (lp1 instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) lp1;
            layoutParams.topMargin = (int) (screenWidth * 350 / 375f);
            vb.ivLeft1.setLayoutParams(layoutParams);
        }

        getP().loadIntimacyRule();
    }


    /**
     * A null result or null or empty rewards leaves the page unchanged. rewards[0] fills the left
     * tab and rewards[1], if present, the right; any further rewards are unused. Both lists share
     * the same desc beans.
     */
    public void dataInfo(IntimacyRuleBean result) {
        if (result != null) {
            List<IntimacyRuleBean.IntimacyRewardBean> rewards = result.rewards;
            if (rewards != null) {
                int size = rewards.size();
                if (size > 0) {
                    IntimacyRuleBean.IntimacyRewardBean cpRewardBean = result.rewards.get(0);
                    vb.tvLeftTitle.setText(cpRewardBean.title);
                    cpDescList = new ArrayList<>();
                    // This entry carries only rewards, so showContent renders it as the level-tab
                    // card rather than a text card.
                    IntimacyRuleBean.IntimacyDescBean descCPBean = new IntimacyRuleBean.IntimacyDescBean();
                    descCPBean.rewards = cpRewardBean;
                    cpDescList.add(descCPBean);
                    if (result.desc != null) {
                        cpDescList.addAll(result.desc);
                    }

                    if (size > 1) {
                        IntimacyRuleBean.IntimacyRewardBean soulmateRewardBean = result.rewards.get(1);
                        vb.tvRightTitle.setText(soulmateRewardBean.title);
                        soulmateDescList = new ArrayList<>();
                        IntimacyRuleBean.IntimacyDescBean descSoulmateBean = new IntimacyRuleBean.IntimacyDescBean();
                        descSoulmateBean.rewards = soulmateRewardBean;
                        soulmateDescList.add(descSoulmateBean);
                        if (result.desc != null) {
                            soulmateDescList.addAll(result.desc);
                        }
                    }
                    // The current tab is reset first so tab 0 always redraws with the loaded content.
                    currentIndex = -1;
                    changeTab(0);
                }
            }
        }
    }

    /**
     * Index 0 is the left tab and any other value the right; asking for the tab already shown does
     * nothing.
     */
    private void changeTab(int index) {
        if (currentIndex != index) {
            if (index == 0) {
                vb.tvLeftTitle.setTextColor(Color.parseColor("#000000"));
                vb.tvRightTitle.setTextColor(Color.parseColor("#E900BB"));
                vb.ivLeft.setVisibility(View.VISIBLE);
                vb.ivTabRight.setVisibility(View.VISIBLE);
                vb.ivLeft1.setVisibility(View.INVISIBLE);
                vb.ivRight1.setVisibility(View.INVISIBLE);
                showContent(cpDescList);

            } else {
                vb.tvLeftTitle.setTextColor(Color.parseColor("#E900BB"));
                vb.tvRightTitle.setTextColor(Color.parseColor("#000000"));
                vb.ivTabRight.setVisibility(View.INVISIBLE);
                vb.ivLeft1.setVisibility(View.VISIBLE);
                vb.ivRight1.setVisibility(View.VISIBLE);
                vb.ivLeft.setVisibility(View.INVISIBLE);
                showContent(soulmateDescList);
            }
            currentIndex = index;
        }
    }

    /**
     * Rebuilds all content, adding each card followed by a 20dp spacer. An entry with rewards.list
     * shows level tabs with the first one selected and a fixed title. Any other entry takes its
     * title from bean.title and prints each line followed by a blank line.
     */
    private void showContent(List<IntimacyRuleBean.IntimacyDescBean> list) {
        vb.llContent.removeAllViews();
        if (list != null) {
            for (IntimacyRuleBean.IntimacyDescBean bean : list) {
                ItemRelationIntroBinding binding = ItemRelationIntroBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.item_relation_intro));
                int round = 12;
                binding.clItemBg.setBackground(GradientDrawables.hexSolidStroked(round, "#FFF0FE", "#FFF6FF", 2));

                // Cleared here so a rewards card shows no description text.
                binding.tvDesc.setText("");
                if (bean.rewards != null && bean.rewards.list != null) {
                    binding.llLevels.removeAllViews();
                    //#FFE1FE
                    binding.llLevels.setBackground(GradientDrawables.hexSolid("#FFE1FE", 12f));
                    int size = bean.rewards.list.size();
                    for (int j = 0; j < size; j++) {
                        final IntimacyRuleBean.IntimacyLevelBean levelBean = bean.rewards.list.get(j);
                        TextView textView = new TextView(context);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        // The view is added before setRewardTab runs for j == 0, so that call
                        // finds child 0 and styles it as selected; later tabs start unselected.
                        binding.llLevels.addView(textView);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        textView.setTextSize(14);
                        // Copied to a final local so the click lambda keeps this tab's position.
                        final int index = j;
                        if (j == 0) {
                            setRewardTab(binding.llLevels, 0, levelBean, binding.llRewards);
                        } else {
                            textView.setBackgroundResource(0);
                            textView.setTextColor(Color.parseColor("#DC55D9"));
                        }
                        textView.setOnClickListener(v -> setRewardTab(binding.llLevels, index, levelBean, binding.llRewards));
                        textView.setText(levelBean.getLevelStr());
                    }
                    //#FFF28F	#ffffff
                    binding.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), getString(com.chat.common.R.string.HU_APP_KEY_1472), Color.parseColor("#ffffff"), Color.parseColor("#FFF28F")));
                } else {
                    binding.llLevels.setBackgroundResource(0);
                    binding.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), bean.title, Color.parseColor("#ffffff"), Color.parseColor("#FFF28F")));
                    if (bean.list != null) {
                        for (String s : bean.list) {
                            binding.tvDesc.append(s);
                            binding.tvDesc.append("\n");
                            binding.tvDesc.append("\n");
                        }
                    }
                }
                vb.llContent.addView(binding.getRoot());

                View viewLine = new View(context);
                viewLine.setLayoutParams(new LinearLayout.LayoutParams(1, AppUtils.dipToPixel(20)));
                vb.llContent.addView(viewLine);

                ViewGroup.LayoutParams layoutParams = binding.tvDesc.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
                    // The description's top margin is 50/375 of the screen width, e.g. 1080 px
                    // gives 144 px.
                    lp.topMargin = (int) (screenWidth * 50 / 375f);
                    binding.tvDesc.setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * Marks the TextView child at index as selected and every other TextView child as unselected,
     * skipping other views, then refills llRewards with that level's items.
     */
    private void setRewardTab(LinearLayout llLevels, int index, IntimacyRuleBean.IntimacyLevelBean levelBean, LinearLayout llRewards) {
        int childCount = llLevels.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = llLevels.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (i == index) {
                    llRewards.removeAllViews();

                    if (levelBean.items != null) {
                        // The usable width is the screen minus 75dp, minus another 30dp when there
                        // are more than three items, and each item takes a third of it. Example:
                        // at 1080 px and 3 px per dp, 1080 - 225 = 855, so items are 285 wide and
                        // 855 * 140 / 303 = 395 tall; with four items the width is 765, giving 255
                        // by 353.
                        int width = screenWidth - AppUtils.dipToPixel(75);
                        if (levelBean.items.size() > 3) {
                            width = width - AppUtils.dipToPixel(30);
                        }
                        int itemWidth = (int) (width / 3f);
                        int height = (int) (width * 140 / 303f);
                        for (IntimacyRuleBean.IntimacyLevelContentBean contentBean : levelBean.items) {
                            ItemLoverGiftBinding giftBinding = ItemLoverGiftBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.item_lover_gift));
                            giftBinding.clItem.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, height));
                            giftBinding.clItem.setBackgroundResource(com.chat.common.R.drawable.icon_cp_be_bg);
                            ILFactory.getLoader().loadNet(giftBinding.ivRing, contentBean.icon, ILoader.Options.defaultCenterOptions());
                            giftBinding.tvDiamonds.setText(contentBean.value);
                            // Each tap opens a new preview dialog with the item's animation and
                            // value.
                            giftBinding.ivRing.setOnClickListener(v -> {
                                new RewardPreviewDialog(context).show("", contentBean.getAnimate(), contentBean.value);
                            });
                            giftBinding.tvDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            llRewards.addView(giftBinding.getRoot());
                            View viewLine = new View(context);
                            // Adds a 10dp gap after every item, including the last.
                            viewLine.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(10), 1));
                            llRewards.addView(viewLine);
                        }
                    }

                    //#FFF871	#E3FF71 1ffffff
                    textView.setTextColor(Color.parseColor("#000000"));
                    textView.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#FFF871", "#E3FF71"}, 12, "#FFFFFF", 1));
                } else {
                    textView.setBackgroundResource(0);
                    textView.setTextColor(Color.parseColor("#DC55D9"));
                }
            }

        }
    }

}
