/*
 * Draws a filled rounded rectangle and erases a pie wedge from a circle at its centre, so the part
 * of the circle that stays filled grows clockwise as progress rises from 0 to 100. setProgress
 * stores the value and schedules a redraw. onMeasure fixes viewWidth and viewHeight, which onDraw
 * uses for the layer, the rectangle and the circle's centre.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

public class CircleProgress extends View {
    private float progress = 0f;
    private int viewWidth;
    private int viewHeight;
    private final float radius;
    private final Paint fillPaint = new Paint();
    private final Paint borderPaint;

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        radius = AppUtils.dipToPixelFloat(66.8f);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // DST_OUT makes the arc remove pixels already in the layer instead of painting them; this
        // works because onDraw draws it inside its own saveLayer.
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#503E90"));
        // This paint keeps the default FILL style, so the rounded rectangle is filled and the
        // stroke width has no visible effect.
        borderPaint.setStrokeWidth(3f);
    }

    private int getDefaultSize() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                28, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // Values outside 0..100 draw nothing at all, not even the rectangle.
        if (progress < 0 || progress > 100) {
            return;
        }
        int count = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), AppUtils.dipToPixel(15),
                AppUtils.dipToPixel(15), borderPaint);
        RectF rect = new RectF(
                viewWidth / 2 - radius,
                viewHeight / 2 - radius,
                viewWidth / 2 + radius,
                viewHeight / 2 + radius);
        // The kept wedge runs clockwise from -140 degrees by progress*3.6 degrees, and the erased
        // wedge covers the rest. For example, progress 25 erases from -50 degrees over 270
        // degrees, 100 erases nothing and 0 erases the whole circle.
        canvas.drawArc(rect,
                (progress / 100) * 360 - 140,
                360 - (progress / 100) * 360 ,
                true,
                fillPaint);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureSpecModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int measureSpecWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (measureSpecModeWidth == MeasureSpec.EXACTLY) {
            viewWidth = measureSpecWidth;
        } else {
            // Any mode other than EXACTLY, including AT_MOST, yields twice the 28dp default, which
            // is 56dp, whatever size is offered.
            viewWidth = getDefaultSize() * 2;
        }
        int measureSpecModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int measureSpecHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (measureSpecModeHeight == MeasureSpec.EXACTLY) {
            viewHeight = measureSpecHeight;
        } else {
            viewHeight = getDefaultSize() * 2;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }
}
