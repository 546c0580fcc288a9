/*
 * A DrawerLayout that, while its start drawer is open, stops intercepting touches in one bottom
 * corner so the drawer does not take gestures there. The corner is the bottom 300dp of the screen
 * and its outer 100dp: the right side normally, the left side in the Arabic locale.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import app.util.AppUtils;

public class CustomDrawerLayout extends DrawerLayout {
    public CustomDrawerLayout(@NonNull Context context) {
        super(context);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Checks only the START drawer, which follows the layout direction.
     */
    public boolean isDrawerOpened() {
        return isDrawerOpen(Gravity.START);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isDrawerOpened()) {
            float x = event.getX();
            float y = event.getY();
            // Sizes come from the current activity's real screen, not from this view. For example,
            // at 1080x2340 and 3x density, width is 780 and height is 1440, so touches with x
            // above 780 and y above 1440 are not intercepted.
            int width = AppUtils.getRealScreenWidth(ActivityManager.getInstance().currentActivity()) - AppUtils.dipToPixel(100);
            int height = AppUtils.getRealScreenHeight(ActivityManager.getInstance().currentActivity()) - AppUtils.dipToPixel(300);
            // In the Arabic locale the horizontal test is mirrored and uses x below 100dp rather
            // than above width.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                if (x < AppUtils.dipToPixel(100) && y > height) {
                    // Returning false leaves the event to the child views instead of the drawer.
                    return false;
                }
            } else if (x > width && y > height) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
