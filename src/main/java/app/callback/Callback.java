/*
 * One-method callback that hands back a single result of type T.
 */
package app.callback;

public interface Callback<T> {
    void onCallBack(T result);

}
