package com.chat.voice.ui.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * A rounded line under the current title that slides with the pages. Modes: 0 as wide as the
 * title, 1 as wide as its text, 2 a fixed 20dp centred under it.
 */
public class LinePagerIndicator extends View implements IndicatorView {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<int[]> positions = new ArrayList<>();
    private Integer[] colors;
    private int mode;
    private float roundRadius;
    private final float lineHeight = AppUtils.dipToPixel(3);
    private final float lineWidth = AppUtils.dipToPixel(20);
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /**
     * The line's colour on each page, repeated when there are more pages than colours.
     */
    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void setTitlePositions(List<int[]> positions) {
        this.positions = positions;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    private float left(int[] place) {
        if (mode == MODE_WRAP_CONTENT) {
            return place[2];
        }
        if (mode == MODE_EXACTLY) {
            return (place[0] + place[1] - lineWidth) / 2f;
        }
        return place[0];
    }

    private float right(int[] place) {
        if (mode == MODE_WRAP_CONTENT) {
            return place[3];
        }
        if (mode == MODE_EXACTLY) {
            return (place[0] + place[1] + lineWidth) / 2f;
        }
        return place[1];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (positions.isEmpty()) {
            return;
        }
        int current = Math.min(position, positions.size() - 1);
        int next = Math.min(current + 1, positions.size() - 1);
        int[] from = positions.get(current);
        int[] to = positions.get(next);
        float left = left(from) + (left(to) - left(from)) * offset;
        float right = right(from) + (right(to) - right(from)) * offset;
        paint.setColor(colors == null || colors.length == 0 ? 0xFF000000 : colors[current % colors.length]);
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
