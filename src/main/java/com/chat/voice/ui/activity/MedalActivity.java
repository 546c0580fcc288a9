/*
 * Shows medals on two swipeable pages, achievement medals and activity medals, each a two-column
 * grid inside a ViewPager, with a tab pair above that follows the current page. The TYPE constants
 * serve as both tab ids and page positions, which is how changeTab, the page listener, medalList
 * and medalRefresh agree on which grid they mean. medalList splits the loaded medal groups into
 * the two grids. Tapping a medal opens a MedalInfoView overlay that belongs to that grid's
 * adapter, whose callback asks the presenter to fetch the medal by type, and medalRefresh pushes
 * the updated medal back into the overlay of the page on screen. Back closes an open overlay
 * before leaving the screen.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ActivityMedalBinding;
import com.chat.voice.databinding.ItemMedalBinding;
import com.chat.voice.dialog.MedalInfoView;

import java.util.ArrayList;
import java.util.List;

import app.callback.Callback;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.MedalPresenter;

public class MedalActivity extends BaseActivity<ActivityMedalBinding, MedalPresenter> {
    /**
     * Page 0 is the achievement grid and page 1 the activity grid; these values are also ViewPager
     * positions.
     */
    private static final int TYPE_LEFT = 0, TYPE_RIGHT = 1;
    private MedalPageAdapter medalAdapter;

    /**
     * Gives the chosen tab the select background, bold gradient text and resets the other to plain
     * translucent white, then moves the pager to the same index.
     */
    private void changeTab(int type) {
        int textSize = AppUtils.dipToPixel(18);
        if (type == TYPE_LEFT) {
            vb.tvAchievement.setBackgroundResource(R.drawable.icon_medal_tab_select);
            vb.tvAchievement.setText(GradientDrawables.gradientTextRange(textSize,
                    getString(R.string.HU_APP_KEY_829),
                    Color.parseColor("#FFE785"),
                    Color.parseColor("#FFFAE7")
            ));
            vb.tvAchievement.setTypeface(Typeface.DEFAULT_BOLD);

            vb.tvActivity.setText(getString(R.string.HU_APP_KEY_828));
            vb.tvActivity.setTextColor(Color.parseColor("#b3ffffff"));
            vb.tvActivity.setBackgroundResource(0);
            vb.tvActivity.setTypeface(Typeface.DEFAULT);
        } else {
            vb.tvActivity.setBackgroundResource(R.drawable.icon_medal_tab_select);
            vb.tvActivity.setText(GradientDrawables.gradientTextRange(textSize,
                    getString(R.string.HU_APP_KEY_828),
                    Color.parseColor("#FFE785"),
                    Color.parseColor("#FFFAE7")
            ));
            vb.tvActivity.setTypeface(Typeface.DEFAULT_BOLD);

            vb.tvAchievement.setText(getString(R.string.HU_APP_KEY_829));
            vb.tvAchievement.setTextColor(Color.parseColor("#b3ffffff"));
            vb.tvAchievement.setTypeface(Typeface.DEFAULT);
            vb.tvAchievement.setBackgroundResource(0);
        }
        // Setting the page that is already shown does not select it again, so the page listener
        // calling back here does not loop.
        vb.vpMedal.setCurrentItem(type);
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_medal;
    }

    @Override
    public void initData(Bundle bundle) {
        vb.vieTopBg.setBackground(GradientDrawables.hexGradientDrawable("#043D38", "#060D08", 0.0F));
        vb.llTab.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dipToPixel(50)));
        vb.tvMyMedal.setOnClickListener(v -> Router.newIntent(context).to(MyMedalActivity.class).launch());

        vb.titleView.setRightTextClick(v -> Router.newIntent(context).to(FameHallActivity.class).launch());
        vb.tvAchievement.setOnClickListener(v -> changeTab(TYPE_LEFT));
        vb.tvActivity.setOnClickListener(v -> changeTab(TYPE_RIGHT));
        changeTab(TYPE_LEFT);

        // Every medal tap that reaches this callback asks the presenter to fetch by the medal's
        // type, sent as a string.
        medalAdapter = new MedalPageAdapter(bean -> getP().fetchMedal(String.valueOf(bean.type)), screenWidth);
        vb.vpMedal.setAdapter(medalAdapter);
        vb.vpMedal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTab(position);
            }
        });

        getP().loadMedalList();
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Groups that are neither achievement nor activity are dropped; each grid gets the combined
     * medals of all its groups, in list order.
     */
    public void medalList(List<MedalTypeBean> list) {
        if (list != null) {
            List<MedalBean> achievementMedal = new ArrayList<>();
            List<MedalBean> activityMedal = new ArrayList<>();
            for (MedalTypeBean bean : list) {
                if (bean.isAchievement()) {
                    achievementMedal.addAll(bean.list);
                } else if (bean.isActivity()) {
                    activityMedal.addAll(bean.list);
                }
            }
            medalAdapter.updateData(TYPE_LEFT, achievementMedal);
            medalAdapter.updateData(TYPE_RIGHT, activityMedal);
        }
    }

    /**
     * Only the overlay of the page on screen is updated, so the index must match the page the user
     * is viewing.
     */
    public void medalRefresh(MedalBean bean) {
        if (bean != null) {
            medalAdapter.updateBean(vb.vpMedal.getCurrentItem(), bean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open medal info view
        if (keyCode == KeyEvent.KEYCODE_BACK && medalAdapter.canReturn()) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Builds both pages on demand and keeps the latest MedalAdapter for each, so updates by page
     * index reach the grid shown there.
     */
    public static class MedalPageAdapter extends PagerAdapter {
        private final int screenWidth;
        private MedalAdapter leftAdapter, rightAdapter;
        private final Callback<MedalBean> simpleListener;

        public MedalPageAdapter(Callback<MedalBean> simpleListener, int screenWidth) {
            this.simpleListener = simpleListener;
            this.screenWidth = screenWidth;
        }

        /**
         * Short-circuits, so one back press closes at most one overlay, checking the left page
         * first.
         */
        public boolean canReturn() {
            return leftAdapter.canReturn() || rightAdapter.canReturn();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView recyclerView = new RecyclerView(container.getContext());
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 2));
            recyclerView.setPadding(AppUtils.dipToPixel(7), 0, AppUtils.dipToPixel(16), 0);
            container.addView(recyclerView);
            if (position == TYPE_LEFT) {
                recyclerView.setAdapter(leftAdapter = new MedalAdapter(container.getContext(), screenWidth));
                this.leftAdapter.setListener(simpleListener);
            } else {
                recyclerView.setAdapter(rightAdapter = new MedalAdapter(container.getContext(), screenWidth));
                this.rightAdapter.setListener(simpleListener);
            }
            return recyclerView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        public void updateBean(int type, MedalBean bean) {
            if (type == TYPE_LEFT) {
                leftAdapter.updateBean(bean);
            } else if (type == TYPE_RIGHT) {
                rightAdapter.updateBean(bean);
            }
        }

        /**
         * Any position other than TYPE_LEFT updates the right grid.
         */
        public void updateData(int position, List<MedalBean> list) {
            if (position == TYPE_LEFT) {
                leftAdapter.setNewData(list);
            } else {
                rightAdapter.setNewData(list);
            }
        }

        /**
         * Binds one medal card and owns at most one info overlay, created on the first medal tap
         * and reused for later taps.
         */
        public static class MedalAdapter extends BaseVbAdapter<ItemMedalBinding, MedalBean> {
            private final int screenWidth;
            private MedalInfoView medalInfoView;

            public MedalAdapter(Context context, int screenWidth) {
                super(context, com.chat.voice.R.layout.item_medal);
                this.screenWidth = screenWidth;
            }

            /**
             * Dismisses the overlay and reports true only when it is visible, which is what lets
             * back be consumed once per open overlay.
             */
            public boolean canReturn() {
                if (medalInfoView != null && medalInfoView.getVisibility() == View.VISIBLE) {
                    medalInfoView.dismiss();
                    return true;
                }
                return false;
            }

            public void updateBean(MedalBean bean) {
                if (medalInfoView != null) {
                    medalInfoView.setData(bean);
                }
            }

            @Override
            protected void convert(ItemMedalBinding holder, MedalBean bean, int position) {
                ILFactory.getLoader().loadNet(holder.ivMedal, bean.icon, ILoader.Options.defaultCenterOptions());
                holder.tvName.setText(bean.name);

                if (bean.canFetch()) {
                    holder.ivNewTag.setVisibility(View.VISIBLE);
                } else {
                    holder.ivNewTag.setVisibility(View.GONE);
                }

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.clBg.getLayoutParams();
                // Card size scales with screen width; for a 1080 px screen the width is 1080 * 167
                // / 375 = 480 px and the height 1080 * 202 / 375 = 581 px after truncation.
                layoutParams.width = (int) ((float) screenWidth * 167 / 375);
                layoutParams.height = (int) ((float) screenWidth * 202 / 375);
                // Only the last card gets a 100 dp bottom margin; others are reset to 0 because
                // holders are reused across positions.
                if (position == getData().size() - 1) {
                    layoutParams.bottomMargin = AppUtils.dipToPixel(100);
                } else {
                    layoutParams.bottomMargin = 0;
                }
                List<MedalBean> grade = bean.grade;
                // The card shows unlocked only when the first grade has barHide 1; a missing or
                // empty grade list shows locked.
                if (grade != null && !grade.isEmpty()) {
                    if (bean.grade.get(0).barHide == 1) {
                        holder.clBg.setBackgroundResource(R.drawable.icon_medal_status_unlocked);
                    } else {
                        holder.clBg.setBackgroundResource(R.drawable.icon_medal_status_locked);
                    }
                } else {
                    holder.clBg.setBackgroundResource(R.drawable.icon_medal_status_locked);
                }
                holder.ivMedal.setOnClickListener(v -> {
                    // In this screen the tap opens the shared overlay, added to the current
                    // activity once; in MyMedalActivity it goes straight to the listener; other
                    // contexts ignore it.
                    if (mContext instanceof MedalActivity) {
                        MedalActivity medalActivity = (MedalActivity) mContext;
                        if (medalInfoView == null) {
                            medalInfoView = new MedalInfoView(medalActivity, simpleListener);
                            ChatRoomUiHelper.addViewToCurrentActivity(medalInfoView);
                        }
                        medalInfoView.setData(bean);
                    } else if (mContext instanceof MyMedalActivity) {
                        if (simpleListener != null) {
                            simpleListener.onCallBack(bean);
                        }
                    }
                });
            }
        }
    }
}
