// Stand-in for cn.droidlover.xdroidmvp.bean.BaseModel (the app's fork of the XDroidMvp framework,
// not served by any registry): the envelope every server response is read as,
// {"code": int, "msg": String, "data": T}. The code values below are this stand-in's own choice
// (the server stand-in answers with the same ones).
package cn.droidlover.xdroidmvp.bean;

public class BaseModel<T> {
    /** The request succeeded; any other code is an error. */
    public static final int CODE_SUCCESS = 0;
    /** The session token is no longer valid: the app logs out. */
    public static final int CODE_INVALID_TOKEN = 101;
    /** The screen that sent the request must close. */
    public static final int CODE_FINISH = 104;

    public int code;
    public String msg;
    public T data;

    public boolean isError() {
        return code != CODE_SUCCESS;
    }

    public boolean needFinish() {
        return code == CODE_FINISH;
    }

    public boolean isInvalidToken() {
        return code == CODE_INVALID_TOKEN;
    }
}
