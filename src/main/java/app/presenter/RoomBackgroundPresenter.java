package app.presenter;

import android.text.TextUtils;

import app.api.ApiClient;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomInfoResult;
import com.chat.voice.ui.activity.RoomBackgroundActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for choosing and saving a room background.
 */
public class RoomBackgroundPresenter extends XPresent<RoomBackgroundActivity> {

    /**
     * A null or empty URL leaves the map empty. The edit request is still sent, but it carries no
     * backpic part.
     */
    public void uploadBackground(String imagUrl){
        Map<String, RequestBody> bodyMap = new HashMap<>();
        if (!TextUtils.isEmpty(imagUrl))
            bodyMap.put("backpic", AppUtils.createTextRequestBody(imagUrl));

        ApiClient.getApiService()
                .saveVeroomRoom(bodyMap)
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> roomResultBaseModel) {
                        // Reports success without reading the reply or its data.
                        getV().editSuccess();
                    }
                });
    }

    public void loadBackgrounds(){
        ApiClient.getApiService()
                .getVeroomBackpics()
                .compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> roomInfoResultBaseModel) {
                        if (roomInfoResultBaseModel != null && roomInfoResultBaseModel.data != null){
                            // Only the backpics list is handed on. Other fields of the result are
                            // not used.
                            getV().backgroundInfo(roomInfoResultBaseModel.data.backpics);
                        }
                    }
                });
    }
}
