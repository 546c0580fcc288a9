package app.audio;

import android.net.Uri;

/**
 * Events of one AudioPlayer playback.
 */
public interface UriLoadCallback {
    void onError();

    void onStart(Uri uri);

    void onComplete(Uri uri);

    void onStop(Uri uri);
}
