package com.chat.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a band of light that sweeps across it again and again once startAnimation() runs
 * (the special-id label).
 */
public class LightningView extends AppCompatTextView {
    private ValueAnimator animator;
    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();
    private float offset;

    public LightningView(Context context) {
        this(context, null);
    }

    public LightningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the sweep; one pass takes 2 s.
     */
    public void startAnimation() {
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(-1f, 2f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animator != null && getWidth() > 0) {
            int color = getCurrentTextColor();
            float band = getWidth() / 3f;
            if (gradient == null) {
                gradient = new LinearGradient(0, 0, band, 0, new int[]{color, 0xFFFFFFFF, color},
                        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            }
            matrix.setTranslate(offset * getWidth(), 0);
            gradient.setLocalMatrix(matrix);
            getPaint().setShader(gradient);
        }
        super.onDraw(canvas);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        gradient = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
            getPaint().setShader(null);
        }
    }
}
