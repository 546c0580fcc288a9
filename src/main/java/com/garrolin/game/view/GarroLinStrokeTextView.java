/*
 * Draws outlined text by running the TextView drawing twice in each onDraw. The first pass uses
 * the outer color, a thick stroke and fake bold, and the second draws the inner color on top with
 * no stroke. updateColor swaps both colors and requests a redraw.
 */
package com.garrolin.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class GarroLinStrokeTextView extends TextView {

    /**
     * This is the TextView's own paint, so the changes here affect what super.onDraw draws.
     */
    TextPaint m_TextPaint = getPaint();
    int mInnerColor = Color.WHITE;
    int mOuterColor = Color.parseColor("#cf5610");
    /**
     * Stroke width of the outer pass, in pixels.
     */
    float mBorderWidth = 4;

    public GarroLinStrokeTextView(Context context) {
        this(context, null);
    }

    public GarroLinStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        setTextColor(mOuterColor);
        m_TextPaint.setStrokeWidth(mBorderWidth);
        m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        m_TextPaint.setFakeBoldText(true);
        m_TextPaint.setShadowLayer(1, 0, 0, 0);
        super.onDraw(canvas);
        // The paint is put back to plain settings so the inner text draws on top of the outline.
        setTextColor(mInnerColor);
        m_TextPaint.setStrokeWidth(0);
        m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        m_TextPaint.setFakeBoldText(false);
        m_TextPaint.setShadowLayer(0, 0, 0, 0);
        super.onDraw(canvas);
    }

    public void updateColor(int innerColor, int outerColor) {
        mInnerColor = innerColor;
        mOuterColor = outerColor;
        invalidate();
    }
}
