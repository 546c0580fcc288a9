/*
 * Shows the game-level screen: a swipeable card per level, the selected level's rewards, and a
 * strip of broadcast messages scrolling across the top. initData builds the views and asks the
 * presenter for data, and levelInfo then fills the pager, picks the current level and starts the
 * message loop. Changing the page calls showItem, which swaps the reward list and the top and
 * bottom backgrounds. Message animators are collected in animList, and release, run from both
 * finish and onDestroy, cancels them and sets isFinish so the self-reposting message loop stops.
 */
package com.chat.voice.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.GameLevelResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityGameLevelBinding;
import com.chat.voice.databinding.ItemGameLevelRewardBinding;
import com.chat.voice.databinding.ViewGameLevelInfoBinding;
import com.chat.voice.databinding.ViewSsVipMsgMoveBinding;
import com.chat.voice.dialog.RewardPreviewDialog2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.presenter.GameLevelPresenter;
import app.auth.LinkDispatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * 新游戏等级系统-界面
 */
public class GameLevelActivity extends BaseActivity<ActivityGameLevelBinding, GameLevelPresenter> {
    /**
     * Background drawables indexed by pager position, with five entries each; positions past the
     * fifth keep whatever background was last set.
     */
    private int[] topArr;
    private int[] bottomArr;
    /**
     * Levels from the latest result; stays null until levelInfo gets a non-empty list, so showItem
     * does nothing before then.
     */
    private List<GameLevelResult.GameLevelBean> list;
    /**
     * Every message animator started so far, kept so release can cancel those still running;
     * created lazily and synchronized.
     */
    private List<ObjectAnimator> animList;
    /**
     * Broadcast index, pre-incremented before each use so the first message shown is index 0; its
     * parity also picks the row offset.
     */
    private int msgPos = -1;
    private RewardAdapter2 adapter;
    /**
     * Can run twice (finish then onDestroy); the isFinish guard makes the cancel-and-clear happen
     * once, while the SVGA clear runs on each call.
     */
    private void release() {
        try {
            SvgaPlayerManager.getInstance().clearAll();
            if (!isFinish) {
                isFinish = true;
                if (null != animList) {
                    for (ObjectAnimator animator : animList) {
                        animator.cancel();
                    }
                    animList.clear();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
    /**
     * Set only by release; startAnimMsg and its delayed repost both check it, which ends the
     * message loop.
     */
    private boolean isFinish;
    /**
     * Shows the rewards and backgrounds for one pager position; upper bounds are checked against
     * the list and each drawable array separately.
     */
    private void showItem(int pos) {
        if (null == list || pos>=list.size()) {
            return;
        }
        GameLevelResult.GameLevelBean gameLevelBean = list.get(pos);
        adapter.setNewData(gameLevelBean.reward);

        if (null!=topArr&&pos < topArr.length) {
            vb.ivTopBg.setBackgroundResource(topArr[pos]);
        }
        if(null!=bottomArr&&pos<bottomArr.length) {
            vb.ivBottomBg.setImageResource(bottomArr[pos]);
        }
    }
    @Override
    public void finish() {
        release();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_game_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvRewards.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(34), getString(R$string.HU_APP_KEY_1362),
                Color.parseColor("#FFFAE7"),Color.parseColor("#FFE785")));

        topArr=new int[]{R$drawable.icon_game_level_1_top_bg, R$drawable.icon_game_level_2_top_bg,
                R$drawable.icon_game_level_3_top_bg, R$drawable.icon_game_level_4_top_bg, R$drawable.icon_game_level_5_top_bg};
        bottomArr=new int[]{R$drawable.icon_game_level_1_bottom_bg, R$drawable.icon_game_level_2_bottom_bg,
                R$drawable.icon_game_level_3_bottom_bg, R$drawable.icon_game_level_4_bottom_bg, R$drawable.icon_game_level_5_bottom_bg};

        AppUtils.applyScaleToView(vb.clTop, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixel(461), AppUtils.dipToPixel(375));

        // In an Arabic locale the arrow icons are mirrored around the Y axis to match
        // right-to-left layout.
        if(LanguageChangeHelper.getHelper().isArbLocale()){
            vb.ivLeft.setRotationY(180);
            vb.ivRight.setRotationY(0);
        }

        vb.vpGameLevel.setPageMargin(AppUtils.dipToPixel(12));
        // Keeps the reward list and backgrounds in step with the card the user swipes to.
        vb.vpGameLevel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                showItem(position);
            }
        });
        adapter = new RewardAdapter2(context);
        vb.rvRewards.setAdapter(adapter);
        vb.titleView.setRightIcon(R$drawable.icon_club_question, view -> {
            Router.newIntent(context).to(GameLevelRuleActivity.class).launch();
        });
        // Only starts the request; the pager, rewards and messages stay empty until levelInfo is
        // given a result.
        getP().loadLevelInfo();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Applies a loaded result: rank button, message loop, then the level pages. Selection works as
     * follows: level at most 0 shows index 0; level above the list size shows the last card, e.g.
     * level 7 with 5 cards selects index 4; otherwise the card whose own level field matches is
     * selected, and if none matches, no showItem call is made. showItem is called explicitly
     * because setCurrentItem(0) on a fresh adapter does not fire onPageSelected.
     */
    public void levelInfo(GameLevelResult gameLevelResult) {
        if (null == gameLevelResult) {
            return;
        }
        if (null != gameLevelResult.link&&gameLevelResult.link.hasLink()) {
            vb.ivRank.setVisibility(View.VISIBLE);
            vb.ivRank.setOnClickListener(view -> LinkDispatcher.handleLink(context, gameLevelResult.link));
        } else {
            vb.ivRank.setVisibility(View.GONE);
        }
        // Messages start before the list check, so they scroll even when there are no levels.
        startAnimMsg(gameLevelResult.history);
        if (null == gameLevelResult.list||gameLevelResult.list.isEmpty()) {
            return;
        }
        vb.vpGameLevel.setAdapter(new LevelPagerAdapter(gameLevelResult.list));
        list=gameLevelResult.list;
        if (gameLevelResult.level>0) {
            int size = list.size();
            if(gameLevelResult.level<=size) {
                for (int i = 0; i < size; i++) {
                    if (list.get(i).level == gameLevelResult.level) {
                        vb.vpGameLevel.setCurrentItem(i);
                        showItem(i);
                        break;
                    }
                }
            }else{//等级太高 显示最后一个
                int i=size-1;
                showItem(i);
                vb.vpGameLevel.setCurrentItem(i);
            }
        }else{
            showItem(0);
        }
    }

