/*
 * Shows gift banners one at a time over the current activity's decor view. addGift filters gifts
 * and queues them, with priority kinds at the front. playNext moves the head into currentGift, and
 * showGift builds or reuses the banner view, loads its SVGA animation and calls showGiftAnimation.
 * That method slides the banner in, holds it for the gift's show time and slides it out. The end
 * of the slide-out calls playNext again, so busy stays true until the queue drains, and a
 * cancelled animator breaks that chain. reset clears everything, and resetWithCooldown also blocks
 * new gifts for 30 seconds.
 */
package app.auth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.chat.voice.ui.view.VoiceRoomBigGiftAnimView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.garrolin.game.GarroLinGame;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import app.chat.SessionManager;

public class GiftAnimQueue {

    private final List<SendGiftBean> queue = new ArrayList<>();
    /**
     * Gift being shown. playNext takes a new one only when this is null, so a non-null value is
     * shown again.
     */
    private SendGiftBean currentGift;
    private VoiceRoomBigGiftAnimView giftView;
    private ObjectAnimator animator;
    /**
     * True from the first queued gift until playNext finds the queue empty; addGift starts the
     * chain only when it is false.
     */
    private boolean busy;
    /**
     * Set on cancel. An Android animator also fires onAnimationEnd after a cancel, and this flag
     * keeps that end from advancing the queue.
     */
    private boolean cancelled;
    /**
     * Set only by resetWithCooldown; addGift rejects gifts for 30 seconds after it.
     */
    private long lastShowTime;
    /**
     * Class name of the activity hosting the banner, matched by onActivityDestroyed.
     */
    private String activityName;

    /**
     * The instance is built on the first getInstance call, when this holder class is initialized.
     */
    private static final class Holder {
        static final GiftAnimQueue INSTANCE = new GiftAnimQueue();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Dropping the view makes the next showGift create and attach a new one.
     */
    private void releaseView() {
        if (giftView != null) {
            giftView.resetViews();
        }
        giftView = null;
    }

    public static GiftAnimQueue getInstance() {
        return Holder.INSTANCE;
    }

    private GiftAnimQueue() {

    }

