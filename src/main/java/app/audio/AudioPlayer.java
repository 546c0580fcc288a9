package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one audio URI at a time; a new play stops the one before.
 */
public class AudioPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;

    private static AudioPlayer instance;
    private MediaPlayer player;
    private Uri uri;
    private UriLoadCallback callback;
    private int state = STATE_IDLE;
    private int startTime;

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    /**
     * Where the next playback starts, in ms.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getState() {
        return state;
    }

    public synchronized void play(Context context, Uri uri, boolean loop, UriLoadCallback callback) {
        stop();
        this.uri = uri;
        this.callback = callback;
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        state = STATE_PREPARING;
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(loop);
            mediaPlayer.setOnPreparedListener(mp -> onPrepared(mp, uri, callback));
            mediaPlayer.setOnCompletionListener(mp -> onComplete(mp, uri, callback));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> onError(mp, callback));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.fillInStackTrace();
            onError(mediaPlayer, callback);
        }
    }

    private synchronized void onPrepared(MediaPlayer mp, Uri uri, UriLoadCallback callback) {
        if (mp != player) {
            return;
        }
        if (startTime > 0) {
            mp.seekTo(startTime);
            startTime = 0;
        }
        mp.start();
        state = STATE_PLAYING;
        if (callback != null) {
            callback.onStart(uri);
        }
    }

    private synchronized void onComplete(MediaPlayer mp, Uri uri, UriLoadCallback callback) {
        if (mp != player) {
            return;
        }
        release();
        if (callback != null) {
            callback.onComplete(uri);
        }
    }

    private synchronized boolean onError(MediaPlayer mp, UriLoadCallback callback) {
        if (mp == player) {
            release();
            if (callback != null) {
                callback.onError();
            }
        }
        return true;
    }

    /**
     * Stops the current playback, if any, and reports it stopped.
     */
    public synchronized void stop() {
        if (player == null) {
            return;
        }
        UriLoadCallback stopped = callback;
        Uri stoppedUri = uri;
        release();
        if (stopped != null) {
            stopped.onStop(stoppedUri);
        }
    }

    private void release() {
        try {
            player.release();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        player = null;
        callback = null;
        state = STATE_IDLE;
    }
}
