/*
 * A FrameLayout whose onLayout catches any Exception thrown while its children are laid out. The
 * failing pass then ends early instead of crashing the app. Nothing is logged.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Frame Layout - Safe Mode Layout
public class IFrameLayout extends FrameLayout {

    public IFrameLayout(@NonNull Context context) {
        super(context);
    }

    public IFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only Exception subclasses are caught, so Errors such as OutOfMemoryError still
        // propagate. Children after the failure point are not positioned in that pass.
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

}
