/*
 * Single callback reporting whether a download succeeded, as a boolean.
 */
package app.callback;

public interface DownloadCallback {
    void onDownloadResult(boolean success);
}
