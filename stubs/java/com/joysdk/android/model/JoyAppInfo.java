// Stand-in for com.joysdk.android.model.JoyAppInfo (a commercial game SDK, not served): the SDK's
// state for the app.
package com.joysdk.android.model;

import android.content.Context;

public class JoyAppInfo {
    private static final JoyAppInfo INSTANCE = new JoyAppInfo();

    private Context ctx;
    private boolean hallHasPreloaded;

    public static JoyAppInfo getInstance() {
        return INSTANCE;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    public void setIsHallHasPreloaded(boolean preloaded) {
        hallHasPreloaded = preloaded;
    }
}
