// Stand-in for com.opensource.svgaplayer.utils.log.SVGALogger (SVGA animation player, not served):
// turns the player's log lines on or off.
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public final class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();

    private boolean logEnabled = true;

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        logEnabled = enabled;
        return this;
    }

    public void error(String tag, String msg, Throwable error) {
        if (logEnabled) {
            Log.e(tag, msg, error);
        }
    }
}
