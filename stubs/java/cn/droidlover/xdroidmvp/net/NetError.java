// Stand-in for cn.droidlover.xdroidmvp.net.NetError (the app's fork of the XDroidMvp framework,
// not served by any registry): a failed request as ApiSubscriber hands it to onFail. For a
// response whose BaseModel is an error, the type is the server's code; the other kinds use the
// negative constants below.
package cn.droidlover.xdroidmvp.net;

public class NetError extends Exception {
    /** The body could not be read as the expected JSON. */
    public static final int PARSE_ERROR = -1;
    /** No connection to the server (unknown host, refused, timed out). */
    public static final int NO_CONNECT_ERROR = -2;
    /** The server answered with an HTTP error status. */
    public static final int HTTP_ERROR = -3;
    /** Anything else. */
    public static final int OTHER_ERROR = -4;

    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public NetError(Throwable cause, int type) {
        super(cause.getMessage(), cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
