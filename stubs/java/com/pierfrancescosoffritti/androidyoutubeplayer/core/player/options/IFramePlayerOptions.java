package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options;

import android.content.Context;

/** Stand-in for the YouTube player's page options; the stand-in player has none to set. */
public class IFramePlayerOptions {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public IFramePlayerOptions getDefault(Context context) {
            return new IFramePlayerOptions();
        }
    }
}
