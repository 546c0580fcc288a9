package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomGradeResult;
import com.chat.voice.ui.activity.RoomLevelActivity;

/**
 * Presenter for the room level screen.
 */
public class RoomLevelPresenter extends XPresent<RoomLevelActivity> {

    /**
     * Fetches the grade for room roomId. A null model or null data leaves the view untouched.
     */
    public void loadRoomGrade(String roomId){
        ApiClient.getApiService()
                .getVeroomLevel(roomId)
                .compose(XApi.<BaseModel<RoomGradeResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomGradeResult>>getScheduler())
                .compose(getV().<BaseModel<RoomGradeResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomGradeResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomGradeResult> roomGradeResultBaseModel) {
                        if (roomGradeResultBaseModel != null && roomGradeResultBaseModel.data != null){
                            getV().roomGrade(roomGradeResultBaseModel.data);
                        }
                    }
                });
    }

}
