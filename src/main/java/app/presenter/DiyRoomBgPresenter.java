/*
 * Loads room background settings for DiyRoomBgActivity from two endpoints: one keyed by a room
 * uid, and one that takes no argument. Both deliver a RoomDiyResult to the same roomInfo method,
 * so the activity handles either source in the same way. Both requests are bound to the activity
 * lifecycle.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RoomDiyResult;
import com.chat.voice.ui.activity.DiyRoomBgActivity;

import app.api.ApiClient;

public class DiyRoomBgPresenter extends XPresent<DiyRoomBgActivity> {
    
    public DiyRoomBgPresenter(){
    }

    /**
     * roomUid is sent as given. A reply with null data produces no roomInfo call, and onFail is
     * overridden empty, so a network error produces no view call either.
     */
    public void loadRoomInfo(String roomUid){
        ApiClient.getApiService().getVeroomBackpic(roomUid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomDiyResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomDiyResult> roomDiyResultBaseModel) {
                        if (roomDiyResultBaseModel != null && roomDiyResultBaseModel.data != null) {
                            getV().roomInfo(roomDiyResultBaseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Uses the buyVeroomPic endpoint, which takes no room id, yet its result goes to the same
     * roomInfo callback as loadRoomInfo, with the same null checks.
     */
    public void loadDefaultRoomInfo(){
        ApiClient.getApiService().buyVeroomPic()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomDiyResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomDiyResult> roomDiyResultBaseModel) {
                        if (roomDiyResultBaseModel != null && roomDiyResultBaseModel.data != null) {
                            getV().roomInfo(roomDiyResultBaseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
