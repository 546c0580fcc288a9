/*
 * Turns an audio Uri load callback into a plain Callback: only completion is passed on, as an
 * empty string, and error, start and stop are ignored.
 */
package app.auth;

import app.audio.UriLoadCallback;

import android.net.Uri;

import app.callback.Callback;

class UriLoadListener implements UriLoadCallback {
    final Callback callback;

    UriLoadListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onStart(Uri uri) {

    }

    @Override
    public void onComplete(Uri uri) {
        if (callback != null)
            callback.onCallBack("");
    }

    @Override
    public void onStop(Uri uri) {

    }
}
