/*
 * Shows crystal and rocket status as a self-advancing carousel with page dots. The view stays
 * hidden until setCrystalInfo or setRocketInfo supplies valid data. Then updateDisplay shows it
 * and, once both kinds exist, rebuilds the dots and starts a 5000 ms auto-advance. The adapter
 * claims Integer.MAX_VALUE pages and picks rocket or crystal by position parity, so advancing by
 * one page keeps alternating. Tapping a page's icon fetches details from the API and opens or
 * refreshes a dialog in the current activity.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.bean.CrystalInfoBean;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.RocketItem;
import com.chat.common.bean.RocketResult;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewCrystalBinding;
import com.chat.voice.databinding.ViewCrystalRocketBinding;
import com.chat.voice.databinding.ViewRocketBinding;
import com.chat.voice.dialog.CrystalInfoDialog;
import com.chat.voice.dialog.RocketDialog;

import app.api.ApiClient;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.auth.RoomManager;

/**
 * 水晶/火箭信息共用轮播布局
 */
public class ViewCrystalRocket extends LinearLayout {
    private final ViewCrystalRocketBinding binding;
    private final CrystalRocketPagerAdapter adapter;
    /**
     * Set by stop. It makes advancePage do nothing, so a pending post cannot move the pager.
     */
    private boolean paused;
    /**
     * Created once and reused, so removeCallbacks finds the exact instance that was posted.
     */
    private Runnable autoScrollTask;

    public ViewCrystalRocket(Context context) {
        this(context, null);
    }

    public ViewCrystalRocket(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewCrystalRocket(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hidden until updateDisplay runs after the first valid bean or item.
        setVisibility(GONE);
        View view = ChatRoomUiHelper.inflateViewInGroup(context, com.chat.voice.R.layout.view_crystal_rocket, this);
        binding = ViewCrystalRocketBinding.bind(view);
        adapter = new CrystalRocketPagerAdapter();
        binding.vpPage.setAdapter(adapter);
        binding.vpPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A user drag cancels the pending advance so it cannot jump mid-swipe. Returning
                // to idle, including after advancePage's own scroll, posts the next advance, which
                // keeps the loop running.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    cancelScheduled();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scheduleNext();
                }
            }