    /**
     * Each call inflates one message pill, slides it across the screen over 10 s, and reposts
     * itself after 2 s, so about five pills are moving at once. Messages cycle through datas by
     * msgPos modulo size, e.g. with 3 messages the order is 0, 1, 2, 0, and so on.
     */
    private void startAnimMsg(List<SVipResult.VipBroadcastBean> datas){
        if (null == datas || datas.isEmpty() || isFinish || vb == null) {
            return;
        }
        View moveView = ChatRoomUiHelper.inflateView(context,R$layout.view_ss_vip_msg_move);
        ViewSsVipMsgMoveBinding vmb= ViewSsVipMsgMoveBinding.bind(moveView);
        vmb.llItem1.setBackground(GradientDrawables.horizontalGradientRounded(new int[]{
                Color.parseColor("#FFECBB"),
                Color.parseColor("#FFC62F"),
                Color.parseColor("#FFECBB"),}, AppUtils.dipToPixel(50)));
        setTextDirection(vmb.tvTxt1);

        vmb.tvTxt1.setTextColor(Color.parseColor("#592F0D"));
        vmb.tvTxt1.setTypeface(Typeface.DEFAULT_BOLD);
        SVipResult.VipBroadcastBean bean;
        bean = datas.get(++msgPos % datas.size());
        if (null != bean.userInfo) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar,vmb.ivHead1);
            String userid = bean.userInfo.userid;
            vmb.llItem1.setOnClickListener((view) -> {
                ChatServiceLocator.openProfile(context, userid);
            });
        }
        vmb.tvTxt1.setText(bean.txt);
        int marginInitial = AppUtils.dipToPixel(20);
        // Even indices sit 20dp from the top and odd ones 54dp, putting consecutive pills on
        // alternating rows so they don't overlap.
        int margin = (msgPos % 2 == 0 ? 0 : AppUtils.dipToPixel(34)) + marginInitial;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vmb.llItem1.getLayoutParams();
        lp.topMargin = margin;
        lp.height = AppUtils.dipToPixel(28);
        vmb.llItem1.setLayoutParams(lp);
        ObjectAnimator animator;
        // Right-to-left locales move from -screenWidth to +screenWidth and others the opposite
        // way, so each pill starts fully off one edge.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            animator = ObjectAnimator.ofFloat(moveView, View.TRANSLATION_X, -screenWidth, screenWidth).setDuration(10000L);
        } else {
            animator = ObjectAnimator.ofFloat(moveView, View.TRANSLATION_X, screenWidth, -screenWidth).setDuration(10000L);
        }
        // Removes the pill when it finishes; Android also calls onAnimationEnd after cancel, so
        // cancelled pills are removed too.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (vb != null) {
                    vb.flMoveView.removeView(moveView);
                }
            }
        });
        animator.start();
        if (null == animList) {
            animList = Collections.synchronizedList(new ArrayList<>());
        }
        // The animator stays in the list after it ends; only release clears the list.
        animList.add(animator);
        vb.flMoveView.addView(moveView);
        // The 2 s repost checks isFinish so the loop stops after release.
        vb.flMoveView.postDelayed(()->{
            if(!isFinish){
                startAnimMsg(datas);
            }
        },2000L);
    }
    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * One cell per reward of the selected level; tapping opens a preview with its icon and
     * animation. The cast of mContext to Activity relies on the adapter being built with the
     * activity's context, as initData does.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemGameLevelRewardBinding, RewardItemBean> {

        public RewardAdapter2(Context context) {
            super(context, R$layout.item_game_level_reward);
        }

        @Override
        protected void convert(ItemGameLevelRewardBinding vb, RewardItemBean item, int position) {
            vb.viewBg.setBackground(GradientDrawables.hexSolid("#1E1E1E",16f));
            vb.tvRewardDesc.setText(item.value);
            ILFactory.getLoader().loadNet(vb.ivRewardIIcon, item.icon, ILoader.Options.defaultCenterOptions());
            vb.viewBg.setOnClickListener(v -> {
                new RewardPreviewDialog2((Activity) mContext).showReward(item.icon, item.animate);
            });
        }
    }

    /**
     * Builds one level card per page. It copies the list so later changes outside don't alter
     * getCount, and styles each page by its position using the five-entry colour and background
     * tables.
     */
    private static class LevelPagerAdapter extends PagerAdapter {

        private final List<GameLevelResult.GameLevelBean> levels = new ArrayList<>();
        private final int[] levelBgs;//等级对应的背景
        private final int[][] progressColors;//等级对应的进度条颜色
        private final int[] levelColors;//当前经验 颜色
        public LevelPagerAdapter(List<GameLevelResult.GameLevelBean> list) {
            if (null != list) {
                levels.addAll(list);
            }
            levelBgs = new int[]{R$drawable.icon_game_level_1_bg, R$drawable.icon_game_level_2_bg, R$drawable.icon_game_level_3_bg, R$drawable.icon_game_level_4_bg, R$drawable.icon_game_level_5_bg};
            levelColors = new int[]{
                    Color.parseColor("#64F57A"),
                    Color.parseColor("#4CFFF9"),
                    Color.parseColor("#DD29FF"),
                    Color.parseColor("#FF2828"),
                    Color.parseColor("#FFE228")};
            // Sized from levelBgs so both tables cover the same five positions.
            progressColors = new int[levelBgs.length][];
            progressColors[0] = new int[]{Color.parseColor("#B7C81D"), Color.parseColor("#63F67C")};
            progressColors[1] = new int[]{Color.parseColor("#4167FF"), Color.parseColor("#4CFFF9")};
            progressColors[2] = new int[]{Color.parseColor("#4147FF"), Color.parseColor("#DF28FF")};
            progressColors[3] = new int[]{Color.parseColor("#FFB641"), Color.parseColor("#FF2828")};
            progressColors[4] = new int[]{Color.parseColor("#FF8A41"), Color.parseColor("#FFE121")};
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is keyed by its root view, which instantiateItem both adds and returns.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            GameLevelResult.GameLevelBean level = levels.get(position);

            ViewGameLevelInfoBinding vb = ViewGameLevelInfoBinding.bind(ChatRoomUiHelper.inflateView(context, R$layout.view_game_level_info));
            if (position < levelBgs.length) {
                vb.ivBg.setImageResource(levelBgs[position]);
            }
            if (position < levelColors.length) {
                vb.tvCurrentExp.setTextColor(levelColors[position]);
            }
            vb.tvCurrentKeepDesc.setText(AppUtils.replacePlaceholder(context.getString(R$string.HU_APP_KEY_1364),String.valueOf(level.keep)));
            ILFactory.getLoader().loadNet(vb.ivIcon, level.medal, ILoader.Options.defaultCenterOptions());
            vb.pbBg.setBackground(GradientDrawables.hexSolid("#1affffff",5f));
            if (position < progressColors.length) {
                vb.pbProgress.setBackground(GradientDrawables.horizontalGradientRounded(progressColors[position], AppUtils.dipToPixel(5)));
            }
            // With a positive need the number is highlighted inside the text; otherwise the text
            // is cleared so nothing is left from the layout.
            if (level.need > 0) {
                String needDesc = AppUtils.replacePlaceholder(context.getString(R$string.HU_APP_KEY_1363), String.valueOf(level.need));
                vb.tvNeedExp.setText(GradientDrawables.colorSubstring(needDesc,String.valueOf(level.need),Color.parseColor("#FFDF2A")));
            }else{
                vb.tvNeedExp.setText("");
            }
            // A value of zero hides the bar. Otherwise its height is 150dp scaled by getPercent(),
            // e.g. 0.4 gives 60dp.
            if (level.value == 0) {
                vb.pbProgress.setVisibility(View.GONE);
            } else {
                vb.pbProgress.setVisibility(View.VISIBLE);
                int height = (int) (AppUtils.dipToPixel(150) * level.getPercent());
                AppUtils.setViewHeight(vb.pbProgress, height);
            }
            // The lock icon shows while the current value is below the keep threshold.
            if (level.value < level.keep) {
                vb.ivUnlock.setVisibility(View.VISIBLE);
            } else {
                vb.ivUnlock.setVisibility(View.GONE);
            }
            vb.tvCurrentExp.setText(String.valueOf(level.value));
            vb.tvTotalExp.setText(String.valueOf(level.total));
            // Each page starts its own SVGA player; release clears them all through the shared
            // manager.
            SvgaPlayerManager.getInstance().play(SvgBean.build(level.animate), vb.ivIconSvg);
            vb.tvLevelName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(30),level.name,Color.parseColor("#FFE785"),Color.WHITE));
            container.addView(vb.getRoot());
            return vb.getRoot();
        }
    }

}
