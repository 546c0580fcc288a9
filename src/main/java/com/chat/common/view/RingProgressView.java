package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A ring of a given diameter: a full background ring, and over it an arc from the top, clockwise,
 * for the progress (0..100) in a gradient of the given colours.
 */
public class RingProgressView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int circleWidth;
    private int[] colors;
    private float progress;

    public RingProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRoundBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
        requestLayout();
    }

    public void setRoundWidth(int roundWidth) {
        backgroundPaint.setStrokeWidth(roundWidth);
        progressPaint.setStrokeWidth(roundWidth);
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (circleWidth > 0) {
            setMeasuredDimension(circleWidth, circleWidth);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float half = backgroundPaint.getStrokeWidth() / 2;
        ring.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(ring, backgroundPaint);
        if (colors != null && colors.length > 1) {
            progressPaint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, colors, null));
        } else if (colors != null && colors.length == 1) {
            progressPaint.setColor(colors[0]);
        }
        canvas.drawArc(ring, -90, 360 * Math.max(0, Math.min(progress, 100)) / 100, false, progressPaint);
    }
}
