// Stand-in for com.joysdk.android.JoyCallBackListener (a commercial game SDK, not served): the
// SDK's listeners, kept in static fields while a game is open.
package com.joysdk.android;

public class JoyCallBackListener {
    public static OnInitCompleteListener mOnInitCompleteListener;
    public static OnJoyGameEventListener mOnJoyGameEventListener;

    /** Told when the game hall has loaded; this stand-in loads none. */
    public interface OnInitCompleteListener {
    }

    public abstract static class OnJoyGameEventListener {
        public abstract void callback(int code, String msg);
    }
}
