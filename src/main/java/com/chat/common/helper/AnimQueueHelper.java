/*
 * Queues full-screen animation beans in static state and plays them one at a time in one lazily
 * added AnimPlayView. enqueue puts beans about the current user first and starts the head when
 * nothing is playing. Each finished play calls playNext, which skips kinds switched off in
 * ConfigManager and hides the view when the queue is empty. A 5-second Handler fallback moves the
 * queue on if playback never starts, and stopAll empties the queue and releases the view.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chat.common.bean.AnimBean;
import com.chat.common.view.AnimPlayView;

import java.util.ArrayList;
import java.util.List;

import app.callback.Callback;

import app.config.ConfigManager;

import app.util.AppUtils;

public class AnimQueueHelper {
    private static List<AnimBean> animQueue;
    private static Handler handler;
    private static AnimPlayView animView;
    private static Runnable hideRunnable;
    /**
     * Set when a bean is dequeued and cleared when the queue empties or playback fails; enqueue
     * dequeues only while it is false.
     */
    private static boolean isPlaying = false;

    public static void stopAll() {
        isPlaying = false;
        if (animQueue != null) {
            animQueue.clear();
        }

        if (hideRunnable != null) {
            getHandler().removeCallbacks(hideRunnable);
            hideRunnable = null;
            handler = null;
        }

        if (animView != null) {
            animView.release();
            animView = null;
        }
    }

    private static Handler getHandler() {
        if (handler == null) {
            // new Handler() binds to the calling thread's Looper, so that thread runs the
            // fallback.
            handler = new Handler();
        }
        return handler;
    }

    public static boolean isQueueShort() {
        return animQueue == null || animQueue.size() <= 2;
    }

    public static void play(ViewGroup view, AnimBean bean) {
        enqueue(view, bean, null);
    }

    /**
     * 动画队列
     */
    public static void enqueue(ViewGroup view, AnimBean bean, Callback<String> callback) {
        if (animQueue == null) {
            animQueue = new ArrayList<>();
        }
        if (bean == null || TextUtils.isEmpty(bean.svgaDir)) {
            return;
        }
        int size = animQueue.size();
        // Duplicates are filtered only once six or more beans are waiting; shorter queues accept
        // repeats.
        if (size > 5) {
            for (AnimBean item : animQueue) {
                if (item.isTheSame(bean)) {
                    return;
                }
            }
        }
        if (bean.isAboutMe) {
            animQueue.add(0, bean);
        } else {
            animQueue.add(bean);
        }
        if (isPlaying) {
            //动画播放中，不打扰
        } else {
            //出队，播放
            isPlaying = true;
            // This bean is played without the ConfigManager switches that playNext checks.
            AnimBean item = animQueue.remove(0);
            playAnim(view, item, callback);
        }
    }

    private static void playNext(ViewGroup view, Callback<String> callback) {
        if (!animQueue.isEmpty()) {
            AnimBean bean = animQueue.remove(0);
            if (bean.isCar) {
                if (!ConfigManager.getInstance().isCarAnimEnabled()) {
                    // A skipped bean recurses and returns before the callback below, so the
                    // callback fires once, from the innermost call.
                    playNext(view, callback);
                    return;
                }
            } else if (!ConfigManager.getInstance().isEffectAnimEnabled()) {
                playNext(view, callback);
                return;
            }
            playAnim(view, bean, callback);
        } else {
            if (animView != null) {
                animView.setVisibility(View.GONE);
            }
            isPlaying = false;
        }
        if (callback != null) {
            callback.onCallBack("");
        }
    }

    private static void playAnim(ViewGroup view, AnimBean bean, Callback<String> callback) {
        if (view == null) {
            isPlaying = false;
            return;
        }
        try {
            // Created once, the fallback keeps the view and callback of the call that created it
            // until stopAll clears it.
            if (hideRunnable == null) {
                hideRunnable = () -> playNext(view, callback);
            }
            getHandler().postDelayed(hideRunnable, 5000);
            if (animView == null) {
                animView = new AnimPlayView(view.getContext());
                // A context that is not an Activity throws here, and the catch stops the queue.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getRealScreenHeight((Activity) view.getContext()));
                view.addView(animView, lp);
            }

            animView.playBean(bean, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {
                    if (hideRunnable != null) {
                        // Playback has started, so the 5000 ms fallback is cancelled and onEnd
                        // moves the queue on instead.
                        getHandler().removeCallbacks(hideRunnable);
                    }
                }

                @Override
                public void onEnd() {
                    playNext(view, callback);
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
            isPlaying = false;
        }
    }

}
