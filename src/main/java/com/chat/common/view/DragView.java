/*
 * A frame container that floats over the screen by translation: after the first measure it moves
 * itself to offsets read from XML, then follows the finger while clamped to the screen bounds. The
 * constructor takes screenWidth from the real display metrics and screenHeight from those metrics
 * or the fullHeight attribute. viewWidth and viewHeight are refreshed on each layout, and both
 * pairs feed the clamps in onTouchEvent. A touch that moves less than 5 pixels counts as a click.
 */
package com.chat.common.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.R;

import app.util.AppUtils;

public class DragView extends FrameLayout {

    private float lastRawX;
    private float lastRawY;
    private float downX;
    private float downY;
    private final int screenWidth;
    private final float screenHeight;
    /**
     * Offsets in dp from the bottom and end edges, converted to pixels on each use.
     */
    private float marginBottom;
    private float marginEnd;
    private int viewWidth;
    private int viewHeight;

    private boolean needsInit = true;

    public DragView(@NonNull Context context) {
        this(context, null);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragView, 0, 0);
        DisplayMetrics dm = new DisplayMetrics();
        // The context must be an Activity; otherwise the cast throws ClassCastException.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        screenWidth = dm.widthPixels;
        try {
            marginEnd = typedArray.getFloat(R.styleable.DragView_end, 90f);
            marginBottom = typedArray.getFloat(R.styleable.DragView_bottom, 430f);
            float fullHeight = typedArray.getFloat(R.styleable.DragView_fullHeight, 0);
            if (fullHeight == 0) {
                screenHeight = dm.heightPixels;
            } else {
                screenHeight = AppUtils.dipToPixelFloat(fullHeight);
            }
            // A zero end offset means half the screen width in dp. For example, 1080px at density
            // 3 gives 180dp, which puts the view's left edge at the horizontal middle.
            if (marginEnd == 0) {
                marginEnd = screenWidth / 2f / dm.density;
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Positions are set as translations relative to where layout placed the view. With the default
     * 90dp end offset at density 3 on a 1080px-wide screen, the x translation is 1080 - 270 = 810.
     */
    private void updatePosition() {
        if (LanguageChangeHelper.getHelper() != null) {
            // When isArbLocale reports true, the translation is negative and is measured from the
            // opposite side. With no helper, only the y offset is applied.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                setTranslationX(AppUtils.dipToPixelFloat(marginEnd) - screenWidth);
            } else {
                setTranslationX(screenWidth - AppUtils.dipToPixelFloat(marginEnd));
            }
        }
        setTranslationY(screenHeight - AppUtils.dipToPixelFloat(marginBottom));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (needsInit) {
            needsInit = false;
            // Posting delays the first positioning until after the current layout pass. The flag
            // stops later measures from snapping a dragged view back.
            post(this::updatePosition);
        }
        // Before super.onMeasure these still hold the previous layout's size, which is zero on the
        // first pass; onLayout stores the final size.
        viewWidth = getWidth();
        viewHeight = getHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastRawX and lastRawY are updated after every event, including ACTION_DOWN, so
                // each move applies only the delta since the previous event.
                float translationX = rawX - lastRawX;
                float translationY = rawY - lastRawY;
                float x = getTranslationX() + translationX;
                float y = getTranslationY() + translationY;
                if (LanguageChangeHelper.getHelper() != null && LanguageChangeHelper.getHelper().isArbLocale()) {
                    // In that locale x ranges from -(screenWidth - viewWidth) to 0; otherwise it
                    // ranges from 0 to screenWidth - viewWidth, e.g. 880 for a 200px view on a
                    // 1080px screen.
                    if (x < -screenWidth + viewWidth) {
                        x = -screenWidth + viewWidth;
                    }
                    if (-x < 0) {
                        x = 0;
                    }
                } else {
                    if (x > screenWidth - viewWidth) {
                        x = screenWidth - viewWidth;
                    }
                    if (x < 0) {
                        x = 0;
                    }
                }
                // y is kept between 0 and screenHeight - viewHeight, so the whole view stays on
                // screen vertically.
                if (viewHeight + y > screenHeight) {
                    y = screenHeight - viewHeight;
                }
                if (y < 0) {
                    y = 0;
                }
                setTranslationX(x);
                setTranslationY(y);
                break;
            case MotionEvent.ACTION_UP: {
                // The gesture counts as a click only when both axes end within 5 pixels of the
                // truncated down position.
                if (Math.abs(event.getRawX() - downX) < 5 && Math.abs(event.getRawY() - downY) < 5) {
                    performClick();
                }
            }
            break;
        }
        lastRawX = rawX;
        lastRawY = rawY;
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }

    public void setRemoveListener(RemoveListener removeListener) {
    }

    public interface RemoveListener {
    }
}
