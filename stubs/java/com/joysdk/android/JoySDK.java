// Stand-in for com.joysdk.android.JoySDK (a commercial game SDK, not served). The games run on the
// vendor's service, which cannot be had here: openGame lays the game's (empty) web layer over the
// activity and then reports, on the main thread, that the game was closed (code 20001), as the SDK
// does when a player leaves a game.
package com.joysdk.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.joysdk.android.model.JoyAppInfo;

public class JoySDK {
    /** The code reported when a game has been closed. */
    public static final int CODE_GAME_CLOSED = 20001;

    private static final JoySDK INSTANCE = new JoySDK();

    /** The web layer a game is shown in, while one is open. */
    public static WebView mWebLayout;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static JoySDK getInstance() {
        return INSTANCE;
    }

    public void openGame(Activity activity, String accessToken, int gameType, String extra, String gameId,
                         JoyCallBackListener.OnJoyGameEventListener listener) {
        JoyAppInfo.getInstance().setCtx(activity);
        JoyCallBackListener.mOnJoyGameEventListener = listener;
        if (mWebLayout == null) {
            mWebLayout = new WebView(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.addView(mWebLayout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        handler.post(() -> {
            if (listener != null) {
                listener.callback(CODE_GAME_CLOSED, "game " + gameId + " closed");
            }
        });
    }

    /** Asks the open game to show the player's new balance; no game runs here. */
    public void refreshGameBalance() {
    }
}
