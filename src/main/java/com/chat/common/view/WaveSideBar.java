package com.chat.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.R;

import java.util.Arrays;
import java.util.List;

/**
 * The A to Z index at the side of a list. Touching or dragging along it picks a letter; the
 * letters near the finger move out from the edge in a wave. Attributes: sidebar_text_color,
 * sidebar_text_size, sidebar_max_offset, sidebar_position (0 right, 1 left), sidebar_lazy_respond
 * (tell the pick only when the finger lifts).
 */
public class WaveSideBar extends View {
    public static final int POSITION_RIGHT = 0;
    public static final int POSITION_LEFT = 1;

    private final List<String> indexItems = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    private int position;
    private float maxOffset;
    private boolean lazyRespond;
    private int currentIndex = -1;
    private float touchY;
    private float itemHeight;
    private float itemsTop;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveSideBar, 0, 0);
        paint.setColor(typedArray.getColor(R.styleable.WaveSideBar_sidebar_text_color, 0xFF969696));
        paint.setTextSize(typedArray.getDimension(R.styleable.WaveSideBar_sidebar_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        maxOffset = typedArray.getDimension(R.styleable.WaveSideBar_sidebar_max_offset, 80 * density);
        position = typedArray.getInt(R.styleable.WaveSideBar_sidebar_position, POSITION_RIGHT);
        lazyRespond = typedArray.getBoolean(R.styleable.WaveSideBar_sidebar_lazy_respond, false);
        typedArray.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /**
     * POSITION_RIGHT or POSITION_LEFT: the edge the letters keep to.
     */
    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    public boolean containsIndex(String index) {
        return indexItems.contains(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        itemHeight = metrics.bottom - metrics.top;
        itemsTop = (getHeight() - itemHeight * indexItems.size()) / 2f;
        float column = paint.getTextSize();
        for (int i = 0; i < indexItems.size(); i++) {
            float centerY = itemsTop + itemHeight * i + itemHeight / 2f;
            // The letters within three rows of the finger move out, the nearest the most.
            float shift = 0;
            if (currentIndex >= 0) {
                float distance = Math.abs(touchY - centerY) / itemHeight;
                if (distance < 3) {
                    shift = (float) (maxOffset * Math.cos(distance / 3 * Math.PI / 2));
                }
            }
            float x = position == POSITION_RIGHT ? getWidth() - column - shift : column + shift;
            paint.setFakeBoldText(i == currentIndex);
            canvas.drawText(indexItems.get(i), x, centerY - (metrics.top + metrics.bottom) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemHeight == 0) {
            return false;
        }
        touchY = event.getY();
        int index = (int) ((touchY - itemsTop) / itemHeight);
        index = Math.max(0, Math.min(index, indexItems.size() - 1));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the letters' column starts a pick.
                float column = paint.getTextSize() * 2;
                if (position == POSITION_RIGHT ? event.getX() < getWidth() - column : event.getX() > column) {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                if (index != currentIndex) {
                    currentIndex = index;
                    if (!lazyRespond && listener != null) {
                        listener.onSelectIndexItem(indexItems.get(index));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (lazyRespond && listener != null && currentIndex >= 0) {
                    listener.onSelectIndexItem(indexItems.get(currentIndex));
                }
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
