/*
 * Does for RecycleViewActivity what FragmentListPresenter does for its fragment: it loads the
 * whole friends list, loads a paged menu list from a MenuListBean, and deletes an entry by id.
 * Loaded lists end in listData(isRefresh, hasMore, list). The delete call uses the blacklist
 * endpoint and ignores the reply. None of these calls override onFail, so errors go to
 * ApiSubscriber's own handling.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.activity.RecycleViewActivity;

import app.api.ApiClient;

public class RecycleViewPresenter extends XPresent<RecycleViewActivity> {

    public RecycleViewPresenter() {
    }

    public void deleteItem(long id){
        ApiClient.getApiService().deleteBlacklist(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {

                    }
                });
    }

    /**
     * The friends list arrives in one response, so listData always gets true for refresh and false
     * for more pages.
     */
    public void loadList(){
        ApiClient.getApiService().getFriendsList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> listResultBaseModel) {
                        if (listResultBaseModel != null && listResultBaseModel.data != null) {
                            getV().listData(true,false,listResultBaseModel.data.getList());
                        }
                    }
                });
    }

    /**
     * A null menuListBean means no request and no view call. isRefresh is taken from the caller
     * and is independent of page.
     */
    public void loadMenuList(boolean isRefresh, int page,MenuListBean menuListBean){
        if (menuListBean!=null){
            ApiClient.getApiService().getAppPage(menuListBean.module,menuListBean.style,menuListBean.type,page,menuListBean.mixData)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                        @Override
                        public void onNext(BaseModel<ListResult> listResultBaseModel) {
                            if (listResultBaseModel != null && listResultBaseModel.data != null) {
                                // Example: loadMenuList(false, 3, bean) requests page 3 and calls
                                // listData(false, data.hasMore(), data.getList()).
                                getV().listData(isRefresh, listResultBaseModel.data.hasMore(), listResultBaseModel.data.getList());
                            }
                        }
                    });
        }
    }

}