            @Override
            public void onPageSelected(int position) {
                int count = binding.llDots.getChildCount();
                if (count > 0) {
                    // Positions grow without bound, so the modulo maps them to a dot. For example,
                    // position 7 with 2 dots lights dot 1.
                    int logicalPosition = position % count;
                    for (int i = 0; i < count; i++) {
                        View child = binding.llDots.getChildAt(i);
                        if (child != null) {
                            if (i == logicalPosition) {
                                child.setBackground(GradientDrawables.solidOval(Color.WHITE));
                            } else {
                                child.setBackground(GradientDrawables.solidOval(Color.parseColor("#4dffffff")));
                            }
                        }
                    }
                }
            }
        });
    }

    public void stop() {
        paused = true;
        cancelScheduled();
    }

    public void setCrystalInfo(CrystalInfoBean bean) {
        // Rejected data leaves the view and any running carousel unchanged.
        if (bean == null || !bean.hasCrystal()) {
            return;
        }
        if (adapter != null) {
            adapter.bindCrystal(bean);
        }
        updateDisplay();
    }

    public void setRocketInfo(RocketItem item) {
        if (item == null || item.level <= 0) {
            return;
        }
        if (adapter != null) {
            adapter.bindRocket(item);
        }
        updateDisplay();
    }

    private void updateDisplay() {
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        // A single item needs no dots or scrolling. cancelScheduled before scheduleNext keeps only
        // one advance pending when data arrives repeatedly.
        if (adapter != null && adapter.getItemCount() > 1) {
            refreshDots();
            cancelScheduled();
            scheduleNext();
        }
    }

    /**
     * Dots are rebuilt from scratch each time. The first is white and the rest are translucent,
     * each offset by one dot width. With count 1 or 0 the row stays empty.
     */
    private void refreshDots() {
        binding.llDots.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 1) {
            return;
        }
        int dotSize = AppUtils.dipToPixel(4);

        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            if (i == 0) {
                view.setBackground(GradientDrawables.solidOval(Color.WHITE));
            } else {
                params.setMarginStart(dotSize);
                view.setBackground(GradientDrawables.solidOval(Color.parseColor("#4dffffff")));
            }
            view.setLayoutParams(params);
            binding.llDots.addView(view);
        }
    }

    /**
     * It does not reschedule itself. The next post comes from the pager reaching idle after this
     * scroll.
     */
    private void advancePage() {
        if (!paused) {
            binding.vpPage.setCurrentItem(binding.vpPage.getCurrentItem() + 1);
        }
    }

    private void scheduleNext() {
        if (autoScrollTask == null) {
            autoScrollTask = this::advancePage;
        }
        binding.vpPage.postDelayed(autoScrollTask, 5000);
    }

    private void cancelScheduled() {
        if (autoScrollTask != null) {
            binding.vpPage.removeCallbacks(autoScrollTask);
        }
    }

    /**
     * 轮播 Adapter
     */
    private static class CrystalRocketPagerAdapter extends PagerAdapter {
        /**
         * Latest accepted data of each kind, kept so pages created later can bind it.
         */
        private CrystalInfoBean crystalInfo;
        private RocketItem rocketItem;
        /**
         * Points to the most recently inflated crystal page, so bindCrystal refreshes only that
         * page.
         */
        private ViewCrystalBinding crystalBinding;
        private RocketDialog rocketDialog;
        /**
         * Points to the most recently inflated rocket page, so bindRocket refreshes only that
         * page.
         */
        private ViewRocketBinding rocketBinding;
        private CrystalInfoDialog crystalDialog;
        /**
         * Guards loadCrystalInfo so a click during a request starts no second request. doFinally
         * clears it on completion or error.
         */
        private boolean loading;

        private ViewCrystalBinding inflateCrystalView(Context context) {
            View view = ChatRoomUiHelper.inflateView(context, com.chat.voice.R.layout.view_crystal);
            ViewCrystalBinding binding = ViewCrystalBinding.bind(view);
            binding.ivCrystalLevel.setOnClickListener(this::onCrystalClick);
            return binding;
        }

        private ViewRocketBinding inflateRocketView(Context context) {
            View view = ChatRoomUiHelper.inflateView(context, com.chat.voice.R.layout.view_rocket);
            ViewRocketBinding binding = ViewRocketBinding.bind(view);
            binding.ivRocket.setOnClickListener(this::onRocketClick);
            binding.progressBg.setBackground(GradientDrawables.hexSolid("#4dffffff", 1.5f * 2));
            binding.progress.setBackground(GradientDrawables.hexHorizontalGradient("#FF4800", "#FFDC47", 3));
            return binding;
        }

        /**
         * The dialog is created once and reused on later taps. Results arrive on the scheduler
         * from XApi and are shown only while a non-finishing activity is current.
         */
        private void requestRocketInfo() {
            ApiClient.getApiService().getVeroomRocketInfo(RoomManager.getInstance().getRoomIdOrEmpty())
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<RocketResult>>() {
                        @Override
                        public void onNext(BaseModel<RocketResult> res) {
                            if (res == null || res.data == null) {
                                return;
                            }
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            if (activity.isFinishing()) {
                                return;
                            }
                            if (rocketDialog == null) {
                                rocketDialog = new RocketDialog(activity);
                            }
                            rocketDialog.showResult(res.data);
                        }
                    });
        }

        /**
         * showDialog is true for icon taps. The dialog's callback reloads with false, refreshing
         * the open dialog's contents without calling show again.
         */
        private void loadCrystalInfo(boolean showDialog, String roomId) {
            if (loading) {
                return;
            }
            loading = true;
            ApiClient.getApiService().getVeroomCrystalInfo(roomId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .doFinally(() -> loading = false)
                    .subscribe(new ApiSubscriber<BaseModel<CrystalInfoResult>>() {
                        @Override
                        public void onNext(BaseModel<CrystalInfoResult> res) {
                            if (res == null || res.data == null) {
                                return;
                            }

                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (activity == null || activity.isFinishing()) return;
                            if (activity.isFinishing()) {
                                return;
                            }
                            if (crystalDialog == null) {
                                crystalDialog = new CrystalInfoDialog(activity);
                                // The callback captures the roomId of the first load, so dialog
                                // refreshes query that room.
                                crystalDialog.setCallback(url -> loadCrystalInfo(false, roomId));
                            }
                            crystalDialog.setCrystalInfo(res.data);
                            if (showDialog) {
                                crystalDialog.show();
                            }
                            loading = false;
                        }
                    });
        }

        private void onCrystalClick(View view) {
            loadCrystalInfo(true, RoomManager.getInstance().getRoomIdOrEmpty());
        }

        private void onRocketClick(View view) {
            requestRocketInfo();
        }

        /**
         * Live pushes only reach a dialog that is currently on screen.
         */
        private void updateCrystalDialog(CrystalInfoBean bean) {
            if (crystalDialog != null && crystalDialog.isShowing()) {
                crystalDialog.updateCrystal(bean);
            }
        }

        @Override
        public int getCount() {
            // The effectively endless count lets setCurrentItem(current + 1) run on without
            // reaching a last page.
            return Integer.MAX_VALUE;
        }

        /**
         * This is the real number of distinct pages (0, 1 or 2) and drives the dots and
         * auto-scroll.
         */
        public int getItemCount() {
            if (crystalInfo != null && rocketItem != null) {
                return 2;
            } else if (crystalInfo == null && rocketItem == null) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Any notifyDataSetChanged makes the pager drop and rebuild every page instead of
            // keeping stale views.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            View view;
            // Even positions prefer rocket and odd positions prefer crystal. When only one kind
            // exists, both parities show it.
            if (position % 2 == 0) {
                if (rocketItem != null) {
                    rocketBinding = inflateRocketView(context);
                    bindRocket(rocketItem);
                    view = rocketBinding.getRoot();
                } else if (crystalInfo != null) {
                    crystalBinding = inflateCrystalView(context);
                    bindCrystal(crystalInfo);
                    view = crystalBinding.getRoot();
                } else {
                    view = null;
                }
            } else {
                if (crystalInfo != null) {
                    crystalBinding = inflateCrystalView(context);
                    bindCrystal(crystalInfo);
                    view = crystalBinding.getRoot();
                } else if (rocketItem != null) {
                    rocketBinding = inflateRocketView(context);
                    bindRocket(rocketItem);
                    view = rocketBinding.getRoot();
                } else {
                    view = null;
                }
            }
            if (view == null) {
                // With no data yet, an empty view keeps the pager's add/remove contract intact.
                view = new View(context);
            }
            container.addView(view);
            return view;
        }

        public void bindCrystal(CrystalInfoBean bean) {
            if (bean == null || !bean.hasCrystal()) {
                return;
            }
            // Stored before the binding check so a page instantiated later still shows this bean.
            crystalInfo = bean;
            if (crystalBinding == null) {
                return;
            }
            int crystalMaxWidth = AppUtils.dipToPixel(50);
            float progress = bean.getProgress();
            // The fill width scales with progress. If 50 dp is 150 px, progress 0.4 gives 60 px.
            // Levels other than 1–3 keep the current images.
            AppUtils.setViewWidth(crystalBinding.flCrystal, (int) (crystalMaxWidth * progress));
            int level = bean.level;
            switch (level) {
                case 1:
                    crystalBinding.ivCrystal.setImageResource(R.drawable.icon_room_crystal_blue_fill);
                    crystalBinding.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_blue_empty);
                    break;
                case 2:
                    crystalBinding.ivCrystal.setImageResource(R.drawable.icon_room_crystal_orange_fill);
                    crystalBinding.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_orange_empty);
                    break;
                case 3:
                    crystalBinding.ivCrystal.setImageResource(R.drawable.icon_room_crystal_red_fill);
                    crystalBinding.ivCrystalLevel.setImageResource(R.drawable.icon_room_crystal_red_empty);
                    break;
            }
            updateCrystalDialog(bean);
        }

        public void bindRocket(RocketItem item) {
            if (item == null || item.level <= 0) {
                return;
            }
            // Stored even without a page so instantiateItem can bind it later.
            rocketItem = item;
            if (rocketBinding != null) {
                int maxHeight = AppUtils.dipToPixel(30);
                int level = item.level;
                switch (level) {
                    case 1:
                        rocketBinding.ivRocket.setImageResource(R.drawable.icon_rocket_1);
                        break;
                    case 2:
                        rocketBinding.ivRocket.setImageResource(R.drawable.icon_rocket_2);
                        break;
                    case 3:
                        rocketBinding.ivRocket.setImageResource(R.drawable.icon_rocket_3);
                        break;
                    case 4:
                        rocketBinding.ivRocket.setImageResource(R.drawable.icon_rocket_4);
                        break;
                }
                // The fill height scales with rate. If 30 dp is 90 px, a rate of 0.5 gives 45 px.
                // Levels outside 1–4 keep the current image.
                AppUtils.setViewHeight(rocketBinding.progress, (int) (maxHeight * item.getRate()));
            }
            // Unlike the crystal dialog, the rocket dialog receives progress whenever it exists,
            // shown or not.
            if (rocketDialog != null) {
                rocketDialog.showProgress(item);
            }
        }
    }
}
