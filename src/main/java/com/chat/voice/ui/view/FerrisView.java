/*
 * Draws one cell of a wheel game: a multiplier, a fruit image, a win count, a highlight
 * background, a shadow overlay and a "hot" badge with up to three flame icons. The caller drives
 * every state change: resetItem clears the cell, bindResult fills in a result, showHotFlame adds
 * one flame per call and rocks the badge, and setFingerVisible or highlightItem switch the
 * background to the red variant. The rotation animator is created on first use and reused.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.bean.GameListBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewFerrisBinding;

/**
 *
 * Description:自定义游戏条目
 */
public class FerrisView extends FrameLayout {

    /**
     * Binding for the inflated cell layout; all view access goes through it.
     */
    private final ViewFerrisBinding binding;
    /**
     * Created lazily by showHotFlame and kept for later calls.
     */
    private ObjectAnimator rotationAnimator;

    public FerrisView(@NonNull Context context) {
        this(context, null);
    }

    public FerrisView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrisView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewFerrisBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, R.layout.view_ferris, this));
        // Badge background is a rounded rectangle with a 1dp stroke, built in code.
        binding.tvFerrisHot.setBackground(GradientDrawables.solidStrokedRect(
                AppUtils.dipToPixel(7),
                Color.parseColor("#DC0D3C"), Color.parseColor("#060F00"), AppUtils.dipToPixel(1)
        ));
    }

    /* 隐藏火焰值累加效果*/
    public void hideHotFlame() {
        // Hides the badge and only the third flame; the first two flames stay as they are.
        binding.tvFerrisHot.setVisibility(GONE);
        if (binding.ivFerrisFire3.getVisibility() == VISIBLE) {
            binding.ivFerrisFire3.setVisibility(GONE);
        }
    }

    /**
     * Returns the cell to its idle state: no count, no flames, no badge, normal background, shadow
     * view hidden.
     */
    public void resetItem() {
        binding.tvFerrisRetCount.setVisibility(GONE);
        binding.ivFerrisFire1.setVisibility(GONE);
        binding.ivFerrisFire2.setVisibility(GONE);
        binding.ivFerrisFire3.setVisibility(GONE);
        binding.tvFerrisHot.setVisibility(GONE);
        binding.flFerrisItem.setBackgroundResource(com.chat.common.R.drawable.icon_ferris_info);
        setShadowVisible(true);
        hideHotFlame();
    }

    // 显示游戏结果
    public void bindResult(GameListBean.GameRetBean gameRet, int fruitRes) {
        if (gameRet != null) {
            // Multiplier text is "X" joined to times, so "5" becomes "X5".
            binding.tvFerrisTimes.setText("X".concat(gameRet.times));
            // The win count shows only for positive values. A null result leaves the cell
            // unchanged.
            if (gameRet.value > 0) {
                binding.tvFerrisRetCount.setVisibility(VISIBLE);
                binding.tvFerrisRetCount.setText(String.valueOf(gameRet.value));
            } else {
                binding.tvFerrisRetCount.setVisibility(GONE);
            }
            binding.ivFerrisFruit.setImageResource(fruitRes);
        }
    }

    /* 展示局部手指图标*/
    public void setFingerVisible(boolean fingerVisible) {
        // The finger icon and the red background are switched together.
        if (fingerVisible) {
            binding.ivFerrisFinger.setVisibility(VISIBLE);
            binding.flFerrisItem.setBackgroundResource(com.chat.common.R.drawable.icon_ferris_info_red);
        } else {
            binding.ivFerrisFinger.setVisibility(GONE);
            binding.flFerrisItem.setBackgroundResource(com.chat.common.R.drawable.icon_ferris_info);
        }
    }

    /* 展示热火效果*/
    public void showHotFlame() {
        binding.tvFerrisHot.setVisibility(VISIBLE);
        if (rotationAnimator == null) {
            // Eight keyframes over 800ms swing the badge to -20 and +20 degrees twice, ending at
            // 0.
            rotationAnimator = ObjectAnimator.ofFloat(
                    binding.tvFerrisHot,
                    View.ROTATION,
                    -20f, 0f, 20f, 0f, -20f, 0f, 20f, 0f
            ).setDuration(800);
        }
        if (!rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
        rotationAnimator.start();

        // 循环展示火焰图标
        if (binding.ivFerrisFire1.getVisibility() == GONE) {
            binding.ivFerrisFire1.setVisibility(VISIBLE);
        } else if (binding.ivFerrisFire2.getVisibility() == GONE) {
            binding.ivFerrisFire2.setVisibility(View.VISIBLE);
        } else if (binding.ivFerrisFire3.getVisibility() == GONE) {
            binding.ivFerrisFire3.setVisibility(VISIBLE);
        }
    }

    /**
     * Passing true hides the shadow view and false shows it.
     */
    public void setShadowVisible(boolean shadowVisible) {
        if (shadowVisible) {
            binding.viewFerrisShadow.setVisibility(GONE);
        } else {
            binding.viewFerrisShadow.setVisibility(VISIBLE);
        }
    }

    /**
     * When isSpin is false the background is left as it is.
     */
    public void updateShadowAndHighlight(boolean shadowVisible, boolean isSpin) {
        setShadowVisible(shadowVisible);
        if (isSpin) {
            highlightItem();
        }
    }

    /*设置条目高亮*/
    public void highlightItem() {
        // Uses the same red background as the finger state, without showing the finger.
        binding.flFerrisItem.setBackgroundResource(com.chat.common.R.drawable.icon_ferris_info_red);
    }

}
