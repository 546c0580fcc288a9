// Stand-in for cn.droidlover.xdroidmvp.net.NetProvider (the app's fork of the XDroidMvp framework,
// not served by any registry): what the app registers with XApi to shape its HTTP client.
package cn.droidlover.xdroidmvp.net;

import okhttp3.Interceptor;

public interface NetProvider {
    /** Interceptors added, in order, to every client XApi builds. */
    Interceptor[] configInterceptors();

    /** Whether request and response bodies are logged. */
    boolean configLogEnable();
}
