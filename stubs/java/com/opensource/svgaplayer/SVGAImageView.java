// Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGA animation player, not served). The
// renderer is not rebuilt: a started animation shows its SVGADrawable (which draws nothing) and
// runs for a fixed time per loop on the main thread, telling its callback of each repeat and of
// the end, so whatever waits for an animation to finish moves on. A view plays once unless
// setLoops says otherwise (the layouts set no loop count); loops of 0 or less play until stopped.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /** How long one loop of an animation runs in this stand-in. */
    static final long LOOP_MILLIS = 1000L;

    public enum FillMode {
        Clear, Forward
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loopEnd = this::onLoopEnd;
    private int loops = 1;
    private int playedLoops;
    private boolean animating;
    private boolean clearsAfterDetached;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        handler.removeCallbacks(loopEnd);
        if (!(getDrawable() instanceof SVGADrawable)) {
            animating = false;
            return;
        }
        animating = true;
        playedLoops = 0;
        handler.postDelayed(loopEnd, LOOP_MILLIS);
    }

    private void onLoopEnd() {
        playedLoops++;
        if (loops > 0 && playedLoops >= loops) {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (callback != null) {
            callback.onRepeat();
        }
        handler.postDelayed(loopEnd, LOOP_MILLIS);
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(loopEnd);
        animating = false;
    }

    /** Stops and releases the images of the animation shown. */
    public void clear() {
        stopAnimation(true);
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).getVideoItem().clear();
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        if (clearsAfterDetached) {
            clear();
        }
    }
}
