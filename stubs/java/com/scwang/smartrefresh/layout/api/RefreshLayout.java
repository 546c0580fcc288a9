// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x API; the
// served 2.x uses another package): the layout as its listeners and headers see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh and hides the header. */
    void finishRefresh();

    /** Ends a running load-more. */
    void finishLoadMore();

    /** Ends a running load-more; no further load-more starts until the next refresh. */
    void finishLoadMoreWithNoMoreData();
}
