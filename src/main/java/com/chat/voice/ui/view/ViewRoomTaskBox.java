/*
 * A room widget that pages endlessly through an animated task icon and, when the room has a
 * treasure box, a box page with a live countdown, sliding forward every three seconds unless the
 * user drags. The outer view owns the ViewPager, the two indicator dots and the auto-slide
 * callback, while the nested adapter builds pages, runs the one shared CountDownTimer and makes
 * the box list and claim requests. start() must be called to build the dots and begin sliding, and
 * release() stops sliding and cancels the timer. Opening or claiming a box refetches the list,
 * which restarts the countdown for the first box.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.BoxBean;
import com.chat.common.bean.BoxResult;
import com.chat.common.bean.RoomBoxBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomBoxBinding;
import com.chat.voice.databinding.ViewRoomTaskBoxBinding;
import com.chat.voice.dialog.RoomBoxDialog;
import com.chat.voice.dialog.RoomBoxRewardDialog;
import com.chat.voice.dialog.RoomTaskDialog;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.RoomManager;

public class ViewRoomTaskBox extends LinearLayout {

    /**
     * Milliseconds between automatic page advances.
     */
    private static final int SLIDE_DELAY = 3000;

    private final ViewRoomTaskBoxBinding binding;
    private final BoxPagerAdapter adapter;
    /**
     * Lets start() build the dots and schedule the first slide once, while its countdown check
     * still runs on every call.
     */
    private boolean firstStart = true;
    private Runnable slideRunnable;
    /**
     * Set by release(); slideNext checks it so a slide that is still scheduled after release does
     * not move the pager.
     */
    private boolean released;

    public ViewRoomTaskBox(Context context) {
        this(context, null);
    }

    public ViewRoomTaskBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewRoomTaskBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = ChatRoomUiHelper.inflateViewInGroup(context, R.layout.view_room_task_box, this);
        binding = ViewRoomTaskBoxBinding.bind(view);

        adapter = new BoxPagerAdapter();
        // ViewPager raises limits below 1 to its default of 1, so the neighbouring pages are still
        // created.
        binding.vpPage.setOffscreenPageLimit(0);
        binding.vpPage.setAdapter(adapter);
        binding.vpPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // slideNext never reschedules itself; the pager settling to IDLE after each
                // programmatic or user scroll is what queues the next slide, and a drag removes
                // the pending one so auto-advance does not fight the finger.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    cancelSlide();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scheduleSlide();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Positions grow without bound, so the dot index is position modulo the dot count:
                // with two dots, position 7 lights dot 1. Before start() builds the dots there are
                // no children and nothing changes.
                int childCount = binding.llDots.getChildCount();
                if (childCount > 0) {
                    int realPosition = position % childCount;
                    for (int i = 0; i < childCount; i++) {
                        View child = binding.llDots.getChildAt(i);
                        if (child != null) {
                            if (i == realPosition) {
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

    /**
     * Builds two 4dp oval dots, the first white and the second translucent with a start margin of
     * one dot width; returns early if dots exist so repeated calls add none.
     */
    private void initDots() {
        if (binding.llDots.getChildCount() != 0) {
            return;
        }
        int dotSize = AppUtils.dipToPixel(4);
        for (int i = 0; i < 2; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            if (i == 0) {
                dot.setBackground(GradientDrawables.solidOval(Color.WHITE));
            } else {
                params.setMarginStart(dotSize);
                dot.setBackground(GradientDrawables.solidOval(Color.parseColor("#4dffffff")));
            }
            dot.setLayoutParams(params);
            binding.llDots.addView(dot);
        }
    }

    private void slideNext() {
        if (released) {
            return;
        }
        // No wrap-around is needed because the adapter reports Integer.MAX_VALUE pages.
        binding.vpPage.setCurrentItem(binding.vpPage.getCurrentItem() + 1);
    }

    private void scheduleSlide() {
        // One Runnable instance is kept so removeCallbacks in cancelSlide matches what postDelayed
        // queued.
        if (slideRunnable == null) {
            slideRunnable = this::slideNext;
        }
        binding.vpPage.postDelayed(slideRunnable, SLIDE_DELAY);
    }

    private void cancelSlide() {
        if (slideRunnable != null) {
            binding.vpPage.removeCallbacks(slideRunnable);
        }
    }

    /**
     * Stops the pending slide and the box countdown; the adapter and pages stay attached.
     */
    public void release() {
        cancelSlide();
        released = true;
        if (adapter != null) {
            adapter.cancelTimer();
        }
    }

    public void start() {
        if (adapter != null) {
            // Does nothing when a countdown is already running or the room has no box.
            adapter.startCountDownIfIdle();
        }
        if (firstStart){
            firstStart = false;
            initDots();
            scheduleSlide();
        }
    }

    /**
     * Builds pages on demand and keeps the box countdown; it keeps no reference to the outer view.
     */
    private static class BoxPagerAdapter extends PagerAdapter {

        /**
         * Recently created box page bindings, capped at three, that each timer tick and finish
         * updates.
         */
        private List<ViewRoomBoxBinding> boxBindings;
        private CountDownTimer countDownTimer;
        /**
         * Created once on first need and reused for later box list updates.
         */
        private RoomBoxDialog dialog;

        private void showRuleDialog(Context context, View v) {
            if (ChatRoomUiHelper.shouldTriggerClick()) {
                // The page's context is cast to Activity, so this widget must sit in an Activity
                // window.
                new RoomTaskDialog((Activity) context);
            }
        }

        /**
         * Tapping the box while it is still counting loads the box list and shows it in the
         * dialog.
         */
        private void onBoxClick(View view) {
            String roomId = RoomManager.getInstance().getRoomIdOrEmpty();
            fetchBoxList(true, roomId);
        }

        /**
         * After the countdown ends, tapping claims the box directly and the refetch skips the
         * dialog.
         */
        private void onBoxTimeoutClick(String boxId, View v) {
            claimBox(false, boxId);
        }

        /**
         * A box chosen in the dialog is claimed and the refetch then refreshes that same dialog.
         */
        private void onDialogSelected(String id) {
            claimBox(true, id);
        }

        private RoomBoxDialog ensureDialog() {
            // With no live Activity the existing dialog, possibly null, is returned; otherwise a
            // dialog is created once, bound to the Activity current at that moment.
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return dialog;
            }
            if (dialog == null) {
                dialog = new RoomBoxDialog(activity);
                dialog.setCallback(this::onDialogSelected);
            }
            return dialog;
        }

        private void fetchBoxList(boolean showDialog, String roomId) {
            ApiClient.getApiService().getVeroomTreasureBoxes(roomId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<BoxResult>>() {
                        @Override
                        public void onNext(BaseModel<BoxResult> baseModel) {
                            if (baseModel == null || baseModel.data == null) {
                                return;
                            }
                            // Only the first box drives the countdown, using its otime and the
                            // list size as the badge count; if it is not in status 1,
                            // startCountDown("", 0, 0) cancels the timer, hides the badge and
                            // shows the timeout text right away.
                            if (baseModel.data.boxList != null && !baseModel.data.boxList.isEmpty()) {
                                int boxCount = baseModel.data.boxList.size();
                                BoxBean firstBox = null;
                                // The loop breaks after one pass, so this just takes element 0.
                                for (BoxBean boxBean : baseModel.data.boxList) {
                                    firstBox = boxBean;
                                    break;
                                }
                                if (firstBox != null && firstBox.status == 1) {
                                    startCountDown(firstBox.boxid, firstBox.otime, boxCount);
                                } else {
                                    startCountDown("", 0, 0);
                                }
                            }
                            // The dialog receives the list as returned, even when it is null or
                            // empty.
                            if (showDialog) {
                                RoomBoxDialog dialog = ensureDialog();
                                if (dialog != null) {
                                    dialog.setBoxes(baseModel.data.boxList);
                                }
                            }
                        }
                    });
        }

        private void claimBox(boolean showDialog, String boxId) {
            if (ChatRoomUiHelper.shouldTriggerClick()) {
                ApiClient.getApiService().receiveVeroomBoxes(boxId)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<BoxBean>>() {
                            @Override
                            public void onNext(BaseModel<BoxBean> baseModel) {
                                if (baseModel == null || baseModel.data == null) {
                                    return;
                                }
                                // The reward dialog needs a live Activity, but the list refresh
                                // below runs either way.
                                Activity activity = ActivityManager.getInstance().currentActivity();
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                    new RoomBoxRewardDialog(activity).bindBox(baseModel.data);
                                }
                                String roomId = RoomManager.getInstance().getRoomIdOrEmpty();
                                // Refetching after a claim starts the countdown for the next box,
                                // if any.
                                fetchBoxList(showDialog, roomId);
                            }
                        });
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Reports an effectively endless page count so the pager can keep sliding forward.
            return Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            View itemView;
            // Odd pages show the box when the room has one, all others the task icon
            if (!hasBox() || position % 2 == 0) {
                SVGAImageView svgImageView = new SVGAImageView(context);
                svgImageView.setOnClickListener(v -> showRuleDialog(context, v));
                svgImageView.setLayoutParams(new ViewPager.LayoutParams());
                SvgBean svgBean = SvgBean.build("icon_room_task.svga", true);
                SvgaPlayerManager.getInstance().play(svgBean, svgImageView);
                itemView = svgImageView;
            } else {
                // Each box page inflates its own layout; with no box info it is hidden yet still
                // occupies the page slot.
                ViewRoomBoxBinding viewRoomBoxBinding = ViewRoomBoxBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.view_room_box));
                viewRoomBoxBinding.ivBox.setOnClickListener(this::onBoxClick);
                RoomBoxBean boxBean = RoomManager.getInstance().getBoxInfo();
                if (boxBean != null && boxBean.hasBox()) {
                    viewRoomBoxBinding.tvBoxTime.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF8A4B"), Color.parseColor("#FC3204"), AppUtils.dipToPixel(10)));
                    ILFactory.getLoader().loadNet(viewRoomBoxBinding.ivBox, boxBean.boxs, ILoader.Options.defaultCenterOptions());
                    // Starts the shared timer from RoomManager's stored remaining time if no timer
                    // is running yet.
                    startCountDownIfIdle();
                } else {
                    viewRoomBoxBinding.getRoot().setVisibility(GONE);
                }
                itemView = viewRoomBoxBinding.getRoot();
                if (boxBindings == null) {
                    boxBindings = new ArrayList<>();
                }
                boxBindings.add(viewRoomBoxBinding);
                // destroyItem never removes bindings from this list, so the cap of three bounds
                // what is kept and updated; the oldest is dropped first.
                if (boxBindings.size() > 3) {
                    boxBindings.remove(0);
                }
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        public boolean hasBox() {
            RoomBoxBean boxBean = RoomManager.getInstance().getBoxInfo();
            return boxBean != null && boxBean.hasBox();
        }

        public void cancelTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        public void startCountDown(String boxId, long otime, int boxCount) {
            // Only one timer runs at a time; a new start always replaces the previous one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (otime > 0) {
                final long timeMillis = otime * 1000L;
                // otime is in seconds. With otime 90 the timer runs 90,300 ms and ticks each
                // second; the first tick sees about 90,300, so integer division shows 90 rather
                // than 89.
                countDownTimer = new CountDownTimer(timeMillis + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds remaining, stored in RoomManager so pages created later
                        // and startCountDownIfIdle resume from the current value.
                        millisUntilFinished /= 1000;
                        RoomManager.getInstance().updateBoxTime(millisUntilFinished);
                        if (boxBindings != null) {
                            for (ViewRoomBoxBinding boxBinding : boxBindings) {
                                if (boxBinding != null) {
                                    boxBinding.tvBoxTime.setText(AppUtils.formatHourMinSec(millisUntilFinished));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Cleared so startCountDownIfIdle can start a fresh timer later.
                        countDownTimer = null;
                        if (boxBindings != null) {
                            for (ViewRoomBoxBinding boxBinding : boxBindings) {
                                if (boxBinding != null) {
                                    boxBinding.tvBoxTime.setText(boxBinding.getRoot().getContext().getString(com.chat.common.R.string.HU_APP_KEY_541));
                                    // Each listener captures the boxId this countdown was started
                                    // with.
                                    boxBinding.ivBox.setOnClickListener(view -> onBoxTimeoutClick(boxId, view));
                                }
                            }
                        }
                    }
                }.start();
            }

            // Badge and click listeners refresh immediately on every call, whether or not a timer
            // was started; a negative otime leaves the listeners unchanged.
            if (boxBindings != null) {
                for (ViewRoomBoxBinding boxBinding : boxBindings) {
                    if (boxBinding != null) {
                        // A count of 3 shows "x3"; one box or none hides the badge.
                        if (boxCount > 1) {
                            boxBinding.tvBoxNum.setVisibility(VISIBLE);
                            boxBinding.tvBoxNum.setText("x" + boxCount);
                        } else {
                            boxBinding.tvBoxNum.setVisibility(GONE);
                        }
                        // Zero means the box is already claimable, so the timeout text and
                        // direct-claim tap are set without waiting for a timer.
                        if (otime == 0) {
                            boxBinding.tvBoxTime.setText(boxBinding.getRoot().getContext().getString(com.chat.common.R.string.HU_APP_KEY_541));
                            boxBinding.ivBox.setOnClickListener(view -> onBoxTimeoutClick(boxId, view));
                        } else if (otime > 0) {
                            boxBinding.ivBox.setOnClickListener(this::onBoxClick);
                        }
                    }
                }
            }
        }

        /**
         * Restarts the countdown from RoomManager's cached box id, remaining seconds and count,
         * but only while no timer is running and the room has a box.
         */
        public void startCountDownIfIdle() {
            if (countDownTimer == null) {
                RoomBoxBean boxBean = RoomManager.getInstance().getBoxInfo();
                if (boxBean != null && boxBean.hasBox()) {
                    startCountDown(boxBean.boxid, boxBean.otime, boxBean.num);
                }
            }
        }
    }
}