    /**
     * The slide-in takes 600 ms. The slide-out's start delay counts from the same moment, so the
     * banner rests about showTime minus 600 ms. Non-Arabic with width 1080: in from 1080 to 0,
     * then out from 0 to -1080. Arabic mirrors both directions.
     */
    private void showGiftAnimation(int screenWidth, long showTime, SVGAVideoEntity entity) {
        try {
            giftView.setVisibility(View.VISIBLE);
            if (entity != null) {
                giftView.playSvga(entity);
            }
            // Cleared before the new animator so that a cancel of an earlier one does not stop
            // this chain.
            cancelled = false;
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X, -screenWidth, 0).setDuration(600).start();
                animator = ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X, 0, screenWidth);
            } else {
                ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X, screenWidth, 0).setDuration(600).start();
                animator = ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X, 0, -screenWidth);
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (giftView != null) {
                        giftView.resetViews();
                    }
                    currentGift = null;
                    if (!cancelled) {
                        playNext();
                    }
                }
            });
            animator.setStartDelay(showTime);
            animator.start();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void playNext() {
        // An empty queue ends the chain; the next addGift restarts it.
        if (queue.isEmpty()) {
            busy = false;
        } else {
            if (currentGift == null) {
                currentGift = queue.remove(0);
            }
            showGift(currentGift);
        }
    }

    private void showGift(SendGiftBean gift) {
        if (gift == null) {
            return;
        }
        try {
            Activity act = ActivityManager.getInstance().currentActivity();
            // With no live activity the whole queue is dropped.
            if (act == null || act.isDestroyed() || act.isFinishing()) {
                reset();
                return;
            }
            activityName = act.getLocalClassName();
            View rootView = act.getWindow().getDecorView().getRootView();
            // The banner is added as a child of the root, which must be a FrameLayout.
            if (!(rootView instanceof FrameLayout)) {
                return;
            }
            ViewGroup container = (FrameLayout) rootView;
            int width = AppUtils.getRealScreenWidth(act);
            // A new view is created when none exists or when the root changed with the activity.
            // Height is 170/375 of the width: 1080 px gives 489.6, cast to 489.
            if (giftView == null || giftView.getParent() != container) {
                giftView = new VoiceRoomBigGiftAnimView(act);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (width * 170 / 375f));
                params.topMargin = AppUtils.dipToPixel(30);
                container.addView(giftView, params);
            } else {
                giftView.resetViews();
            }
            giftView.bringToFront();
            AnimBean anim = giftView.bindGift(gift);
            // Without an SVGA directory the banner slides with no animation.
            if (anim == null || TextUtils.isEmpty(anim.svgaDir)) {
                showGiftAnimation(width, gift.getShowTime(), null);
                return;
            }
            if (!TextUtils.isEmpty(anim.svgaDir)) {
                // Without a moduleDir the animation is built from the directory alone, otherwise
                // from the whole AnimBean.
                if (TextUtils.isEmpty(anim.moduleDir)) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(anim.svgaDir), new SvgaPlayerManager.AnimCallback() {
                        @Override
                        public void onEntityReady(SVGAVideoEntity entity) {
                            showGiftAnimation(width, gift.getShowTime(), entity);
                        }

                        @Override
                        public void onNext() {
                            // onNext drops this gift and moves on without running the slide.
                            currentGift = null;
                            playNext();
                        }
                    });
                } else {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(anim), new SvgaPlayerManager.AnimCallback() {
                        @Override
                        public void onEntityReady(SVGAVideoEntity entity) {
                            showGiftAnimation(width, gift.getShowTime(), entity);
                        }

                        @Override
                        public void onNext() {
                            currentGift = null;
                            playNext();
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any error skips this gift and continues with the queue.
            e.fillInStackTrace();
            currentGift = null;
            playNext();
        }
    }

    public void reset() {
        // The animator is cancelled first; its end callback sees cancelled set and does not call
        // playNext on the queue being cleared.
        cancelAnimator();
        busy = false;
        queue.clear();
        releaseView();
        currentGift = null;
    }

    public void resetWithCooldown() {
        lastShowTime = System.currentTimeMillis();
        reset();
    }

    /**
     * Acts only when the destroyed activity hosts the banner. After removing the view, playNext
     * resumes on whichever activity is now current, showing currentGift again if it is still set,
     * otherwise the next queued gift.
     */
    public void onActivityDestroyed(String activityName) {
        if (TextUtils.equals(activityName, this.activityName)) {
            cancelAnimator();
            releaseView();
            playNext();
        }
    }

    public void addGift(SendGiftBean gift) {
        // Checks run in this order: login, game screens, the 30-second cooldown, null, then a
        // duplicate of the head.
        if (!SessionManager.getInstance().loggedIn) {
            return;
        }
        if (ActivityManager.getInstance().currentActivity() instanceof TigerDragonActivity ||
                ThirdGameManager.getInstance().isGameTypeOneShowing() || GarroLinGame.getInstance().isInteractGaming()) {
            return;
        }
        if (System.currentTimeMillis() - lastShowTime < 30 * 1000) {
            return;
        }
        if (gift == null) {
            return;
        }
        // Only the head is compared, so a duplicate further back is still queued.
        if (!queue.isEmpty() && gift.isTheSameGiftMsg(queue.get(0))) {
            return;
        }
        // Priority gifts go to the front, so the newest one plays next; a gift already showing is
        // not interrupted.
        if (gift.isLuckyTime || gift.isAboutMe() || gift.isRoomCrystal() || gift.isLuckyGift() || gift.isRoomRocket()) {
            queue.add(0, gift);
        } else {
            queue.add(gift);
        }
        if (!busy) {
            busy = true;
            currentGift = null;
            playNext();
        }
    }
}
