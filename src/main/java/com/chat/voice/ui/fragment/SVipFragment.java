/*
 * Shows the super-VIP level screen: a pager of level medals, a grid of privileges for the selected
 * level, a points progress bar, and a strip of scrolling broadcast messages. sVipInit takes the
 * loaded result, picks the page that matches the user's level, and builds the medal pager. Each
 * page change updates the medal animation through MedalAdapter.selectPage and refreshes the level
 * details through setItem. The broadcast strip calls itself again every two seconds until isFinish
 * is set. release sets isFinish, cancels the delayed medal animation and stops the running
 * broadcast animators.
 */
package com.chat.voice.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.RuleBean;
import com.chat.common.bean.SVipBean;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentSVipBinding;
import com.chat.voice.databinding.ItemSsVipPrivilegeBinding;
import com.chat.voice.databinding.ViewSsVipMsgMoveBinding;
import com.chat.voice.dialog.VipPrivilegeItemDialog;
import com.chat.voice.dialog.VipRewardRuleDialog;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.SVipPresenter;

import app.auth.LinkDispatcher;

public class SVipFragment extends BaseFragment<FragmentSVipBinding, SVipPresenter> {
    /**
     * Index into levelList of the level being shown; sVipInit sets it first, then each page change
     * updates it.
     */
    private int pos;
    /**
     * The user's own level from the result; it is compared with each entry's level to choose the
     * lock icon and the medal animation variant.
     */
    private int level;
    /**
     * Index of the last broadcast shown; it starts at -1 so the first increment in startAnimMsg
     * shows entry 0.
     */
    private int msgPos = -1;
    /**
     * Set only by release; once true, startAnimMsg stops scheduling further broadcasts.
     */
    private boolean isFinish;
    private long exp;
    private MedalAdapter medalAdapter;
    private PrivilegesAdapter privilegesAdapter;
    private List<SVipBean> levelList;
    /**
     * Broadcast move animators that are running, kept so release can cancel them; the list is
     * created on the first broadcast.
     */
    private List<ObjectAnimator> animList;
    private List<RuleBean> description;

