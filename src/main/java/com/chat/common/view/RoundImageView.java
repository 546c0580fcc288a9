/*
 * Draws the image clipped to a rounded rectangle whose corner radius starts at 10dp and can be
 * changed with setRadius. onDraw renders the drawable through the image matrix into a bitmap the
 * size of the view. It then paints that bitmap as a shader into a rounded rectangle covering the
 * area inside the padding.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    private Paint mPaint;

    private static final int MODE_NONE = 0;
    private static final int MODE_CIRCLE = 1;
    private static final int MODE_ROUND = 2;
    private int currMode = MODE_NONE;
    private int currRound;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Drawing through the image matrix makes the bitmap match what the scale type shows. A new
     * view-sized bitmap is created on every call.
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = getImageMatrix();
        if (matrix != null) {
            canvas.concat(matrix);
        }
        drawable.draw(canvas);
        return bitmap;
    }

    private void initViews() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        currRound = AppUtils.dipToPixel(10);
    }

    /**
     * super.onDraw is not called, so the image appears only through this method; a drawable with
     * zero intrinsic width or height draws nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Matrix imageMatrix = getImageMatrix();

        if (drawable == null) {
            return;
        }
        if (drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }
        // With no image matrix and no top or start padding, the drawable is drawn directly,
        // without rounded corners.
        if (imageMatrix == null && getPaddingTop() == 0 && getPaddingStart() == 0) {
            drawable.draw(canvas);
        } else {
            // Saving first lets restoreToCount undo both the padding clip and the translation.
            int saveCount = canvas.getSaveCount();
            canvas.save();
            if (getCropToPadding()) {
                final int scrollX = getScrollX();
                final int scrollY = getScrollY();
                canvas.clipRect(scrollX + getPaddingStart(), scrollY + getPaddingTop(),
                        scrollX + getRight() - getLeft() - getPaddingEnd(),
                        scrollY + getBottom() - getTop() - getPaddingBottom());
            }
            canvas.translate(getPaddingStart(), getPaddingTop());
            Bitmap bitmap = drawable2Bitmap(drawable);
            BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            mPaint.setShader(shader);
            // Covers the content area inside the padding, in coordinates already shifted by the
            // start and top padding.
            RectF rect = new RectF(0, 0, getWidth() - getPaddingStart() - getPaddingEnd(), getHeight() - getPaddingTop() - getPaddingBottom());
            canvas.drawRoundRect(rect, currRound, currRound, mPaint);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * The radius is in pixels and applies to both corner axes; 0 gives square corners.
     */
    public void setRadius(int radius) {
        this.currRound = radius;
        invalidate();
    }
}
