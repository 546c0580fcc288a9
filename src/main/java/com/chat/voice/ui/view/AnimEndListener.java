/*
 * Ends the swipe-up dismissal of a VoiceRoomBigGiftAnimView: after the slide-up animator finishes,
 * it hides the view, clears its dismissed flag and calls GiftAnimQueue.resetWithCooldown.
 */
package com.chat.voice.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import app.util.AppUtils;

import app.auth.GiftAnimQueue;

class AnimEndListener extends AnimatorListenerAdapter {
    final VoiceRoomBigGiftAnimView view;

    AnimEndListener(VoiceRoomBigGiftAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        view.setDismissed(false); // 只在当前监听器的动画结束时重置
        GiftAnimQueue.getInstance().resetWithCooldown();
        // This runs while the view is already GONE and moves translationY from -200dp back to 0,
        // so the next showing starts in its resting place.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -AppUtils.dipToPixel(200), 0);
        slideUp.start();
    }
}
