/*
 * Sizes and styles the lucky-time progress bar after the first layout pass, once real widths can
 * be measured. The bar width is the container width minus a margin, scaled by the room's lucky
 * rate. The bar then gets a two-color horizontal gradient whose rounded corners depend on whether
 * it is full and on the layout direction.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.RoomManager;

class LuckyProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RoomEventHandler roomCallback;

    LuckyProgressLayoutListener(RoomEventHandler roomCallback) {
        this.roomCallback = roomCallback;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself on its first call, so the width is measured and the
        // background is built only once. It must be registered on tvLuckyTime's observer, since
        // that is the observer it is removed from.
        roomCallback.activity.vb.tvLuckyTime.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The width comes from clLuckyTime minus 8dp. For example, a 300px container at density 2
        // gives 300 - 16 = 284, and a lucky rate of 0.5 then gives 142px. The cast truncates, so
        // 0.999 of 284 gives 283.
        int containerWidth = roomCallback.activity.vb.clLuckyTime.getWidth() - AppUtils.dipToPixel(8);
        int progressWidth = (int) (containerWidth * RoomManager.getInstance().getLuckyRate());
        AppUtils.setViewWidth(roomCallback.activity.vb.luckyTimeProgress, progressWidth);
        final int radius = AppUtils.dipToPixel(15);
        final int[] colorList = new int[]{
                Color.parseColor("#FD36FF"),
                Color.parseColor("#A213FF")
        };
        View luckyTimeProgress = roomCallback.activity.vb.luckyTimeProgress;
        // Only when the scaled width equals the whole container, as with a rate of 1, are all
        // corners rounded. A partial bar is rounded only on the side it grows from.
        if (containerWidth == progressWidth) {
            luckyTimeProgress.setBackground(GradientDrawables.horizontalGradientRounded(colorList, radius));
        } else if (LanguageChangeHelper.getHelper().isArbLocale()) {
            // right-to-left layout: round the right-hand corners
            luckyTimeProgress.setBackground(GradientDrawables.horizontalGradientRadiiColors(colorList, new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        } else {
            // Left-to-right layout: the corners opposite the ones in the right-to-left branch are
            // rounded, which puts the curve on the left side.
            luckyTimeProgress.setBackground(GradientDrawables.horizontalGradientRadiiColors(colorList, new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
        }
    }
}
