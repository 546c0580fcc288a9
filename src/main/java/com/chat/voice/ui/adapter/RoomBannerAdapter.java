/*
 * Runs an endless, self-advancing banner pager with indicator dots. getCount reports
 * Integer.MAX_VALUE and instantiateItem maps pages onto bannerList by modulo. addData replaces the
 * list, rebuilds the dots in llDot and starts the timer when there are two or more banners. The
 * page-change listener set up in the constructor recolors the selected dot, pauses auto-scroll
 * while the user drags and resumes it once the pager settles. startBannerMove reposts one Runnable
 * on the ViewPager, using each banner's own pause time, and goOn decides whether it reposts.
 * Banner clicks go to listener if set, otherwise to LinkDispatcher.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.Link;
import com.chat.common.helper.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

import org.jetbrains.annotations.NotNull;

import app.auth.LinkDispatcher;

/**
 * Banner 适配器，自动轮播并显示指示点
 */
public class RoomBannerAdapter extends PagerAdapter {
    public static final String TAG = "VoiceRoomBannerAdapter";
    private final Context context;
    private final List<ActivityBannerBean> bannerList;

    private Callback<Link> listener;

    private final ViewPager vp;
    /**
     * Created once and reused so removeCallbacks can cancel the one pending post.
     */
    private Runnable bannerRun;
    /**
     * False while the user is dragging; while false, startBannerMove posts nothing.
     */
    private boolean goOn = true;
    private final LinearLayout llDot;

    public RoomBannerAdapter(Context context, ViewPager vp, LinearLayout llDot) {
        this.context = context;
        this.llDot = llDot;
        this.vp = vp;
        this.bannerList = new ArrayList<>();
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Resuming only after a real drag keeps idle states from programmatic page changes
            // from restarting the timer twice.
            private boolean wasDragging = false;


            @Override
            public void onPageScrollStateChanged(int state) {

                // With zero or one banner there is no auto-scroll to pause or resume.
                if (bannerList.size() <= 1) {
                    return;
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (wasDragging) {
                        wasDragging = false;
                        updateScroll(true);
                    }
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    wasDragging = true;
                    updateScroll(false);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int count = llDot.getChildCount();
                if (count > 0) {
                    // The dot index wraps the endless page number; with 3 dots, page 7 lights dot
                    // 1.
                    int count1 = position % count;
                    for (int i = 0; i < count; i++) {
                        View childAt = llDot.getChildAt(i);
                        if (null != childAt) {
                            if (count1 == i) {
                                childAt.setBackground(GradientDrawables.solidOval(Color.WHITE));
                            } else {
                                childAt.setBackground(GradientDrawables.solidOval(Color.parseColor("#4dffffff")));
                            }
                        }
                    }
                }
            }
        });
    }

    public void addData(List<ActivityBannerBean> data) {
        // Despite the name, this replaces the list rather than appending to it.
        bannerList.clear();
        bannerList.addAll(data);
        notifyDataSetChanged();
        if (null != llDot) {
            llDot.removeAllViews();
            if (bannerList.size() > 1) {
                llDot.setVisibility(View.VISIBLE);
                int margin = AppUtils.dipToPixel(4);
                for (int i = 0, size = bannerList.size(); i < size; i++) {
                    View v = new View(context);
                    // Dots are 4 dp circles, and every dot after the first gets a 4 dp start
                    // margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin, margin);
                    if (i == 0) {
                        v.setBackground(GradientDrawables.solidOval(Color.WHITE));
                    } else {
                        layoutParams.setMarginStart(margin);
                        v.setBackground(GradientDrawables.solidOval(Color.parseColor("#4dffffff")));
                    }
                    v.setLayoutParams(layoutParams);
                    llDot.addView(v);
                }
            } else {
                // INVISIBLE rather than GONE keeps the dot row's space when there is one banner or
                // none.
                llDot.setVisibility(View.INVISIBLE);
            }
        }

        if (bannerList.size() > 1) {
            // The timer starts only on the first call; later calls leave an already running chain
            // as it is.
            if (null == bannerRun) {
                startBannerMove();
            }
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A practically endless count lets the user keep swiping in one direction.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild the visible pages, so
        // replaced data shows at once.
        return POSITION_NONE;
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!bannerList.isEmpty()) {
            // Pages wrap by modulo; with 3 banners, page 4 shows banner 1. With an empty list the
            // page is a blank ImageView.
            ActivityBannerBean bean = bannerList.get(position % bannerList.size());
            ImageLoaderHelper.getInstance().displayCorner(bean.img, imageView);
            imageView.setOnClickListener(v -> {
                if (null != listener) {
                    listener.onCallBack(bean.link);
                } else {
                    LinkDispatcher.handleLink(context, bean.link);
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    public void setListener(Callback<Link> listener) {
        this.listener = listener;
    }

    public void startBannerMove() {
        if (null != vp) {
            if (null == bannerRun) {
                // The Runnable moves one page forward and then calls this method again, which
                // chains the auto-scroll.
                bannerRun = () -> {
                    vp.setCurrentItem(vp.getCurrentItem() + 1);
                    startBannerMove();
                };
            }
            // Removing first ensures at most one pending post, even when called repeatedly.
            vp.removeCallbacks(bannerRun);
            if (goOn) {
                // 当前 banner 自带停留时长，没有数据时默认 5 秒
                long pauseTime = 5000L;
                if (!bannerList.isEmpty()) {
                    // The delay is the current banner's own pause time; with 4 banners on page 10
                    // it is banner 2's.
                    int position = vp.getCurrentItem() % bannerList.size();
                    if (position < bannerList.size()) {
                        pauseTime = bannerList.get(position).getPauseTime();
                    }
                }
                vp.postDelayed(bannerRun, pauseTime);
            }

        }
    }


    /**
     * Pauses the auto-scroll (false) or resumes it (true) only when goOn actually changes state.
     * Calls are ignored while the list is empty.
     */
    public void updateScroll(boolean isScroll) {
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        if (isScroll) {
            if (!goOn) {
                goOn = true;
                startBannerMove();
            }
        } else {
            if (goOn) {
                goOn = false;
                // Cancels the pending advance so the pager stays on the page the user is dragging.
                vp.removeCallbacks(bannerRun);
            }
        }
    }
}
