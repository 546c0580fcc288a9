// Stand-in for the IM SDK's com.netease.nimlib.sdk.Observer: what observeX(observer, true)
// registers; the in-memory IM calls it with each change.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
