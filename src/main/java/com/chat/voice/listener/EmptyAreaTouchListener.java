/*
 * Detects a tap on the empty area of a RecyclerView. The listener stores the down position; on up,
 * if the pointer has not moved and no child lies under it, the callback fires with an empty
 * string. Views that are not RecyclerViews are ignored.
 */
package com.chat.voice.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;

// 定义一个类来处理空白区域点击
public class EmptyAreaTouchListener implements View.OnTouchListener {
    /**
     * Shared between the down and up events of one gesture.
     */
    private float startX, startY;
    private final Callback<String> callback;

    // 构造函数
    public EmptyAreaTouchListener(Callback<String> callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) v;

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startX = event.getX();
                startY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                float endX = event.getX();
                float endY = event.getY();

                // Exact float equality: down at (100.0, 200.0) and up at (100.5, 200.0) does not
                // count as a tap.
                if (startX == endX && startY == endY) {
                    View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (childView == null && callback != null) {
                        // 点击空白区域，触发回调
                        callback.onCallBack("");
                    }
                }
            }
        }
        // Always returns false, so the RecyclerView still scrolls and dispatches clicks.
        return false;
    }
}
