package app.presenter;

import app.api.ApiClient;
import app.config.ConfigManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.fragment.RoomListFragment;

/**
 * Presenter for one room list tab. The tab is described by a MenuListBean.
 */
public class RoomListPresenter extends XPresent<RoomListFragment> {
    /**
     * A null menuListBean skips the request entirely, so listData is not called for that page.
     */
    public void loadRoomList(final boolean refresh, int page, MenuListBean menuListBean){
        if (menuListBean != null){
            // refresh is not sent to the server. It is only passed back to listData along with the
            // reply.
            ApiClient.getApiService()
                    .getAppPage(menuListBean.module,menuListBean.style,menuListBean.type,page,menuListBean.mixData)
                    .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ListResult>>getScheduler())
                    .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                        @Override
                        public void onNext(BaseModel<ListResult> exChangeBeanBaseModel) {
                            if (exChangeBeanBaseModel != null && exChangeBeanBaseModel.data != null){
                                // hasMore comes from the reply, so whether more pages exist is
                                // decided by the server.
                                getV().listData(refresh,exChangeBeanBaseModel.data.hasMore(),exChangeBeanBaseModel.data.getList());
                            }
                        }
                    });
        }

    }

    /**
     * Fetches room info and stores it in ConfigManager. Nothing is passed to the view.
     */
    public void loadRoomInfo(){
        ApiClient.getApiService()
                .getFullUserInfo()
                .compose(XApi.<BaseModel<InfoCenterResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoCenterResult>>getScheduler())
                .compose(getV().<BaseModel<InfoCenterResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoCenterResult> infoCenterResultBaseModel) {
                        if (infoCenterResultBaseModel != null && infoCenterResultBaseModel.data != null) {
                            ConfigManager.getInstance().saveRoomInfo(infoCenterResultBaseModel.data.roomInfo);
                        }
                    }
                });
    }
}
