package com.chat.voice.ui.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import adapter.WheelTextAdapter;
import app.util.AppUtils;
import wheel.WheelChangeListener;

/**
 * Vertical picker: a column of the adapter's texts, the current one in the middle between two
 * lines. Dragging moves through the items one item height at a time; letting go settles on the
 * item nearest the middle.
 */
public class WheelView extends View {
    private WheelTextAdapter adapter;
    private final List<WheelChangeListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private TextView itemView;
    private int visibleItems = 5;
    private int currentItem;
    private boolean cyclic;
    private boolean drawShadows = true;
    private int itemHeight;
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFE7E7E7);
        linePaint.setStrokeWidth(AppUtils.dipToPixel(1));
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        this.adapter = adapter;
        itemView = adapter.createItemView();
        itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        itemView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = Math.max(itemView.getMeasuredHeight(), AppUtils.dipToPixel(36));
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void addChangingListener(WheelChangeListener listener) {
        if (!changingListeners.contains(listener)) {
            changingListeners.add(listener);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Out of range indexes wrap round on a cyclic wheel and are clamped on another. The listeners
     * are told when the item changes.
     */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (WheelChangeListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (itemHeight == 0 ? AppUtils.dipToPixel(36) : itemHeight) * visibleItems;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        int width = getWidth();
        float center = getHeight() / 2f;
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            itemView.setText(adapter.getItemText(index));
            itemView.setTextColor(i == 0 ? adapter.getSelectedTextColor() : adapter.getTextColor());
            itemView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            itemView.layout(0, 0, width, itemHeight);
            canvas.save();
            canvas.translate(0, center - itemHeight / 2f + i * itemHeight + scrollOffset);
            itemView.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, center - itemHeight / 2f, width, center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, width, center + itemHeight / 2f, linePaint);
        if (drawShadows) {
            float shadow = center - itemHeight / 2f;
            shadowPaint.setShader(new LinearGradient(0, 0, 0, shadow, 0xCCFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, width, shadow, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, getHeight() - shadow, 0xCCFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - shadow, width, getHeight(), shadowPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Each item height dragged moves one item; at an end of a non-cyclic wheel the
                // drag stops there.
                while (Math.abs(scrollOffset) > itemHeight / 2f) {
                    int step = scrollOffset > 0 ? -1 : 1;
                    int target = currentItem + step;
                    if (!cyclic && (target < 0 || target >= count())) {
                        scrollOffset = 0;
                        break;
                    }
                    scrollOffset += step * itemHeight;
                    setCurrentItem(target);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
