/*
 * Shows a full-screen, swipeable pager of activity banner images with an indicator row. When it
 * closes, it either shrinks the pager toward a point supplied by the host screen or closes at
 * once. showBanners installs an adapter whose tap callback stores the banner's link and starts
 * dismissal, builds the indicators and shows the dialog. Dismissal takes two passes through
 * dismissDialog: the first may play a 400 ms animation, then finishClosing sets the closing flag
 * and calls it again. The second pass hands the stored link to LinkDispatcher before the base
 * dismissal.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.ScalePageTransformer;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.Link;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogActivityBannerBinding;
import com.chat.voice.ui.activity.MainActivity;

import java.util.List;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

/**
 * 活动 Banner 弹窗
 */
public class ActivityBannerDialog extends BaseVbDialog<DialogActivityBannerBinding, String> {
    public ActivityBannerDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setFullScreenHeight();
    }

    /**
     * onPageSelected repaints every indicator so that only the child whose index equals the
     * selected page gets the highlight color; this relies on updateDots having added one child per
     * page, or none for a single banner.
     */
    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // Pages are spaced 15 dp apart, and the transformer is registered with reverse drawing
        // order enabled by the first argument.
        binding.bannerVp.setPageMargin(AppUtils.dipToPixel(15));
        binding.bannerVp.setPageTransformer(true, new ScalePageTransformer(true));
        binding.bannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int child = binding.llDots.getChildCount();
                for (int i = 0; i < child; i++) {
                    if (position == i) {
                        binding.llDots.getChildAt(i).setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dipToPixel(2)));
                    } else {
                        binding.llDots.getChildAt(i).setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dipToPixel(2)));
                    }
                }
            }
        });
    }

    /**
     * Null or empty input returns before show, so the dialog never appears without pages.
     */
    public void showBanners(List<ActivityBannerBean> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        // The link is recorded before dismissal starts because the second pass of dismissDialog
        // dispatches selectedLink only after the animation ends.
        binding.bannerVp.setAdapter(new BannerImageAdapter(bannerList, l -> {
            selectedLink = l;
            dismissDialog();
        }));
        updateDots(bannerList.size());
        show();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * Link of the tapped banner; it stays null when the dialog is closed with the close button.
     */
    private Link selectedLink;
    /**
     * Set only by finishClosing; once it is true, the next dismissDialog call skips the animation
     * and really closes.
     */
    private boolean closing;

    @Override
    public void dismissDialog() {
        if (closing) {
            LinkDispatcher.handleLink(activity, selectedLink);
            super.dismissDialog();
            return;
        }
        // A null banner array skips the animation but still goes through finishClosing, so the
        // stored link is dispatched on that path too.
        if (activity instanceof MainActivity) {
            int[] banner = ((MainActivity) activity).getBannerInfo();
            // 播放关闭动画,缩放并移动到 banner[1] 所在的 y 轴位置
            if (banner != null) {
                binding.llDots.setVisibility(View.GONE);
                binding.ivClose.setVisibility(View.GONE);
                // 隐藏左右item
                int center = binding.bannerVp.getScrollX() + binding.bannerVp.getWidth() / 2;
                // center is the pager's horizontal midpoint in scroll coordinates, and a page
                // stays visible only when center lies in [left, right). Example: scrollX 1000 and
                // width 800 give center 1400, so a page spanning 900 to 1700 is kept, while pages
                // at 0 to 800 or 1800 to 2600 are hidden.
                for (int i = 0; i < binding.bannerVp.getChildCount(); i++) {
                    View page = binding.bannerVp.getChildAt(i);
                    if (center < page.getLeft() || center >= page.getRight())
                        page.setVisibility(View.INVISIBLE);
                }
                int[] location = new int[2];
                binding.bannerVp.getLocationOnScreen(location);
                // Moves the pager's vertical center onto screen y banner[1] + banner[0] / 2.
                // Example: banner {100, 1200} targets y 1250; a pager with screen top 300 and
                // height 800 is centered at 700, so offsetY is 550.
                int offsetY = banner[1] + banner[0] / 2 - location[1] - (binding.bannerVp.getHeight() / 2);
                ObjectAnimator.ofFloat(binding.bannerVp,
                        View.TRANSLATION_Y, 0, offsetY).setDuration(400).start();
                ObjectAnimator.ofFloat(binding.bannerVp,
                        View.SCALE_X, 1.0f, 0.0f).setDuration(400).start();
                ObjectAnimator.ofFloat(binding.bannerVp,
                        View.SCALE_Y, 1.0f, 0.0f).setDuration(400).start();
                // The translation and both scale animations run in parallel for 400 ms, and the
                // delayed call uses the same duration so the real dismissal starts when they
                // finish.
                binding.bannerVp.postDelayed(this::finishClosing, 400);
            } else {
                finishClosing();
            }
        } else {
            super.dismissDialog();
        }
    }

    private void finishClosing() {
        closing = true;
        dismissDialog();
    }

    /**
     * Builds one image view per banner when the pager asks for it and reports that banner's link
     * through the callback when the image is tapped.
     */
    public static class BannerImageAdapter extends PagerAdapter {
        private final List<ActivityBannerBean> bannerList;
        private final Callback<Link> listener;

        public BannerImageAdapter(List<ActivityBannerBean> bannerList,
                                  Callback<Link> listener) {
            this.bannerList = bannerList;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of failing.
            return bannerList == null ? 0 : bannerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup parent, int pos) {
            ActivityBannerBean bean = bannerList.get(pos);
            ImageView bannerImage = new ImageView(parent.getContext());
            // Each image starts at 90% scale within its page slot.
            bannerImage.setScaleX(0.9f);
            bannerImage.setScaleY(0.9f);
            ILFactory.getLoader().loadNet(bannerImage, bean.img, ILoader.Options.defaultCenterOptions());
            bannerImage.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));
            bannerImage.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCallBack(bean.link);
            });
            // The view must be attached to the container here; destroyItem later removes this same
            // object when the pager drops the page.
            parent.addView(bannerImage);
            return bannerImage;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Clears the old indicators and adds none for zero or one banner. Otherwise it adds count bars
     * of 20 by 4 dp with 3 dp on each side, the first one highlighted. All bars share one
     * LayoutParams instance.
     */
    private void updateDots(int count) {
        binding.llDots.removeAllViews();
        if (count <= 1) return;
        int w = AppUtils.dipToPixel(20);
        int h = AppUtils.dipToPixel(4);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
        params.setMarginStart(AppUtils.dipToPixel(3));
        params.setMarginEnd(AppUtils.dipToPixel(3));
        for (int i = 0; i < count; i++) {
            View view = new View(activity);
            view.setLayoutParams(params);
            if (i == 0) {
                view.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#E0E0E0"), AppUtils.dipToPixel(2)));
            } else {
                view.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#999999"), AppUtils.dipToPixel(2)));
            }
            binding.llDots.addView(view);
        }
    }
}
