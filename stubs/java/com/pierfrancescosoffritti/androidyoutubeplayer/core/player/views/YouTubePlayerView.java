package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

/**
 * Stand-in for the YouTube player view (a web video renderer, which can't run here): an empty
 * frame whose player is ready right after initialize.
 */
public class YouTubePlayerView extends FrameLayout {
    private final YouTubePlayer player = new YouTubePlayer();
    private boolean automaticInitialization = true;
    private Runnable ready;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public void setEnableAutomaticInitialization(boolean enable) {
        automaticInitialization = enable;
    }

    public void initialize(YouTubePlayerListener listener, boolean handleNetworkEvents, IFramePlayerOptions options, String videoId) {
        player.addListener(listener);
        ready = () -> listener.onReady(player);
        post(ready);
    }

    public boolean removeYouTubePlayerListener(YouTubePlayerListener listener) {
        return player.removeListener(listener);
    }

    public void release() {
        removeCallbacks(ready);
    }
}
