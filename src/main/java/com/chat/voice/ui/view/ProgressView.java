/*
 * Draws a ring-shaped progress indicator on a canvas. setCurrentCount stores a value capped at 100
 * and invalidates the view. onDraw then draws a transparent full circle and an arc clockwise from
 * the top, whose sweep is 360 × count / 100. Up to one third of the way, the arc is drawn in the
 * first color, or transparent at zero. Above one third it uses a linear gradient of the two
 * colors. onMeasure records the width and height that onDraw uses for the arc bounds.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.AppUtils;

public class ProgressView extends View {

    /**
     * These are the two gradient colors. The first one is also the solid color for progress up to
     * one third.
     */
    private static final int[] colors = {Color.parseColor("#E75922"), Color.parseColor("#C22804")};

    private LinearGradient gradient;
    private float[] gradientStops;

    private Paint paint;
    private int viewWidth;//控件宽度
    private int viewHeight;//控件高度
    private RectF arcRect;
    private final float maxCount = 100f;
    private float currentCount = 0f;
    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
    }


    /**
     * Runs on every draw and resets the paint to a 40 px anti-aliased stroke with round caps and a
     * transparent color.
     */
    private void configurePaint() {
        paint.setAntiAlias(true);//设置抗锯齿
        paint.setStrokeWidth(40);//画笔宽度
        paint.setStyle(Paint.Style.STROKE); //空心
        paint.setStrokeCap(Paint.Cap.ROUND);//圆角
        paint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        configurePaint();
        // The rectangle is inset by 20 px, half the 40 px stroke width, so the stroke stays inside
        // the view. It is built on the first draw only, so later size changes do not move it.
        if (arcRect == null) {
            int w = 20;
            arcRect = new RectF(w, w, viewWidth - w, viewHeight-w);
        }
        canvas.drawArc(arcRect, 0, 360, false, paint);
        paint.setColor(Color.BLACK);

        // Because the count is capped at 100, progress is at most 1. For example, a count of 50
        // gives 0.5, a 180° sweep, and the gradient branch, since 0.5 is above one third.
        float progress = currentCount / maxCount;
        if (progress <= 1f / 3) {
            paint.setShader(null);
            if (progress != 0) {
                paint.setColor(colors[0]);
            } else {
                paint.setColor(Color.TRANSPARENT);
            }
        } else {
            int gradientStopNums = 3;
            if (progress <= 2f / 3) {
                gradientStopNums = 2;
            }
            if (gradientStops == null || gradientStops.length != gradientStopNums) {
                gradientStops = new float[gradientStopNums];
            }
            gradientStops[0] = 0;
            if (gradientStopNums == 2) {
                gradientStops[1] = 1 - 0;
            } else {
                gradientStops[1] = (100 / 3f) / currentCount;
                gradientStops[2] = 1 - 0 * 2;
            }
            gradientStops[gradientStops.length - 1] = 1;
            // The gradient is built once, with an end x scaled by the progress at that moment, and
            // later draws reuse it as progress changes.
            if (gradient == null) {
                gradient = new LinearGradient(3, 3, (viewWidth - 3) * progress, (viewHeight - 3), colors, null, Shader.TileMode.MIRROR);
            }
            paint.setShader(gradient);
        }
        // −90° starts the arc at the top, and a positive sweep runs clockwise.
        canvas.drawArc(arcRect, -90, 360 * progress, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // A width spec of EXACTLY or AT_MOST takes the given size, and UNSPECIFIED gives 0. A
        // height spec of AT_MOST or UNSPECIFIED uses 15 dp, and only EXACTLY takes the given
        // height.
        if (widthMode == MeasureSpec.EXACTLY | widthMode == MeasureSpec.AT_MOST) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }
        if (heightMode == MeasureSpec.AT_MOST | heightMode == MeasureSpec.UNSPECIFIED) {
            viewHeight = AppUtils.dipToPixel(15); // desired height in dp
        } else {
            viewHeight = heightSize;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setCurrentCount(float currentCount) {
        // Only the upper bound is capped, so a negative value is stored as it is.
        this.currentCount = Math.min(currentCount, 100);
        invalidate();
    }

}
