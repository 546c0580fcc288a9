// Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader (SmartRefreshLayout 1.x API; the
// served 2.x uses another package): a header view shown above the content while it is pulled
// down or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshHeader {
    @NonNull
    View getView();

    /** A refresh has started with the header fully shown. */
    void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** The refresh has ended; returns how many milliseconds the header stays before it hides. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);
}
