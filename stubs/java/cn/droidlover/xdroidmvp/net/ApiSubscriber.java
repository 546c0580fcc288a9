// Stand-in for cn.droidlover.xdroidmvp.net.ApiSubscriber (the app's fork of the XDroidMvp
// framework, not served by any registry): the subscriber every request ends in. Subclasses get
// each response in onNext; any failure reaches onFail as a NetError.
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import cn.droidlover.xdroidmvp.log.XLog;
import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        onFail(toNetError(e));
    }

    @Override
    public void onComplete() {
    }

    /** The default handling only logs the failure. */
    protected void onFail(NetError error) {
        XLog.e("ApiSubscriber", "request failed, type " + error.getType() + ": " + error.getMessage());
    }

    private static NetError toNetError(Throwable e) {
        if (e instanceof NetError) {
            return (NetError) e;
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            return new NetError(e, NetError.NO_CONNECT_ERROR);
        }
        if (e instanceof HttpException) {
            return new NetError(e, NetError.HTTP_ERROR);
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof JSONException) {
            return new NetError(e, NetError.PARSE_ERROR);
        }
        return new NetError(e, NetError.OTHER_ERROR);
    }
}
