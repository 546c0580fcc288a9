/*
 * Shows a club's level tiers with per-level artwork, experience progress and rewards. On creation
 * and on each new intent it asks the presenter to load levels for the CLUB_ID extra, and clubLevel
 * turns the loaded ClubLevelResult into one tab per level, treating the level with a non-empty
 * expire as current. Tabs and the previous/next arrows share levelList, position and currentLevel
 * with showItem, which paints the level at position. position must be set before showItem runs,
 * because showItem reads it to choose which arrows to show.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubLevelDetailBean;
import com.chat.common.bean.ClubLevelResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityClubLevelBinding;
import com.chat.voice.databinding.ItemClubLevelBinding;
import com.chat.voice.databinding.ViewClubLevelTabBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.dialog.ClubLevelRewardDialog;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.ClubLevelPresenter;

public class ClubLevelActivity extends BaseActivity<ActivityClubLevelBinding, ClubLevelPresenter> {
    /**
     * Reward list for the displayed level. It is created once in initData and refilled by every
     * showItem call.
     */
    private ClubRewardAdapter levelAdapter;
    /**
     * Levels from the most recent result. It stays null until clubLevel runs with a non-null list,
     * which is why both arrow listeners check for null.
     */
    private List<ClubLevelDetailBean> levelList;
    /**
     * Level number of the tab with a non-empty expire; showItem animates levels at or below it and
     * greys out higher ones. It is reset to 0 for each result, so if no level has expire, every
     * level above 0 shows grey.
     */
    private int currentLevel;
    /**
     * Index into levelList of the level on screen, read by the arrows, the tabs, setSelect and
     * showItem.
     */
    private int position;

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_club_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The rewards title is drawn as a 24dp-sized gradient between the two colours.
        vb.tvRewards.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(24), getString(R$string.HU_APP_KEY_1304),
                Color.parseColor("#FFFAE7"), Color.parseColor("#FFE785")));
        vb.viewProgressBg.setBackground(GradientDrawables.hexSolid("#1affffff", 5.0F));

        // Widths scale from a 375-wide design: on a 1080 px screen, ivBg is 1080*400/375 = 1152 px
        // and ivShadow is 288 px.
        AppUtils.setViewWidth(vb.ivBg, (int) (screenWidth * 400 / 375f));
        AppUtils.setViewWidth(vb.ivShadow, (int) (screenWidth * 100 / 375f));

        //阿语处理
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            // For Arabic locale, the right decoration and the next arrow are mirrored, and the
            // last arrow and left decoration are forced to no rotation.
            vb.ivDecorateRight.setRotationY(180);
            vb.ivNext.setRotationY(180);

            vb.ivLast.setRotationY(0);
            vb.ivDecorateLeft.setRotationY(0);
        }

        // The adapter is attached before any load so showItem can fill it as soon as data arrives.
        levelAdapter = new ClubRewardAdapter(context);
        vb.rvRewards.setAdapter(levelAdapter);

        // Starts the load; the click listeners below are safe to attach afterwards because they
        // check levelList first.
        parseIntent(getIntent());

        vb.ivLast.setOnClickListener(v -> {
            // Pre-decrement so position already holds the new index when showItem reads it for
            // arrow visibility; nothing moves at index 0.
            if (null != levelList && position > 0) {
                showItem(levelList.get(--position));

                setSelect(position);
            }
        });

        vb.ivNext.setOnClickListener(v -> {
            // With 4 levels, position 3 equals size-1 = 3, so a tap at the last level does
            // nothing.
            if (null != levelList && position < levelList.size() - 1) {
                showItem(levelList.get(++position));

                setSelect(position);
            }
        });
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads, and clubLevel then resets position and currentLevel for the new
        // data.
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        // A missing extra gives null, which is passed to the presenter unchanged.
        String clubId = intent.getStringExtra("CLUB_ID");
        getP().loadClubLevel(clubId);
    }

    /**
     * Restyles tab views by child index, so it relies on llTags holding exactly one tab per
     * levelList entry in the same order. INVISIBLE keeps the underline's space so tabs do not
     * shift.
     */
    private void setSelect(int position) {
        int childCount = vb.llTags.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = vb.llTags.getChildAt(i);
            if (null != child) {
                View tabView = child.findViewById(R$id.tvTab);
                if (tabView instanceof TextView) {
                    TextView textView = (TextView) tabView;
                    if (position == i) {
                        textView.setTextColor(Color.parseColor("#FFE0A6"));
                    } else {
                        textView.setTextColor(Color.parseColor("#80ffffff"));
                    }
                }

                View line = child.findViewById(R$id.viewLine);
                if (null != line) {
                    if (position == i) {
                        line.setVisibility(View.VISIBLE);
                    } else {
                        line.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the screen from a loaded result; a null result leaves the previous state untouched.
     */
    public void clubLevel(ClubLevelResult bean) {
        if (null == bean) {
            return;
        }
        levelList = bean.list;
        position = 0;
        currentLevel = 0;

        // Replaced on every result, so it always uses the latest bean.rule; nothing happens when
        // rule is absent.
        vb.tvCurrentKeepExp.setOnClickListener(v -> {
            //弹出规则
            if (null != bean.rule) {
                BoardRuleDialog ruleDialog = new BoardRuleDialog(context);
                ruleDialog.setTitleAndRules(bean.rule.title, bean.rule.txts);
            }
        });

        if (null != levelList) {
            // Clears old tabs so a reload from onNewIntent does not append duplicates.
            vb.llTags.removeAllViews();
            int size = levelList.size();
            for (int i = 0; i < size; i++) {
                ViewClubLevelTabBinding tag = ViewClubLevelTabBinding.bind(ChatRoomUiHelper.inflateView(context, R$layout.view_club_level_tab));

                // Copied into a final local so each lambda keeps its own tab index.
                final int index = i;
                tag.llTab.setOnClickListener(v -> {
                    // Tapping the tab already shown does nothing.
                    if (index != position) {
                        position = index;
                        showItem(levelList.get(index));

                        setSelect(position);
                    }
                });

                tag.viewLine.setBackground(GradientDrawables.hexSolid("#FFE0A6", 50.0F));
                tag.tvTab.setText(levelList.get(i).name);
                tag.viewLine.setVisibility(View.INVISIBLE);
                // A level with an expire text is treated as the current one. If several have it,
                // the last wins, since later iterations overwrite currentLevel and position and
                // call showItem again. If none has it, showItem never runs here and the detail
                // area stays as it was.
                if (!TextUtils.isEmpty(levelList.get(i).expire)) {
                    tag.viewLine.setVisibility(View.VISIBLE);
                    tag.tvTab.setTextColor(Color.parseColor("#FFE0A6"));

                    currentLevel = levelList.get(i).level;
                    position = i;
                    showItem(levelList.get(i));
                }

                vb.llTags.addView(tag.getRoot());
            }
        }

        // Arrows are only offered for the user's own club; this runs after showItem, so for other
        // clubs it hides the arrows showItem may have shown.
        if (bean.isMyClub() && null != levelList) {
            if (position == (levelList.size() - 1)) {
                vb.ivNext.setVisibility(View.INVISIBLE);
                vb.ivLast.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                vb.ivNext.setVisibility(View.VISIBLE);
                vb.ivLast.setVisibility(View.INVISIBLE);
            } else {
                vb.ivNext.setVisibility(View.VISIBLE);
                vb.ivLast.setVisibility(View.VISIBLE);
            }
        } else {
            vb.ivNext.setVisibility(View.INVISIBLE);
            vb.ivLast.setVisibility(View.INVISIBLE);
        }
    }

    private void showItem(ClubLevelDetailBean levelBean) {
        if (null != levelBean) {
            // Arrow visibility follows position: first index hides last, final index hides next,
            // anything between shows both.
            if (position == 0) {
                vb.ivLast.setVisibility(View.INVISIBLE);
                vb.ivNext.setVisibility(View.VISIBLE);
            } else if (position == (levelList.size() - 1)) {
                vb.ivLast.setVisibility(View.VISIBLE);
                vb.ivNext.setVisibility(View.INVISIBLE);
            } else {
                vb.ivLast.setVisibility(View.VISIBLE);
                vb.ivNext.setVisibility(View.VISIBLE);
            }

            int defaultIcon;
            // Levels 1 to 3 have their own art and bar colours; any other value, including 0 or
            // anything above 3, uses set 4.
            switch (levelBean.level) {
                case 1:
                    defaultIcon = R$drawable.icon_club_level_1;
                    vb.ivBg.setImageResource(R$drawable.icon_club_level_bg_1);
                    vb.ivShadow.setImageResource(R$drawable.icon_club_level_shadow_1);
                    vb.viewProgress.setBackground(GradientDrawables.hexHorizontalGradient("#B7C81D", "#63F67C", 5));
                    break;
                case 2:
                    defaultIcon = R$drawable.icon_club_level_2;
                    vb.ivBg.setImageResource(R$drawable.icon_club_level_bg_2);
                    vb.ivShadow.setImageResource(R$drawable.icon_club_level_shadow_2);
                    vb.viewProgress.setBackground(GradientDrawables.hexHorizontalGradient("#4CFFF9", "#4167FF", 5));
                    break;
                case 3:
                    defaultIcon = R$drawable.icon_club_level_3;
                    vb.ivBg.setImageResource(R$drawable.icon_club_level_bg_3);
                    vb.ivShadow.setImageResource(R$drawable.icon_club_level_shadow_3);
                    vb.viewProgress.setBackground(GradientDrawables.hexHorizontalGradient("#4151FF", "#DF28FF", 5));
                    break;
                default:
                    defaultIcon = R$drawable.icon_club_level_4;
                    vb.ivBg.setImageResource(R$drawable.icon_club_level_bg_4);
                    vb.ivShadow.setImageResource(R$drawable.icon_club_level_shadow_4);
                    vb.viewProgress.setBackground(GradientDrawables.hexHorizontalGradient("#FFA310", "#FF2323", 5));
                    break;
            }

            // With currentLevel 2, levels 1 and 2 play the animation while level 3 shows its
            // static icon in grey.
            if (levelBean.level <= currentLevel) {
                ChatRoomUiHelper.playClubLevelSvga(vb.ivClubLevel, levelBean.level);
            } else {
                ILoader.Options options = ILoader.Options.defaultCenterOptions();
                options.loadGray = true;
                ILFactory.getLoader().loadNet(vb.ivClubLevel, defaultIcon, options);
            }

            if (null != levelBean.details) {
                // Bar width is the screen minus 16dp on each side: on a 1080 px screen at density
                // 3 that is 1080 - 96 = 984 px.
                final int totalW = screenWidth - AppUtils.dipToPixel(16 + 16);

                //总经验
                vb.tvTotalExp.setText(String.valueOf(levelBean.details.total));

                // Zero experience hides the bar instead of giving it zero width.
                if (levelBean.details.value == 0) {
                    vb.viewProgress.setVisibility(View.GONE);
                } else {
                    vb.viewProgress.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) vb.viewProgress.getLayoutParams();
                    // Scaled by getProgress(): if it returns 0.5 on a 984 px track, the bar is 492
                    // px wide.
                    p.width = (int) (totalW * levelBean.details.getProgress());
                    vb.viewProgress.setLayoutParams(p);
                }

                // Fills the string's placeholders with value and total, then colours the value
                // text in yellow.
                String txt = AppUtils.replacePlaceholders(getString(R$string.HU_APP_KEY_1388),
                        String.valueOf(levelBean.details.value), String.valueOf(levelBean.details.total));
                vb.tvExpHint.setText(GradientDrawables.colorSubstring(txt, String.valueOf(levelBean.details.value), Color.parseColor("#FFDF2A")));

                // Without expire the level is not the active one, so the time and the keep marker
                // are hidden.
                if (TextUtils.isEmpty(levelBean.expire)) {
                    vb.tvLevelTime.setVisibility(View.INVISIBLE);
                    vb.viewKeepLevel.setVisibility(View.INVISIBLE);
                    vb.tvKeepHint.setVisibility(View.INVISIBLE);
                } else {
                    vb.tvLevelTime.setVisibility(View.VISIBLE);
                    vb.tvLevelTime.setText(levelBean.expire);

                    if (levelBean.details.keep > 0) {
                        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) vb.viewKeepLevel.getLayoutParams();
                        // The keep marker sits at totalW * getKeepRate() from the start edge; a
                        // start margin follows layout direction, so it also works in RTL.
                        p.setMarginStart((int) (totalW * levelBean.details.getKeepRate()));
                        vb.viewKeepLevel.setLayoutParams(p);

                        vb.tvKeepHint.setVisibility(View.VISIBLE);
                        vb.viewKeepLevel.setVisibility(View.VISIBLE);
                    } else {
                        vb.viewKeepLevel.setVisibility(View.INVISIBLE);
                        vb.tvKeepHint.setVisibility(View.INVISIBLE);
                    }
                }

                //达标最小经验
                if (levelBean.details.keep > 0) {
                    // Unlike the marker above, this text depends only on keep and not on expire.
                    vb.tvCurrentKeepExp.setVisibility(View.VISIBLE);
                    String keepTxt = AppUtils.replacePlaceholder(getString(R$string.HU_APP_KEY_1364), String.valueOf(levelBean.details.keep));
                    vb.tvCurrentKeepExp.setText(keepTxt);
                } else {
                    vb.tvCurrentKeepExp.setVisibility(View.INVISIBLE);
                }
            }

            // Runs even when details is null, so the reward list always matches the shown level.
            levelAdapter.setNewData(levelBean.reward);
        }
    }

    /**
     * Static, so it keeps no hidden reference to the activity, only the context given to its
     * constructor.
     */
    private static class ClubRewardAdapter extends BaseVbAdapter<ItemClubLevelBinding, RewardItemBean> {

        public ClubRewardAdapter(@NonNull Context mContext) {
            super(mContext, R$layout.item_club_level);
        }

        @Override
        protected void convert(ItemClubLevelBinding itemVB, RewardItemBean item, int position) {
            // Gives each reward card a dark rounded background.
            itemVB.viewBg.setBackground(GradientDrawables.hexSolid("#1E1E1E", 16.0F));

            itemVB.tvClubReward.setText(item.name);
            ILFactory.getLoader().loadNet(itemVB.ivClubReward, item.icon, ILoader.Options.defaultCenterOptions());

            itemVB.ivClubReward.setOnClickListener(v -> {
                // The cast needs the constructor's context to be an Activity; any other context
                // would throw ClassCastException when the icon is tapped.
                ClubLevelRewardDialog rewardDialog = new ClubLevelRewardDialog((Activity) mContext);
                rewardDialog.showReward(item);
            });
        }
    }
}
