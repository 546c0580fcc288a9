// Stand-in for cn.droidlover.xdroidmvp.mvp.XPresent (the app's fork of the XDroidMvp framework,
// not served by any registry): the base presenter; XActivity and XFragment attach their view to
// the presenter newP() returns.
package cn.droidlover.xdroidmvp.mvp;

public class XPresent<V> {
    private V v;

    public void attachV(V view) {
        v = view;
    }

    /** The activity or fragment this presenter was attached to. */
    public V getV() {
        return v;
    }
}
