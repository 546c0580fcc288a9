/*
 * Plays a queue of entry animations one after another: each AnimBean plays as SVGA in ivCar, with
 * a circular avatar in ivHead whose size and position depend on whether it is a VIP car. enqueue
 * attaches the view to the given parent if needed, scales the animation frame to the screen width,
 * appends the bean and starts playNext when the queue is idle. Each SVGA onFinished calls playNext
 * again until the queue is empty; the view then marks itself idle and hides. The constructor casts
 * the context to Activity, so it needs an Activity context.
 */
package com.chat.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ViewCarEnterBinding;
import com.chat.common.helper.SvgaPlayerManager;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * 进场动画，依次播放队列中的动画
 */
public class CarEnterView extends FrameLayout {

    private final ViewCarEnterBinding binding;
    private final List<AnimBean> queue = new ArrayList<>(); // SVGA 播放队列
    private final float scale;                              // 动画缩放比例
    /**
     * True from the start of playNext until the first frame appears; onTap hides the view only
     * during that window.
     */
    private boolean busy;                                   // 正在播放
    private boolean idle = true;                            // 播放队列空闲

    public CarEnterView(@NonNull Context context) {
        this(context, null);
    }

    public CarEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated straight into this FrameLayout, so binding wraps this view's own
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_car_enter, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding = ViewCarEnterBinding.bind(view);

        // Scales a 360dp design width to the real screen. Example: a 1440px-wide screen at density
        // 3 gives 1440 / 1080 ≈ 1.33.
        scale = AppUtils.getRealScreenWidth((Activity) context) * 1f / AppUtils.dipToPixel(360);

        setVisibility(GONE);
        binding.ivHead.setVisibility(View.GONE);

        setOnClickListener(this::onTap);
    }

    // 点击时若动画尚未显示则隐藏
    private void onTap(View view) {
        if (busy) {
            setVisibility(GONE);
        }
    }

    // 播放队列中的下一个入场动画
    private void playNext() {
        if (!queue.isEmpty()) {
            busy = true;
            // Items are taken in the order they were added.
            AnimBean itemBean = queue.remove(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivHead.getLayoutParams();
            // VIP 座驾调整头像尺寸
            if (itemBean.isVipCar()) {
                layoutParams.width = AppUtils.dipToPixel(50);
                layoutParams.height = AppUtils.dipToPixel(50);
                layoutParams.topMargin = AppUtils.dipToPixel(185);
            } else {
                layoutParams.width = AppUtils.dipToPixel(75);
                layoutParams.height = AppUtils.dipToPixel(75);
                layoutParams.topMargin = AppUtils.dipToPixel(145);
            }
            binding.ivHead.setLayoutParams(layoutParams);
            // 加载头像图片
            ILFactory.getLoader().loadCircle(itemBean.iconDir, binding.ivHead, null);
            // 运行入场动画
            SvgBean svgBean = SvgBean.build(itemBean);
            // The new callback replaces the previous item's callback on the same ivCar, so each
            // finish triggers exactly the next playNext.
            SvgaPlayerManager.getInstance().play(svgBean, binding.ivCar);
            binding.ivCar.setCallback(new SVGACallback() {
                // 动画播放结束
                @Override
                public void onFinished() {
                    // The name and avatar are cleared before the next item so they do not show on
                    // its first frames.
                    binding.ivHead.setVisibility(View.GONE);
                    binding.tvCarName.setText("");
                    playNext();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onStep(int frame, double percentage) {
                    // 第一帧时显示视图和头像
                    if (frame == 1) {
                        busy = false;
                        setVisibility(View.VISIBLE);
                        if (itemBean.isVipCar()) {
                            // A VIP car shows its name and avatar 200ms after the first frame.
                            // Other cars show the avatar at once; either way it rises 15dp and
                            // settles back to 5dp over one second.
                            binding.ivHead.postDelayed(() -> showCarName(itemBean), 200L);
                        } else {
                            binding.ivHead.setVisibility(View.VISIBLE);
                            ObjectAnimator.ofFloat(binding.ivHead, View.TRANSLATION_Y, 0, -AppUtils.dipToPixel(15), -AppUtils.dipToPixel(5))
                                    .setDuration(1000)
                                    .start();
                        }
                    }
                }

                // 显示名称
                private void showCarName(AnimBean modelBean) {
                    binding.tvCarName.setText(modelBean.text);
                    binding.ivHead.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(binding.ivHead, View.TRANSLATION_Y, 0, -AppUtils.dipToPixel(15), -AppUtils.dipToPixel(5))
                            .setDuration(1000)
                            .start();
                }

                @Override
                public void onRepeat() {

                }
            });
        } else {
            // Marks the queue idle so that the next enqueue starts playback again.
            idle = true;
            binding.ivHead.setVisibility(View.GONE);
            setVisibility(View.GONE);
        }
    }

    // 添加SVGA进场通知
    public void enqueue(ViewGroup viewGroup, AnimBean modelBean) {
        // Under low memory, the bean is dropped rather than queued.
        if (AppUtils.isLowMemory(getContext())) {
            return;
        }
        setVisibility(VISIBLE);
        // The parent is used only on the first attach; later calls with another viewGroup do not
        // move the view.
        if (getParent() == null) {
            viewGroup.addView(this);
        }
        binding.flAnim.setScaleX(scale);
        binding.flAnim.setScaleY(scale);
        queue.add(modelBean);
        // While a play is running, the new item only waits in the queue for the onFinished chain.
        if (idle) {
            idle = false;
            playNext();
        }
    }

}
