/*
 * Network provider for the XDroidMvp HTTP stack that adds session headers to each request and
 * inspects each response. The single interceptor copies SessionManager's common parameters into
 * headers, proceeds, and then reads the body as a BaseModel envelope. A non-empty msg becomes a
 * toast. Error codes lead, on the UI thread, to a dialog, a link, finishing the activity, a
 * logout, or a PK dialog. The body is read once and rebuilt so the caller still receives it.
 */
package app.chat.im;

import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ErrorResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import app.chat.SessionManager;
import app.util.ToastUtil;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpNetProvider implements NetProvider {

    private static HttpNetProvider instance;
    /**
     * A single Gson instance is shared by the parsing of every response.
     */
    private final Gson gson = new Gson();

    private HttpNetProvider() {
    }

    public static HttpNetProvider getInstance() {
        if (instance == null) {
            instance = new HttpNetProvider();
        }
        return instance;
    }

    /**
     * Reading a body consumes it, so the body is rebuilt from the string that was read. Any
     * exception during parsing or handling is swallowed, and the response still returns with the
     * body held at that point.
     */
    private Response handleResponse(Response response) {
        // The copy carries the same body object, so reading it consumes the original too; that is
        // why the final return sets the rebuilt body.
        Response copy = response.newBuilder().build();
        ResponseBody body = copy.body();
        if (body != null) {
            try {
                MediaType contentType = body.contentType();
                String content = body.string();
                // Rebuilt before the body is parsed, so a body that is no envelope still reaches
                // the caller.
                body = ResponseBody.create(content, contentType);
                BaseModel baseModel = gson.fromJson(content, BaseModel.class);
                Activity activity = ActivityManager.getInstance().currentActivity();
                // Without a live activity, no toast or error handling happens, but the rebuilt
                // response is still returned.
                if (activity == null || activity.isDestroyed()) {

                } else {
                    if (baseModel != null && !TextUtils.isEmpty(baseModel.msg)) {
                        activity.runOnUiThread(() -> {
                            showToast(baseModel);
                        });
                    }
                    if (baseModel != null && baseModel.isError()) {
                        // The envelope was parsed as a raw BaseModel, so data is a generic Gson
                        // structure. It is serialised back to JSON and parsed again as
                        // ErrorResult.
                        ErrorResult result = gson.fromJson(gson.toJson(baseModel.data), ErrorResult.class);
                        XLog.d("HttpNetProvider", gson.toJson(result));
                        activity.runOnUiThread(() -> {
                            handleErrorCode(baseModel, activity, result);
                        });
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        // Rebuilt from the original response, keeping its status and headers with the new body.
        return response.newBuilder().body(body).build();
    }

    private Response addHeadersAndProceed(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers = SessionManager.getCommonParams(App.getAppContext());
        // Null values are skipped because OkHttp's header() rejects null. Each key replaces any
        // existing header of that name.
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            if (value != null) {
                builder.header(key, value);
            }
        }
        return handleResponse(chain.proceed(builder.build()));
    }

    private static void showToast(BaseModel baseModel) {
        ToastUtil.showToast(App.getAppContext(), baseModel.msg);
    }

    /**
     * Only one code 103 dialog is kept; opening a new one dismisses the previous one.
     */
    private TwoButtonDialog dialog;

    /**
     * Checks run in order, so a code matching several branches takes only the first. Codes that
     * match none get only the toast. Example: code 105 opens result.link from the current
     * activity.
     */
    private void handleErrorCode(BaseModel baseModel, Activity activity, ErrorResult result) {
        if (baseModel.code == 103)
        {
            if (dialog != null) {
                dialog.dismissDialog();
            }
            (dialog =
                    TwoButtonDialog.create(activity))
                            .setHint(result.txt)
                            .setButtons(result.btns)
                            .show();
        } else if (baseModel.code == 105) {
            ChatServiceLocator.openLink(activity, result.link);
        } else if (baseModel.needFinish()) {
            activity.finish();
        } else if (baseModel.isInvalidToken()) {
            SessionManager.getInstance().logout(App.getAppContext());
        } else if (baseModel.code == 9039) {
            ImResultDialogs.showPkDialog(result);
        }
    }

    @Override
    public boolean configLogEnable() {
        // HTTP logging is turned off for this provider.
        return false;
    }

    @Override
    public Interceptor[] configInterceptors() {
        // addHeadersAndProceed is the only interceptor.
        return new Interceptor[]{this::addHeadersAndProceed};
    }


}
