/*
 * Moves a target view vertically with the user's finger and reports how the drag ended.
 * onInterceptTouchEvent takes over a gesture from the children once it moves more vertically than
 * horizontally, and onTouchEvent then drives the target. Both handlers share downX/downY as the
 * gesture origin. On release the target slides a full height down or up, or springs back, and the
 * listener receives 1, 3 or 2.
 */
package com.chat.voice.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.callback.Callback;

public class TouchView extends FrameLayout {//滑动隐藏

    private View target;
    private Callback<Integer> swipeListener;
    private float downX;
    private float downY;
    /**
     * While false, onTouchEvent ignores events and returns false. shouldIntercept does not check
     * it.
     */
    private boolean enabled = true;
    private int height;

    public TouchView(Context context) {
        super(context);
    }

    public TouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Blocks new swipes for 1000 ms, which covers the 200 ms slide-out animation.
     */
    private void disableTouchTemporarily() {
        enabled = false;
        postDelayed(this::enableTouch, 1000);
    }

    private void enableTouch() {
        enabled = true;
    }

    /**
     * The origin is recorded on ACTION_DOWN so later moves compare against the gesture start.
     * Mostly vertical movement (xDiff < yDiff) steals the gesture from the children. Ties and
     * horizontal drags leave it with them.
     */
    private boolean shouldIntercept(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float mx = ev.getRawX();
                float my = ev.getRawY();
                float xDiff = Math.abs(mx - downX);
                float yDiff = Math.abs(my - downY);
                if (xDiff < yDiff) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return shouldIntercept(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                if (target != null) {
                    target.setTranslationY(0);
                    // A touch starts with the target hidden and untranslated. It only appears once
                    // the drag turns vertical.
                    target.setAlpha(0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float mx = event.getRawX();
                float my = event.getRawY();
                if (target != null) {
                    float xDiff = Math.abs(mx - downX);
                    float yDiff = Math.abs(my - downY);
                    // Horizontal-dominant movement hides the target. Otherwise it follows the raw
                    // vertical offset.
                    if (xDiff > yDiff) {
                        target.setAlpha(0);
                    } else {
                        target.setAlpha(1);
                        target.setTranslationY(my - downY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                float diff = event.getRawY() - downY;
                int type = 2;
                // With height 1000 the threshold is 200. diff 300 animates by 700, leaving the
                // target at translation 1000 with type 1. diff -300 animates by -700, ending at
                // -1000 with type 3. diff 100 animates by -100 back to 0 with type 2.
                if (diff > height / 5f) {
                    disableTouchTemporarily();
                    target.animate().translationYBy(height - diff).setDuration(200).start();
                    type = 1;
                } else if (diff < -height / 5f) {
                    disableTouchTemporarily();
                    target.animate().translationYBy(-diff - height).setDuration(200).start();
                    type = 3;
                } else {
                    target.animate().translationYBy(-diff).setDuration(200).start();
                }
                if (swipeListener != null) {
                    swipeListener.onCallBack(type);
                }
                break;
        }
        return true;
    }
}
