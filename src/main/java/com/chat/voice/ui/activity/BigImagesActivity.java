/*
 * Full-screen image viewer started with a list of ImgOptionBean under "PARCELABLE" and a start
 * index under "POSITION". Entry and exit animate one snapshot ImageView between the tapped
 * thumbnail's rectangle and the whole container. The ViewPager of zoomable pages stays hidden
 * until the entry transition ends. position, rect and snapshotView are shared state: a page change
 * updates position and rect, and the dismiss animation flies the snapshot back to the current
 * rect. finish is intercepted, so the first call plays the dismiss animation, and only when that
 * ends does canFinish let the activity close, returning the final position.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityBigImagesBinding;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

public class BigImagesActivity extends BaseActivity<ActivityBigImagesBinding, XPresent<?>> {
    private int position;
    /**
     * Bounds of the source thumbnail. They give the snapshot's translation and size in its small
     * state, both before the show animation and after the dismiss animation.
     */
    private Rect rect;
    /**
     * Set only when the dismiss transition ends. Until then finish animates instead of closing.
     */
    private boolean canFinish;
    private ImageView snapshotView;
    private List<ImgOptionBean> optionList;

    /**
     * The counter is 1-based, so position 0 in a list of 5 reads "1/5".
     */
    private String getCurrentPosStr() {
        return (position + 1) + "/" + optionList.size();
    }

    /**
     * The snapshot is created and placed only on the first call. Later calls leave its placement
     * unchanged, and a newer rect takes effect when doDismissAnimation reapplies it.
     */
    private void addOrUpdateSnapshot() {
        if (snapshotView == null) {
            snapshotView = new ImageView(context);
            vb.photoViewContainer.addView(snapshotView);
            snapshotView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            snapshotView.setTranslationX(rect.left);
            snapshotView.setTranslationY(rect.top);
            setWidthHeight(snapshotView, rect.width(), rect.height());
        }
    }

    /**
     * 410 ms, shared by the bounds transition and the background fade.
     */
    private int getDuration() {
        return 200 * 2 + 10;
    }

    private void doShowAnimation() {
        snapshotView.setVisibility(View.VISIBLE);
        // Posting lets the transition capture the small, visible state first. The changes to
        // translation, scale type and size made after beginDelayedTransition then animate to fill
        // the container.
        snapshotView.post(() -> {
            TransitionManager.beginDelayedTransition(vb.photoViewContainer, new TransitionSet()
                    .setDuration(getDuration())
                    .addTransition(new ChangeBounds())
                    .addTransition(new ChangeTransform())
                    .addTransition(new ChangeImageTransform())
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .addListener(new TransitionListenerAdapter() {
                        private void hideViews() {
                            if (vb != null) {
                                vb.viewClick.setVisibility(View.GONE);
                                snapshotView.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {
                            // The pager appears when the snapshot reaches full size. The click
                            // overlay and the snapshot are hidden one second later, and the vb
                            // checks skip the work if the binding is gone.
                            if (vb != null) {
                                vb.vpImgs.setVisibility(View.VISIBLE);
                                timer(1000L, this::hideViews);
                            }
                        }
                    }));
            snapshotView.setTranslationY(0);
            snapshotView.setTranslationX(0);
            snapshotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            setWidthHeight(snapshotView, vb.photoViewContainer.getWidth(), vb.photoViewContainer.getHeight());
        });
        // The background fades in alongside the transition.
        vb.viewBg.animate().alpha(1).setDuration(getDuration()).start();
    }

    /**
     * A dimension of zero or less is left unchanged on that axis. For example, width 0 and height
     * 300 set only the height, and if both are non-positive nothing is touched.
     */
    private void setWidthHeight(View snapshotView, int width, int height) {
        if (width <= 0 && height <= 0) {
            return;
        }
        ViewGroup.LayoutParams ps = snapshotView.getLayoutParams();
        if (width > 0) {
            ps.width = width;
        }
        if (height > 0) {
            ps.height = height;
        }
        snapshotView.setLayoutParams(ps);
    }

    @SuppressLint("CheckResult")
    private void setSrcView(String thumbUrl, int[] location, int bigW, int bigH) {
        // When isArbLocale is true, x is mirrored against screenWidth. With screenWidth 1080,
        // location x 100 and bigW 200, rect spans -780 to -580 horizontally.
        if (getChangeHelper().isArbLocale()) {
            rect = new Rect((location[0] + bigW) - screenWidth, location[1], (location[0] + bigW * 2) - screenWidth, location[1] + bigH);
        } else {
            rect = new Rect(location[0], location[1], location[0] + bigW, location[1] + bigH);
        }
        addOrUpdateSnapshot();
        // The thumbnail is loaded at its original size so the snapshot shows the same picture
        // while it moves.
        Glide.with(context).load(thumbUrl).diskCacheStrategy(DiskCacheStrategy.ALL).override(Target.SIZE_ORIGINAL).into(snapshotView);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * This reverses the show animation. It hides the counter and pager, fades the background out,
     * resets any scale to 1 and moves the snapshot back to rect with CENTER_CROP. When that ends
     * it sets canFinish and calls finish, which now really closes.
     */
    public void doDismissAnimation() {
        vb.tvPosition.setAlpha(0);
        vb.viewBg.animate().alpha(0).setDuration(getDuration()).start();
        vb.vpImgs.setVisibility(View.INVISIBLE);
        snapshotView.setVisibility(View.VISIBLE);
        snapshotView.post(() -> {
            TransitionManager.beginDelayedTransition(((ViewGroup) snapshotView.getParent()), new TransitionSet()
                    .setDuration(getDuration())
                    .addTransition(new ChangeBounds())
                    .addTransition(new ChangeTransform())
                    .addTransition(new ChangeImageTransform())
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .addListener(new TransitionListenerAdapter() {
                        @Override
                        public void onTransitionEnd(@NonNull Transition transition) {
                            canFinish = true;
                            finish();
                        }
                    }));
            snapshotView.setScaleX(1f);
            snapshotView.setScaleY(1f);
            snapshotView.setTranslationY(rect.top);
            snapshotView.setTranslationX(rect.left);
            snapshotView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setWidthHeight(snapshotView, rect.width(), rect.height());
        });
    }

    @Override
    public void finish() {
        // An early finish call, such as one from a back press, starts the dismiss animation
        // instead. The result carries the page the user ended on, and overridePendingTransition(0,
        // 0) turns off the system exit animation.
        if (canFinish) {
            Intent intent = new Intent();
            intent.putExtra("POSITION", position);
            setResult(Activity.RESULT_OK, intent);
            super.finish();
            overridePendingTransition(0, 0);
        } else {
            doDismissAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_big_images;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        optionList = getIntent().getParcelableArrayListExtra("PARCELABLE");
        position = getIntent().getIntExtra("POSITION", 0);
        // The pager stays invisible until the show transition ends, so only the snapshot is seen
        // during entry.
        vb.vpImgs.setVisibility(View.INVISIBLE);
        // Up to three pages on each side of the current one are kept alive.
        vb.vpImgs.setOffscreenPageLimit(3);
        vb.vpImgs.setAdapter(new PhotoViewAdapter());
        vb.vpImgs.setCurrentItem(position);
        // The counter and the snapshot follow the page, so dismissing flies back to the thumbnail
        // of the page now shown.
        vb.vpImgs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = pos;
                ImgOptionBean bean = optionList.get(position);
                vb.tvPosition.setText(getCurrentPosStr());
                setSrcView(bean.imgThumbUrl, bean.location, bean.width, bean.height);
            }
        });
        // The show animation runs only when the list exists and the start index is inside it.
        if (optionList != null && position < optionList.size()) {
            ImgOptionBean bean = optionList.get(position);
            setSrcView(bean.imgThumbUrl, bean.location, bean.width, bean.height);
            doShowAnimation();
        }
        vb.tvPosition.setText(getCurrentPosStr());
    }

    /**
     * Each page is a zoomable TouchImageView, and tapping it starts the dismiss animation.
     */
    public class PhotoViewAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return optionList.size();
        }

        @SuppressLint("CheckResult")
        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RequestOptions sharedOptions;

            ImgOptionBean bean = optionList.get(position);
            View view = ChatRoomUiHelper.inflateView(context, R$layout.view_show_image);
            TouchImageView ivBig = view.findViewById(R$id.iv_big);

            int width = ScreenUtil.screenWidth;
            // The height keeps the image's aspect ratio at screen width. A 600x400 bean on a
            // 1080-wide screen gives 720, and bean.width must be non-zero.
            int height = (int) (bean.height * 1.0f * width / bean.width);

            ivBig.setOnClickListener(v -> doDismissAnimation());

            sharedOptions = RequestOptions.noTransformation();
            // The thumbnail request shows while the full image loads at the computed size.
            // noTransformation keeps both images uncropped.
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).
                    applyDefaultRequestOptions(sharedOptions)
                    .load(bean.imgThumbUrl);
            Glide.with(context).applyDefaultRequestOptions(sharedOptions)
                    .load(bean.imgUrl).override(width, height)
                    .thumbnail(thumbnailRequest).into(ivBig);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return object == view;
        }
    }


}