    /**
     * Returns an empty hint once the target has been reached (need zero or negative). In Arabic
     * the number comes before the label, e.g. need 500 gives "500 <label>", otherwise "<label>
     * 500".
     */
    private String getNextExpHint(boolean isArab, long need) {
        if (need <= 0) {
            return "";
        }
        String expHint = getString(com.chat.common.R.string.HU_APP_KEY_1265);
        return isArab ? need + " " + expHint : expHint + " " + need;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_s_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.viewBottomShadow.setBackground(GradientDrawables.roundedGradientDrawable(0, Color.parseColor("#2E1300"), 0f));
        vb.tvGoRecharge.setBackground(GradientDrawables.hexHorizontalGradientArray(new String[]{"#FFBF4D","#FFE3AB","#FEB743"}, 30));
        vb.tvGoRecharge.setOnClickListener(v -> Router.newIntent(context).to(MyPurseActivity.class).launch());
        vb.viewProgressBg.setBackground(GradientDrawables.hexSolid("#5D2A00", 5f));
        vb.viewProgress.setBackground(GradientDrawables.hexGradientDrawable("#FFD900","#BE5200", 5f));
        vb.tvExpValue.setBackground(GradientDrawables.hexGradientDrawable("#FFA651","#BE5200", 3f));
        getP().loadSVipInfo();
        int width = screenWidth - AppUtils.dipToPixel(32);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.viewSVipInfo.getLayoutParams();
        layoutParams.width = width;
        // Keeps the info card at a 343:88 ratio, e.g. a width of 686px gives a height of 176px.
        layoutParams.height = (int) (width * 88 / 343f);
        vb.viewSVipInfo.setLayoutParams(layoutParams);
        privilegesAdapter = new PrivilegesAdapter(screenWidth, context);
        // Keeps the medal animation and the details below in step with the swiped page.
        vb.vpSVip.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (medalAdapter != null) {
                    medalAdapter.selectPage(position);
                }
                pos = position;
                setItem();
            }
        });
        vb.vpSVip.setPageMargin(AppUtils.dipToPixel(48));
        final int yDistance = AppUtils.dipToPixel(16);
        // The centred page (position 0) is scaled to 1.333 and shifted down by 16dp. Pages at ±1
        // return to scale 1.0 with no shift, and position 0.5 gives scale about 1.167 with an 8dp
        // shift. Pages beyond ±1 are left unchanged.
        vb.vpSVip.setPageTransformer(true, (page, position) -> {
            if (position > -1 && position <= 0) {
                float scaleXY = position / 3f + 1.3333334f;
                page.setScaleX(scaleXY);
                page.setScaleY(scaleXY);
                page.setTranslationY(yDistance * (position + 1));
            } else if (position > 0 && position <= 1) {
                float scaleXY = -position / 3f + 1.3333334f;
                page.setScaleX(scaleXY);
                page.setScaleY(scaleXY);
                page.setTranslationY(yDistance * (1 - position));
            }
        });
        vb.rvPrivileges.setAdapter(privilegesAdapter);
    }

    /**
     * Only the first call does anything because of the isFinish guard. Any exception during
     * cancellation is swallowed so teardown does not fail.
     */
    public void release() {
        try {
            if (!isFinish) {
                isFinish = true;
                if (medalAdapter != null) medalAdapter.cancelPending();
                if (animList != null) {
                    for (ObjectAnimator item : animList) {
                        item.cancel();
                    }
                    animList.clear();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * With a null result, nothing changes. If no entry matches the user's level, the pager starts
     * at index 0. The broadcast strip starts even when the level list is null.
     */
    public void sVipInit(SVipResult result) {
        if (result == null) return;
        description = result.description;
        if(result.rule!=null){ vb.tvSsVipRestTime.setOnClickListener(v->new VipRewardRuleDialog(context).showRule(result.rule));}
        levelList = result.list;
        if (levelList != null) {
            level = result.level;
            // A user with level 0 has no VIP level yet, so the recharge button and its shadow are
            // shown.
            if(level==0){
                vb.tvGoRecharge.setVisibility(View.VISIBLE);
                vb.viewBottomShadow.setVisibility(View.VISIBLE);
            }
            pos = 0;
            int size = levelList.size();
            for (int i = 0; i < size; i++) {
                SVipBean item = levelList.get(i);
                if (item.level == level) {
                    pos = i;
                    break;
                }
            }
            // exp must be set before setItem, because both the progress bar and the hint read it.
            exp = result.point;
            setItem();
            vb.tvExpValue.setText(AppUtils.formatFileSize(result.point));
            // The initial position is passed in so that the page's first instantiateItem plays its
            // animation without the two-second delay.
            medalAdapter = new MedalAdapter(levelList, pos);
            vb.vpSVip.setAdapter(medalAdapter);
            vb.vpSVip.setCurrentItem(pos);
        }
        startAnimMsg(result.broadcast);
    }

    /**
     * Does nothing while levelList is null or pos is out of range, which is the case before
     * sVipInit has supplied data.
     */
    private void setItem() {
        if (levelList == null || pos >= levelList.size()) return;
        SVipBean item = levelList.get(pos);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.rvPrivileges.getLayoutParams();
        List<SVipItemBean> privileges = item.item;
        if (privileges != null && !privileges.isEmpty()) {
            // The grid is three columns wide. A row is 130/375 of the screen width plus 12dp, and
            // a partial last row counts as a full row, e.g. 7 items make 3 rows and 6 items make
            // 2. For an empty or null list the previous height is kept.
            float itemHeight = AppUtils.dipToPixel(12) + (int) (screenWidth * 130 / 375f);
            int n = privileges.size();
            if (n % 3 != 0) {
                layoutParams.height = (int) (itemHeight * (n / 3 + 1));
            } else {
                layoutParams.height = (int) (itemHeight * (n / 3));
            }
            vb.rvPrivileges.setLayoutParams(layoutParams);
        }
        privilegesAdapter.setNewData(item.item);
        ILFactory.getLoader().loadNet(vb.ivSsVIP, item.icon, ILoader.Options.defaultCenterOptions());
        // The lock is hidden once the user's level reaches this entry's level.
        if (level >= item.level) {
            vb.ivSsVIPLock.setVisibility(View.GONE);
        } else {
            vb.ivSsVIPLock.setVisibility(View.VISIBLE);
        }
        // An entry with no end time shows the points still needed; one with an end time shows the
        // remaining time and an empty hint.
        if (TextUtils.isEmpty(item.etime)) {
            vb.tvSsVipRestTime.setVisibility(View.GONE);
            vb.tvNextExp.setText(getNextExpHint(LanguageChangeHelper.getHelper().isArbLocale(), item.point - exp));
        } else {
            vb.tvSsVipRestTime.setVisibility(View.VISIBLE);
            vb.tvSsVipRestTime.setText(item.etime);
            vb.tvNextExp.setText("");
        }
        // The full bar is the screen width minus 56dp. Below the target it is scaled by exp/point,
        // e.g. exp 300 of point 1200 fills a quarter. A point of 0 with non-negative exp skips the
        // division.
        int hasWidth = screenWidth - AppUtils.dipToPixel(56);
        if (exp < item.point) {
            hasWidth = (int) (hasWidth * exp * 1f / item.point);
        }
        final ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) vb.viewProgress.getLayoutParams();
        final ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) vb.ivTriangle.getLayoutParams();
        // The bar is never narrower than 10dp, so even zero points shows a stub and room for the
        // triangle.
        final int startWidth = Math.max(AppUtils.dipToPixel(10), hasWidth);
        // The animator runs from startWidth down to 10dp, and the listener mirrors it (startWidth
        // + 10dp - value). The bar therefore grows from 10dp to startWidth, and the triangle's
        // margin follows its right end, 10dp back.
        ValueAnimator animator = ValueAnimator.ofInt(startWidth, AppUtils.dipToPixel(10));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener((ValueAnimator animation) ->{
            int value = (int) animation.getAnimatedValue();
            int width = startWidth + AppUtils.dipToPixel(10) - value;
            layoutParams1.width = width;
            vb.viewProgress.setLayoutParams(layoutParams1);
            layoutParams2.setMarginStart(width - AppUtils.dipToPixel(10));
            vb.ivTriangle.setLayoutParams(layoutParams2);
        });
        animator.start();
    }

    /**
     * Opens the rule list only after sVipInit has stored a description.
     */
    public void showRule() {
        if (description != null) {
            new VipRewardRuleDialog(context).showRuleList(description);
        }
    }

    /**
     * Each call shows one broadcast and schedules the next call two seconds later, until every
     * entry has been shown once or release sets isFinish.
     */
    private void startAnimMsg(List<SVipResult.VipBroadcastBean> items) {
        if (items == null || items.isEmpty() || isFinish || msgPos >= items.size()) return;
        View view = ChatRoomUiHelper.inflateView(context, R.layout.view_ss_vip_msg_move);
        ViewSsVipMsgMoveBinding itemVb = ViewSsVipMsgMoveBinding.bind(view);
        itemVb.llItem1.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(19), Color.parseColor("#5A3500"),Color.parseColor("#F6D08F"), AppUtils.dipToPixel(1)));
        setTextDirection(itemVb.tvTxt1);
        msgPos++;
        if (msgPos < items.size()) {
            SVipResult.VipBroadcastBean item1 = items.get(msgPos);
            if (item1.userInfo != null) {
                ILFactory.getLoader().loadCircle(item1.userInfo.avatar, itemVb.ivHead1);
                final String userId = item1.userInfo.userid;
                itemVb.llItem1.setOnClickListener(v -> ChatServiceLocator.openProfile(context, userId));
            }

            itemVb.tvTxt1.setText(item1.txt);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemVb.llItem1.getLayoutParams();
            // Messages alternate between two lanes: even indices sit at the top, odd indices 40dp
            // lower.
            layoutParams.topMargin = msgPos % 2 * AppUtils.dipToPixel(40);
            itemVb.llItem1.setLayoutParams(layoutParams);
            ObjectAnimator moveAnimator;
            // In Arabic the text travels left to right, from -screenWidth to +screenWidth;
            // otherwise it travels right to left. Each pass lasts ten seconds.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                moveAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -screenWidth, screenWidth).setDuration(10000);
            } else {
                moveAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth, -screenWidth).setDuration(10000);

            }
            moveAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The binding may already be gone when the animation ends, so it is checked
                    // before the view is removed.
                    if (vb != null) vb.clLabel.removeView(view);
                }
            });
            moveAnimator.start();
            if (animList == null) {
                animList = Collections.synchronizedList(new ArrayList<>());
            }
            animList.add(moveAnimator);
            vb.clLabel.addView(view);
            // This callback is not removed by release; the loop stops only through the isFinish
            // check at the top.
            vb.clLabel.postDelayed(() -> {
                //循环刷新
                startAnimMsg(items);
            }, 2000);
        }
    }

    /**
     * Keeps its own copy of the level list. It maps each instantiated position to its view so
     * selectPage can find the medal view, and it holds the one delayed animation start.
     */
    private class MedalAdapter extends PagerAdapter {
        private final List<SVipBean> items;
        private final Map<Integer, View> itemViews;
        private int currentPos;
        private Runnable pendingRunnable;
        /**
         * Makes only the first binding of the initial page start its animation at once; later
         * pages wait for selectPage.
         */
        private boolean firstBind = true;

        public MedalAdapter(List<SVipBean> items, int pos) {
            currentPos = pos;
            this.items = new ArrayList<>();
            itemViews = new HashMap<>();
            if (items != null) {
                this.items.addAll(items);
            }
        }

        /**
         * Clears pendingRunnable first so cancelPending does not try to remove a callback that has
         * already run. The flag passed to build is true only for the user's own level.
         */
        private void playMedalAnim(AnimBean item, int pos, SVGAImageView ivMedalAnim) {
            pendingRunnable = null;
            SvgaPlayerManager.getInstance().play(SvgBean.build(item, level == items.get(pos).level), ivMedalAnim);
        }

        /**
         * Called from release so a medal animation scheduled by a recent swipe does not start
         * after teardown.
         */
        public void cancelPending() {
            if (pendingRunnable != null) {
                vb.vpSVip.removeCallbacks(pendingRunnable);
            }
        }

        /**
         * Stops the previous page's animation and clears its frame unless it is the user's own
         * level. It then plays the new page's animation after two seconds, replacing any earlier
         * pending start. If the new page has not been instantiated yet, nothing is scheduled.
         */
        public void selectPage(int pos) {
            int prevPos = currentPos;
            if (pos != prevPos) {
                View prevView = itemViews.get(prevPos);
                if (prevView != null) {
                    SVGAImageView ivMedalAnim = prevView.findViewById(R.id.ivSVipMedalAnim);
                    if (ivMedalAnim != null) {
                        ivMedalAnim.stopAnimation(true);
                        // The user's own level keeps its last frame; other levels are cleared.
                        if (level != items.get(prevPos).level) {
                            ivMedalAnim.clear();
                        }
                    }
                }
                View view = itemViews.get(pos);
                if (view != null) {
                    AnimBean animateShow = items.get(pos).animateShow;
                    itemViews.put(pos, view);
                    SVGAImageView ivMedalAnim = view.findViewById(R.id.ivSVipMedalAnim);
                    if (pendingRunnable != null) {
                        vb.vpSVip.removeCallbacks(pendingRunnable);
                    }
                    pendingRunnable = () -> playMedalAnim(animateShow, pos, ivMedalAnim);
                    vb.vpSVip.postDelayed(pendingRunnable, 2000);
                }
                currentPos = pos;
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes any data change rebuild every page instead of reusing
            // the old ones.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = ChatRoomUiHelper.inflateView(container.getContext(), R.layout.item_ss_vip_medal);
            ImageView ivMedal = view.findViewById(R.id.ivSVipMedal);
            AnimBean animateShow = items.get(position).animateShow;
            itemViews.put(position, view);
            SVGAImageView ivMedalAnim = view.findViewById(R.id.ivSVipMedalAnim);
            // The initial page plays at once, since selectPage only runs on later page changes.
            if (firstBind && position == currentPos) {
                firstBind = false;
                // For a level other than the user's, the frame is kept when the view detaches.
                if (level != items.get(position).level) {
                    //禁用自动清理
                    ivMedalAnim.setClearsAfterDetached(false);
                }
                SvgaPlayerManager.getInstance().play(SvgBean.build(animateShow, level == items.get(position).level), ivMedalAnim);
            }
            // The static medal image is always loaded, whether or not an animation plays over it.
            ILFactory.getLoader().loadNet(ivMedal, CdnUrls.iconUrl(animateShow.iconDir, animateShow.moduleDir), ILoader.Options.defaultCenterOptions());
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Each privilege cell is 106 by 130 per 375 of screen width, e.g. a 1080px screen gives 305 by
     * 374px.
     */
    private static class PrivilegesAdapter extends BaseVbAdapter<ItemSsVipPrivilegeBinding, SVipItemBean> {
        private final int itemWidth;
        private final int itemHeight;

        public PrivilegesAdapter(int screenWidth, Context context) {
            super(context, R.layout.item_ss_vip_privilege);
            this.itemWidth = (int) (screenWidth * 106 / 375f);
            this.itemHeight = (int) (screenWidth * 130 / 375f);
        }

        private void openLink(SVipItemBean item, View view) {
            LinkDispatcher.handleLink(mContext, item.link);
        }

        @Override
        protected void convert(ItemSsVipPrivilegeBinding baseBinding, SVipItemBean item, int pos) {
            ILFactory.getLoader().loadNet(baseBinding.ivItemIcon, item.icon, ILoader.Options.defaultCenterOptions());
            baseBinding.tvDesc.setText(item.desc);
            // Owned privileges get a filled gold background; others get an outlined box with
            // darker text.
            if (item.hasPrivilege()) {
                baseBinding.tvDesc.setTextColor(Color.parseColor("#FED57A"));
                baseBinding.viewItemBg.setBackground(GradientDrawables.hexGradientDrawable("#80FFAA0F","#80883300", 8f));
            } else {
                baseBinding.tvDesc.setTextColor(Color.parseColor("#C07500"));
                baseBinding.viewItemBg.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(8), Color.parseColor("#B44B03"),AppUtils.dipToPixel(1)));
            }
            // mContext must be an Activity here, because the dialog constructor receives it cast.
            baseBinding.viewItemBg.setOnClickListener(v -> new VipPrivilegeItemDialog((Activity) mContext).bindItem(item));
            Link link = item.link;
            // The apply button is shown only for a link that reports a target; otherwise it is
            // hidden so recycled rows do not keep an old button.
            if (link != null && link.hasLink()) {
                baseBinding.tvItemApply.setVisibility(View.VISIBLE);
                baseBinding.tvItemApply.setBackground(GradientDrawables.hexHorizontalGradientArray(new String[]{"#FCCE7C","#FFE2A0","#F6BB50"}, 10));
                baseBinding.tvItemApply.setOnClickListener(v -> openLink(item, v));
            } else {
                baseBinding.tvItemApply.setVisibility(View.GONE);
            }
            AppUtils.setViewSize(baseBinding.viewItemBg, itemWidth, itemHeight);
        }
    }
}
