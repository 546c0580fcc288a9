/*
 * Reads and saves a room's profile and settings. Both editing methods build a map of text/plain
 * parts keyed by field name and pass it to updateRoomInfo. That method posts the map and pushes
 * the returned room through the same roomInfo callback that fetchRoomInfo uses, so the view is
 * refreshed from the server's reply after each save. Fields left out of the map are not sent.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomInfoResult;
import com.chat.voice.ui.activity.EditRoomInfoActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑房间资料、房间设置
 */
public class EditRoomInfoPresenter extends XPresent<EditRoomInfoActivity> {

    public void fetchRoomInfo(String roomId) {
        ApiClient.getApiService().getVeroomRoom(roomId)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> result) {
                        // Null result or data leaves the view uncalled.
                        if (result != null && result.data != null) {
                            getV().roomInfo(result.data);
                        }
                    }
                });
    }

    public void editRoomSettings(boolean hasPwd, String pwd, String price, String guestMic, String expert) {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // pwd is added whenever hasPwd is true, even when the string is empty. The other settings
        // are added only when they are non-empty.
        if (hasPwd) {
            map.put("pwd", toTextBody(pwd));
        }
        if (!TextUtils.isEmpty(price)) {
            map.put("price", toTextBody(price));
        }
        if (!TextUtils.isEmpty(guestMic)) {
            map.put("guestMic", toTextBody(guestMic));
        }
        if (!TextUtils.isEmpty(expert)) {
            map.put("expert", toTextBody(expert));
        }
        // An empty map still triggers the save request.
        updateRoomInfo(map);
    }

    public void editBasicInfo(String label, String name, String intro, String filePath) {
        final Map<String, RequestBody> map = new HashMap<>();
        // Each profile field is included only when it is non-empty, so passing null or "" leaves
        // that field out of the request.
        if (!TextUtils.isEmpty(label)) {
            map.put("label", toTextBody(label));
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("name", toTextBody(name));
        }
        if (!TextUtils.isEmpty(intro)) {
            map.put("intro", toTextBody(intro));
        }
        if (!TextUtils.isEmpty(filePath)) {
            // The cover part carries the path string itself as text, not the file's bytes.
            map.put("cover", toTextBody(filePath));
        }
        updateRoomInfo(map);
    }

    private void updateRoomInfo(Map<String, RequestBody> map) {
        ApiClient.getApiService().saveVeroomRoom(map)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> result) {
                        if (result != null && result.data != null) {
                            getV().roomInfo(result.data);
                        }
                    }
                });
    }

    /**
     * Wraps a string as a text/plain request body for the part map.
     */
    private RequestBody toTextBody(String v) {
        return RequestBody.create(MediaType.parse("text/plain"), v);
    }
}
