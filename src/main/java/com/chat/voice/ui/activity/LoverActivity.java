/*
 * Shows the couple page for the user id in the intent, or for the session user when none is given.
 * initData scales the views to a 375-wide design, sets their drawables and asks the presenter to
 * load the data. loverInfo then builds either the paired view (partner avatar present) or the
 * unpaired view from the LoverResult. currentIndex is shared by the arrow buttons, the level pager
 * and showNextLevel, and each of them moves or reads it. breakUp raises a flag that finish always
 * returns to the caller as the "BOOLEAN" extra with RESULT_OK.
 */
package com.chat.voice.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback.Callback;
import app.chat.SessionManager;
import app.presenter.LoverPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LevelDetail;
import com.chat.common.bean.LoverResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.ActivityLoverBinding;
import com.chat.voice.databinding.ItemLoverRewardBinding;
import com.chat.voice.dialog.LoverCertificationDialog;
import com.chat.voice.dialog.LoverPrivilegeDialog;
import com.chat.voice.dialog.LoverRuleDialog;

import java.util.ArrayList;
import java.util.List;

public class LoverActivity extends BaseActivity<ActivityLoverBinding, LoverPresenter> {
    /**
     * Usable progress-bar width in pixels, set in initData; showProgressInfo scales the level
     * progress against it.
     */
    private int wholeWidth;
    /**
     * Id of the user whose page is shown; it decides whether the break-up and apply actions are
     * offered.
     */
    private long userId;
    /**
     * Index of the level on display, moved by the arrows and pager swipes and read by
     * showNextLevel to hide the end arrows and pick the pager page.
     */
    private int currentIndex;
    private RewardAdapter2 rewardAdapter;
    /**
     * Reported to the caller from finish; only breakUp sets it, to true.
     */
    private boolean needRefresh;
    /**
     * True only while the viewer is one of the pair; showNextLevel shows the top arrows only when
     * this is set.
     */
    private boolean loverAboutMe;


    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_lover;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvLoverDays.setBackground(GradientDrawables.solidRoundRect(0xFFFFFFFF, AppUtils.dipToPixel(10)));
        // Scale factor is screenWidth / 375, so the 375-wide design maps to the screen; a 1080 px
        // screen gives 2.88.
        ChatRoomUiHelper.setSizeByScale(vb.flBg, screenWidth / 375f, 375, 535);
        ChatRoomUiHelper.setSizeByScale(vb.ivLoverTop, screenWidth / 375f, 324, 374);
        ChatRoomUiHelper.setSizeByScale(vb.flWings, screenWidth / 375f, 375, 182);
        ChatRoomUiHelper.setSizeByScale(vb.ivLoverMedal, screenWidth / 375f, 225, 173);
        ChatRoomUiHelper.setSizeByScale(vb.ivLoverBottom, screenWidth / 375f, 344, 172);
        ChatRoomUiHelper.setSizeByScale(vb.vpLoverLevel, screenWidth / 375f, 225, 170);
        ChatRoomUiHelper.setWidthByScale(vb.rvLoverReward, screenWidth / 375f, 344);
        // Screen width less five 12 dp gaps; if dipToPixel(60) is 180 on a 1080 px screen, the bar
        // is 900 px.
        wholeWidth = screenWidth - AppUtils.dipToPixel(12 * 5);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.viewProgress.getLayoutParams();
        layoutParams.width = wholeWidth;
        vb.viewProgress.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) vb.flWings.getLayoutParams();
        // Top margin keeps the design's 65 of 375 ratio: 1080 * 65 / 375 = 187.2, cast to 187 px.
        layoutParams1.topMargin = (int) (screenWidth * 65 / 375f);
        vb.flWings.setLayoutParams(layoutParams1);

        vb.llBgColor.setBackground(GradientDrawables.roundedGradientDrawable(0XFFa999F0, 0XFF7155E4, 0));
        vb.ivLover1.setBackground(GradientDrawables.solidOvalStroked(0X0, 0xFFFFFFFF, AppUtils.dipToPixel(1)));
        vb.ivLover2.setBackground(GradientDrawables.solidOvalStroked(0XFFf97eb5, 0xFFFFFFFF, AppUtils.dipToPixel(1)));
        vb.viewDrawable.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(3), 0XFFFFE14B, 0XFFFF7809, 0XFFFFFFFF, AppUtils.dipToPixel(2)));

        vb.tvLoverLevel.setBackground(GradientDrawables.horizontalGradientRounded(new int[]{0XFFA766F4, 0XFFFF63D0, 0XFFE153FB}, AppUtils.dipToPixel(10)));
        vb.tvLoverLevelTop.setBackground(GradientDrawables.horizontalGradientRounded(new int[]{0XFFA766F4, 0XFFFF63D0, 0XFFE153FB}, AppUtils.dipToPixel(10)));

        rewardAdapter = new RewardAdapter2(context, screenWidth);
        vb.rvLoverReward.setAdapter(rewardAdapter);
        vb.llExp.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(5),Color.parseColor("#F2B7D4"),Color.parseColor("#E8EAFB"),Color.WHITE,AppUtils.dipToPixel(1)));
        // Right-to-left Arabic layouts mirror the arrow images so they point the right way.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivLoverLeft.setRotationY(180);
            vb.ivLoverRight.setRotationY(180);
            vb.ivLoverLeftTop.setRotationY(180);
            vb.ivLoverRightTop.setRotationY(180);
        }


        // With no USER_ID extra, the session user's own id is used, so launching without an extra
        // shows the viewer's own page.
        userId = getIntent().getLongExtra("USER_ID", SessionManager.getInstance().getUserInfo().userid);
        getP().loadLoverInfo(userId);
    }


    public void loverInfo(LoverResult loverResult) {
        // Every optional view is hidden first and loverAboutMe cleared, so the branches below only
        // need to show what applies to this result; a null result leaves all of them hidden.
        vb.tvLoverName2.setVisibility(View.INVISIBLE);
        vb.flLoverHeart.setVisibility(View.INVISIBLE);
        vb.llLoverInfo.setVisibility(View.GONE);
        vb.tvLoverDays.setVisibility(View.GONE);
        vb.tvMyCpSpace.setVisibility(View.GONE);
        vb.ivLoverTop.setVisibility(View.GONE);
        vb.tvTopTitle.setVisibility(View.GONE);
        vb.llLoverLevel.setVisibility(View.GONE);
        vb.tvLoverLevel.setVisibility(View.GONE);
        vb.llExp.setVisibility(View.GONE);
        vb.tvBreakUp.setVisibility(View.GONE);
        loverAboutMe = false;
        int padding = 0;
        if (loverResult != null) {
            currentIndex = loverResult.getLevelIndex();
            if (loverResult.lovers != null) {
                if (loverResult.lovers.userInfo != null) {
                    ILFactory.getLoader().loadCircle(loverResult.lovers.userInfo.avatar, vb.ivLover1);
                    vb.tvLoverName1.setText(loverResult.lovers.userInfo.nickname);
                }
                // Paired mode needs a partner with a non-empty avatar; a partner entry with an
                // empty avatar falls to the unpaired branch.
                if (loverResult.lovers.loverUserInfo != null && !TextUtils.isEmpty(loverResult.lovers.loverUserInfo.avatar)) {
                    vb.tvLoverDays.setText(loverResult.lovers.loverDays);
                    vb.tvLoverDays.setVisibility(View.VISIBLE);
                    vb.llLoverInfo.setVisibility(View.VISIBLE);
                    vb.tvLoverLevelTop.setVisibility(View.VISIBLE);
                    vb.tvTime.setText(loverResult.lovers.date);
                    // Break-up is offered only on the viewer's own page, after confirmation, and
                    // targets the partner's id.
                    if (SessionManager.getInstance().isCurrentUser(userId)) {
                        vb.tvBreakUp.setVisibility(View.VISIBLE);
                        vb.tvBreakUp.setOnClickListener(v -> {
                            TwoButtonDialog.create(context).setHint(context.getString(R.string.HU_APP_KEY_426))
                                    .setSureListener(v2 -> getP().breakUpLover(loverResult.lovers.loverUserInfo.userid))
                                    .show();
                        });
                    }
                    List<LevelDetail> list = new ArrayList<>();
                    // The viewer counts as part of the pair when their id matches either side;
                    // only then are the progress bar, the top arrows and the full level list
                    // shown.
                    if (SessionManager.getInstance().isCurrentUser(loverResult.lovers.loverUserInfo.userid) ||
                            (loverResult.lovers.userInfo != null && SessionManager.getInstance().isCurrentUser(loverResult.lovers.userInfo.userid))) {
                        if (loverResult.grade != null) {
                            showProgressInfo(loverResult.getLevel(currentIndex));
                        }
                        loverAboutMe = true;
                        // Left arrow steps back but never below 0; tvTime is shown only when the
                        // displayed level equals the level the pair has reached.
                        vb.ivLoverLeftTop.setOnClickListener(v -> {
                            if (currentIndex > 0) {
                                currentIndex--;
                            }
                            if (loverResult.grade.list != null && currentIndex < loverResult.grade.list.size()) {
                                LevelDetail level = loverResult.getLevel(currentIndex);
                                if (level.level == loverResult.grade.level) {
                                    vb.tvTime.setVisibility(View.VISIBLE);
                                } else {
                                    vb.tvTime.setVisibility(View.INVISIBLE);
                                }
                                showNextLevel(true, level, loverResult.grade.list.size());
                            }
                        });
                        // Right arrow stops once currentIndex reaches the list size, and the view
                        // is only refreshed while the index is still inside the list.
                        vb.ivLoverRightTop.setOnClickListener(v -> {
                            if (loverResult.grade.list != null) {
                                if (currentIndex < loverResult.grade.list.size()) {
                                    currentIndex++;
                                }
                                if (currentIndex < loverResult.grade.list.size()) {
                                    LevelDetail level = loverResult.getLevel(currentIndex);
                                    if (level.level == loverResult.grade.level) {
                                        vb.tvTime.setVisibility(View.VISIBLE);
                                    } else {
                                        vb.tvTime.setVisibility(View.INVISIBLE);
                                    }
                                    showNextLevel(true, level, loverResult.grade.list.size());
                                }
                            }
                        });
                        if (loverResult.grade != null && loverResult.grade.list != null) {
                            list.addAll(loverResult.grade.list);
                        }
                    } else {
                        vb.ivLoverLeftTop.setVisibility(View.INVISIBLE);
                        vb.ivLoverRightTop.setVisibility(View.INVISIBLE);
                        vb.tvMyCpSpace.setVisibility(View.VISIBLE);
                        vb.tvMyCpSpace.setOnClickListener(v -> {
                            Router.newIntent(context).to(LoverActivity.class).launch();
                        });
                        if (loverResult.grade != null && loverResult.grade.list != null) {
                            // The pager then holds a single page, the level at currentIndex.
                            list.add(loverResult.grade.list.get(currentIndex));
                        }
                    }
                    vb.ivLover2.setOnClickListener(v -> {
                        ChatServiceLocator.openProfile(context, String.valueOf(loverResult.lovers.loverUserInfo.userid));
                    });

                    ILFactory.getLoader().loadCircle(loverResult.lovers.loverUserInfo.avatar, vb.ivLover2);
                    vb.tvLoverName2.setText(loverResult.lovers.loverUserInfo.nickname);
                    vb.tvLoverName2.setVisibility(View.VISIBLE);
                    // The pager callback ignores its value; the certification dialog opens only
                    // when the displayed level is the one getLevelIndex reports for the pair.
                    vb.vpLoverLevel.setAdapter(new LevelPagerAdapter(list, value -> {
                        if (currentIndex == loverResult.getLevelIndex()) {
                            LoverCertificationDialog dialog = new LoverCertificationDialog(context);
                            dialog.showCertification(loverResult.lovers.userInfo.avatar, loverResult.lovers.loverUserInfo.avatar,
                                    loverResult.grade.list.get(currentIndex).icon, loverResult.grade.list.get(currentIndex).special);
                        }
                    }));

                    // A swipe sets currentIndex to the page position, so arrows and pager stay in
                    // step; showNextLevel then calls setCurrentItem with the same index.
                    vb.vpLoverLevel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                        @Override
                        public void onPageSelected(int position) {
                            currentIndex = position;
                            LevelDetail level = loverResult.getLevel(position);
                            if (level.level == loverResult.grade.level) {
                                vb.tvTime.setVisibility(View.VISIBLE);
                            } else {
                                vb.tvTime.setVisibility(View.INVISIBLE);
                            }
                            showNextLevel(true, level, loverResult.grade.list.size());
                        }

                    });
                    // Initial render of the level chosen by getLevelIndex.
                    if (loverResult.grade != null && loverResult.grade.list != null) {
                        showNextLevel(true, loverResult.getLevel(currentIndex), loverResult.grade.list.size());
                    }

                } else {
                    vb.ivLoverTop.setVisibility(View.VISIBLE);
                    vb.tvTopTitle.setVisibility(View.VISIBLE);
                    vb.llLoverLevel.setVisibility(View.VISIBLE);
                    vb.tvLoverLevel.setVisibility(View.VISIBLE);
                    padding = AppUtils.dipToPixel(25);

                    if (loverResult.grade != null && loverResult.grade.list != null) {
                        showNextLevel(false, loverResult.getLevel(currentIndex), loverResult.grade.list.size());
                    }

                    // Tapping the empty partner slot or tvBeLover opens the application screen,
                    // but only on another user's page, since nobody applies to themselves.
                    vb.ivLover2.setOnClickListener(v -> {
                        if (!SessionManager.getInstance().isCurrentUser(userId)) {
                            goSendLoverGift();
                        }
                    });
                    vb.flLoverHeart.setVisibility(View.VISIBLE);
                    vb.tvBeLover.setOnClickListener(v -> {
                        if (!SessionManager.getInstance().isCurrentUser(userId)) {
                            goSendLoverGift();
                        }
                    });

                    // The add icon is tinted white before it replaces the partner avatar.
                    vb.ivLover2.setImageTintList(ColorStateList.valueOf(0xFFFFFFFF));
                    vb.ivLover2.setImageResource(R.drawable.icon_page_lover_add);
                    // The bottom arrows work like the top ones but render through the non-top
                    // branch, which also loads the medal image.
                    vb.ivLoverLeft.setOnClickListener(v -> {
                        if (currentIndex > 0) {
                            currentIndex--;
                        }
                        if (loverResult.grade.list != null && currentIndex < loverResult.grade.list.size()) {
                            showNextLevel(false, loverResult.getLevel(currentIndex), loverResult.grade.list.size());
                        }
                    });
                    vb.ivLoverRight.setOnClickListener(v -> {
                        if (loverResult.grade.list != null) {
                            if (currentIndex < loverResult.grade.list.size()) {
                                currentIndex++;
                            }
                            if (currentIndex < loverResult.grade.list.size()) {
                                showNextLevel(false, loverResult.getLevel(currentIndex), loverResult.grade.list.size());
                            }
                        }
                    });
                }

                vb.ivLover2.setPadding(padding, padding, padding, padding);
            }
        }

        // The rule dialog is wired even for a null result; it opens only when a result exists.
        vb.titleView.setRightIcon(R.drawable.icon_lover_introduce, v -> {
            if (loverResult != null) {
                new LoverRuleDialog(context).bindRules(loverResult.rule);
            }
        });
    }


    /**
     * The top flag picks the paired header text or the unpaired medal area. An arrow is hidden at
     * each end of the list; with size 1 both are hidden. Top arrows are touched only while
     * loverAboutMe is set. The reward list is replaced with the level's special items. The pager
     * is moved to currentIndex even when level is null.
     */
    private void showNextLevel(boolean top, LevelDetail level, int size) {
        if (level != null) {
            if (top) {
                if (loverAboutMe) {
                    vb.ivLoverLeftTop.setVisibility(View.VISIBLE);
                    vb.ivLoverRightTop.setVisibility(View.VISIBLE);
                    if (currentIndex == 0) {
                        vb.ivLoverLeftTop.setVisibility(View.INVISIBLE);
                    }
                    if (currentIndex == size - 1) {
                        vb.ivLoverRightTop.setVisibility(View.INVISIBLE);
                    }
                }
                vb.tvLoverLevelTop.setText(level.name);
            } else {
                vb.ivLoverLeft.setVisibility(View.VISIBLE);
                vb.ivLoverRight.setVisibility(View.VISIBLE);
                if (currentIndex == 0) {
                    vb.ivLoverLeft.setVisibility(View.INVISIBLE);
                }
                if (currentIndex == size - 1) {
                    vb.ivLoverRight.setVisibility(View.INVISIBLE);
                }
                vb.tvLoverLevel.setText(level.name);
                ILFactory.getLoader().loadNet(vb.ivLoverMedal, level.icon, ILoader.Options.defaultCenterOptions());
            }
            rewardAdapter.setNewData(level.special);
        }
        vb.vpLoverLevel.setCurrentItem(currentIndex);
    }

    /**
     * Fills the experience box and animates the progress bar from 0 to wholeWidth times the
     * level's progress over 600 ms; with wholeWidth 900 and progress 0.5 the bar grows to 450 px.
     */
    private void showProgressInfo(LevelDetail level) {
        if (level != null) {
            vb.llExp.setVisibility(View.VISIBLE);
            String tips = getString(R.string.HU_APP_KEY_843);
            // In Arabic the number comes before the text; otherwise after it.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvExpValue.setText(String.valueOf(level.value).concat(tips));
            } else {
                vb.tvExpValue.setText(tips.concat(String.valueOf(level.value)));
            }
            if (TextUtils.isEmpty(level.tips)) {
                vb.tvLevelDesc.setVisibility(View.GONE);
            } else {
                vb.tvLevelDesc.setVisibility(View.VISIBLE);
                vb.tvLevelDesc.setText(level.tips);
            }
            vb.tvEndProgress.setText(level.getTotalStr(getString(R.string.HU_APP_KEY_571)));
            ViewGroup.LayoutParams layoutParams = vb.flProgress.getLayoutParams();
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) vb.viewDrawable.getLayoutParams();
            int width = (int) (wholeWidth * level.getProgress());
            int[] widthArr = {0, width};
            int percentWidth = AppUtils.dipToPixel(12);
            ValueAnimator reduceAnim = ValueAnimator.ofInt(widthArr);
            reduceAnim.setDuration(600);
            reduceAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each frame moves the marker so it sits half a 12 dp width back from the bar's end,
            // plus 8 dp; at 3 px per dp and width 450 the start margin is 450 - 18 + 24 = 456. The
            // same layout params objects are mutated and reapplied each frame.
            reduceAnim.addUpdateListener(animation -> {
                // The animator can outlive the activity, so frames after finishing or destruction
                // are dropped rather than touching views.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                int animWidth = (int) animation.getAnimatedValue();
                layoutParams1.setMarginStart(animWidth - percentWidth / 2 + AppUtils.dipToPixel(8));
                vb.viewDrawable.setLayoutParams(layoutParams1);
                layoutParams.width = animWidth;
                vb.flProgress.setLayoutParams(layoutParams);
            });
            reduceAnim.start();
            vb.tvCurrentProgress.setText(level.getCurrentProgressStr(getString(R.string.HU_APP_KEY_861)));
        }
    }

    private void goSendLoverGift() {
        // Passes the viewed user's id so the application screen targets the page owner.
        Router.newIntent(context).putLong("USER_ID", userId).to(LoverApplyActivity.class).launch();
    }

    /**
     * Only records that a break-up happened; the caller learns of it through finish.
     */
    public void breakUp() {
        needRefresh = true;
    }


    /**
     * Whatever way the screen closes, the caller gets RESULT_OK with the needRefresh flag under
     * "BOOLEAN".
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("BOOLEAN", needRefresh);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    /**
     * Pages the level icons, one ImageView per level, each forwarding taps to the callback with an
     * empty string.
     */
    private static class LevelPagerAdapter extends PagerAdapter {
        private final List<LevelDetail> levels;
        private final Callback<String> callback;

        public LevelPagerAdapter(List<LevelDetail> mList, Callback<String> callback) {
            this.callback = callback;
            // A null list becomes an empty one, so getCount returns 0 instead of failing.
            if (mList != null) {
                this.levels = mList;
            } else {
                this.levels = new ArrayList<>();
            }

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onCallBack("");
                }
            });
            ILFactory.getLoader().loadNet(imageView, levels.get(position).icon, ILoader.Options.defaultCenterOptions());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Reward icons for the displayed level; itemWidth is the screen width, used as the scale base.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemLoverRewardBinding, RewardItemBean> {

        private final int itemWidth;

        public RewardAdapter2(Context context, int itemWidth) {
            super(context, com.chat.voice.R.layout.item_lover_reward, false);
            this.itemWidth = itemWidth;
        }

        @Override
        protected void convert(ItemLoverRewardBinding itemVb, RewardItemBean item, int position) {
            // Icons are 70 by 70 in the 375-wide design, e.g. about 202 px on a 1080 px screen.
            ChatRoomUiHelper.setSizeByScale(itemVb.ivLoverReward, itemWidth / 375f, 70, 70);

            ILFactory.getLoader().loadNet(itemVb.ivLoverReward, item.icon, ILoader.Options.defaultCenterOptions());
            itemVb.tvLoverReward.setText(item.tle);
            itemVb.ivLoverReward.setOnClickListener(v -> {
                // The cast requires mContext to be an Activity.
                LoverPrivilegeDialog loverPrivilegeDialog = new LoverPrivilegeDialog((Activity) mContext);
                loverPrivilegeDialog.showReward(item);
            });
        }

    }


}
