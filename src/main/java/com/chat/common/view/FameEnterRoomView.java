/*
 * Shows a full-screen entrance banner for a user. show fills in the name, rank, avatar and level
 * styling, attaches this view to the given parent, and plays an SVGA animation fetched through
 * SvgaPlayerManager. The view stays GONE until show runs, and the SVGACallback hides it again when
 * the animation's five loops finish. The background card is switched to VISIBLE only once the
 * animation entity is ready.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.AnimationBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ViewFameEnterRoomAnimBinding;
import com.chat.common.helper.SvgaPlayerManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class FameEnterRoomView extends FrameLayout {

    private final Context context;
    private ViewFameEnterRoomAnimBinding binding;

    public FameEnterRoomView(Context context) {
        this(context, null);
    }

    public FameEnterRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FameEnterRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
        // Hidden from construction, so the inflated layout is not seen before show is called.
        setVisibility(GONE);
    }

    private void initBinding() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_fame_enter_room_anim, this);
        binding = ViewFameEnterRoomAnimBinding.bind(view);
    }

    public void show(ViewGroup parentView, AnimationBean bean) {
        // Nothing is shown when AppUtils reports low memory, and in that case the view is not
        // attached either.
        if (AppUtils.isLowMemory(getContext())) {
            return;
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        binding.tvFameName.setText(bean.nickname);
        binding.tvFameRank.setText(bean.famousRank);
        // Levels 1 to 3 get their own background and colour. Every other value, including 0 or
        // negatives, falls through to the level-4 styling.
        switch (bean.famousLevel) {
            case 1: {
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_1);
                binding.tvFameName.setTextColor(Color.parseColor("#FCBDFC"));
                // The ring around the avatar has fill 0 and a 2dp stroke in the name colour.
                binding.ivFameHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FCBDFC"), AppUtils.dipToPixel(2)));
            }
            break;
            case 2: {
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_2);
                binding.tvFameName.setTextColor(Color.parseColor("#CCCCCC"));
                binding.ivFameHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#CCCCCC"), AppUtils.dipToPixel(2)));
            }
            break;
            case 3: {
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_3);
                binding.tvFameName.setTextColor(Color.parseColor("#FFDABF"));
                binding.ivFameHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FFDABF"), AppUtils.dipToPixel(2)));
            }
            break;
            default: {
                binding.flFameBg.setBackgroundResource(R.drawable.icon_fame_level_4);
                binding.tvFameName.setTextColor(Color.parseColor("#FFEFBF"));
                binding.ivFameHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FFEFBF"), AppUtils.dipToPixel(2)));
            }
            break;
        }
        ILFactory.getLoader().loadCircle(bean.avatar, binding.ivFameHead);
        binding.ivFameAnim.setFillMode(SVGAImageView.FillMode.Clear);
        // After five loops onFinished runs, and FillMode.Clear leaves no last frame on screen once
        // playback stops.
        binding.ivFameAnim.setLoops(5);
        binding.ivFameAnim.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Stopping with clear set to true and then clearing drops the animation drawable.
                // The view is hidden but stays a child of parentView.
                binding.ivFameAnim.stopAnimation(true);
                binding.ivFameAnim.clear();
                FameEnterRoomView.this.setVisibility(GONE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        SvgaPlayerManager.getInstance().play(SvgBean.build(bean.animate),
                new SvgaPlayerManager.AnimCallback() {
                    @Override
                    public void onNext() {
                    }

                    @Override
                    public void onEntityReady(SVGAVideoEntity videoItem) {
                        // The animation and the background card start only here, when the manager
                        // delivers the parsed entity.
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        binding.ivFameAnim.setImageDrawable(drawable);
                        binding.ivFameAnim.startAnimation();
                        binding.flFameBg.setVisibility(VISIBLE);
                    }
                });
        // addView throws IllegalStateException if this view already has a parent, so show works
        // only while the view is detached. onFinished hides it but does not detach it.
        parentView.addView(this);
        setVisibility(VISIBLE);
    }
}
