/*
 * ImageSpan that centres its bitmap vertically on the text line. getSize stretches the line's font
 * metrics around the centre of the font's ascent-to-descent band. draw shifts the image onto that
 * same centre. The drawable is held through a weak reference and fetched again from getDrawable
 * once it has been collected.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CachedImageSpan extends ImageSpan {
    /**
     * Weak, so the drawable can be reclaimed; getCachedDrawable fetches it again when get()
     * returns null.
     */
    private WeakReference<Drawable> cachedDrawable;

    public CachedImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }
    private Drawable getCachedDrawable() {
        Drawable drawable = cachedDrawable != null ? cachedDrawable.get() : null;
        if (drawable == null) {
            // 调用父类 getDrawable() 方法
            drawable = getDrawable();
            cachedDrawable = new WeakReference<>(drawable);
        }
        return drawable;
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable d = getCachedDrawable();
        canvas.save();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int bottom1 = fmPaint.descent;
        int top1 = fmPaint.ascent;
        // Example: with ascent -30, descent 10 and an image 40 high, y moves by 10 - 20 - 20 =
        // -30. The image then spans from 30 above the baseline to 10 below it, which is exactly
        // the font band.
        y += bottom1 - (bottom1 - top1) / 2 - (d.getBounds().bottom - d.getBounds().top) / 2;
        canvas.translate(x, y);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reads getDrawable directly rather than the weakly cached drawable.
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            // Example: with ascent -30 and descent 10 the font height is 40, so centreY is -10. An
            // image 60 high then sets ascent to -40 and descent to 20.
            int centerY = fmPaint.ascent + fontHeight / 2;
            fm.ascent = centerY - (rect.bottom - rect.top) / 2;
            fm.top = fm.ascent;
            fm.descent = centerY + (rect.bottom - rect.top) / 2;
            fm.bottom = fm.descent;
        }
        // The advance width is the drawable's right bound.
        return rect.right;
    }

}
