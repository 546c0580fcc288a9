package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the YouTube player (a web video renderer, which can't run here). It keeps the video
 * it was given and its state, and tells its listeners each state change; no video is played.
 */
public class YouTubePlayer {
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String videoId;
    private boolean muted;

    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        setState(PlayerConstants.PlayerState.PLAYING);
    }

    public void cueVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        setState(PlayerConstants.PlayerState.VIDEO_CUED);
    }

    public void pause() {
        setState(PlayerConstants.PlayerState.PAUSED);
    }

    public void mute() {
        muted = true;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    public boolean removeListener(YouTubePlayerListener listener) {
        return listeners.remove(listener);
    }

    private void setState(PlayerConstants.PlayerState state) {
        for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
            listener.onStateChange(this, state);
        }
    }
}
