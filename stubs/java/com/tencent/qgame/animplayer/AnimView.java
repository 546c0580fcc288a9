// Stand-in for com.tencent.qgame.animplayer.AnimView (VAP animation player, not served). The
// decoder and renderer are not rebuilt: startPlay checks that the file can be read, then reports
// config ready, start, and after a fixed time per loop, complete and destroy, on the main thread,
// so whatever waits for the end moves on. A file that is missing or empty is reported as failed.
// The file is not decoded, so no images or texts are fetched and nothing is drawn.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends View {
    /** How long one loop of an animation runs in this stand-in. */
    static final long LOOP_MILLIS = 1000L;
    /** onFailed's error type for a file that cannot be read. */
    public static final int ERROR_FILE = 10001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int loop = 1;
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private boolean version1;

    public AnimView(Context context) {
        super(context);
    }

    public void enableVersion1(boolean enable) {
        version1 = enable;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void startPlay(File file) {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            IAnimListener listener = animListener;
            if (listener == null) {
                return;
            }
            if (file == null || !file.isFile() || !file.canRead() || file.length() == 0) {
                listener.onFailed(ERROR_FILE, "cannot read " + file);
                return;
            }
            AnimConfig config = new AnimConfig();
            if (!listener.onVideoConfigReady(config)) {
                return;
            }
            listener.onVideoStart();
            handler.postDelayed(() -> {
                listener.onVideoComplete();
                listener.onVideoDestroy();
            }, LOOP_MILLIS * Math.max(1, loop));
        });
    }

    public void stopPlay() {
        handler.removeCallbacksAndMessages(null);
    }
}
