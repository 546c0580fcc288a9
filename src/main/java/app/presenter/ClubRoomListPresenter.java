/*
 * Loads the rooms of one club page by page for ClubRoomListActivity, through the shared XApi
 * transformer, scheduler and lifecycle-bound chain.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.ui.activity.ClubRoomListActivity;

public class ClubRoomListPresenter extends XPresent<ClubRoomListActivity> {

    /**
     * Requests page currentPage of the rooms for club id. The view must be attached, since getV()
     * is used while the chain is built.
     */
    public void loadRoomList(String id,int currentPage){
        ApiClient.getApiService().getClubRooms(id,currentPage)
                .compose(XApi.<BaseModel<ListDataResult<ListItemBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ListItemBean>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ListItemBean>> listDataResultBaseModel) {
                        if(listDataResultBaseModel!=null&&listDataResultBaseModel.data!=null){
                            // The first-page flag is computed here, e.g. currentPage 1 gives true
                            // and 2 gives false. Nothing reaches the view when data is null.
                            getV().roomList(currentPage==1,listDataResultBaseModel.data.hasMore(),listDataResultBaseModel.data.pageData);
                        }
                    }
                });
    }

}
