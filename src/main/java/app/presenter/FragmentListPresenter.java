/*
 * Feeds list data to RecycleViewFragment from two sources: the friends list, which is loaded
 * whole, and a paged menu list described by a MenuListBean. Both end in the fragment's
 * listData(isRefresh, hasMore, list). Deleting a friend reloads the whole friends list once the
 * server replies. Every call is lifecycle-bound, and each onFail is overridden empty, so the
 * fragment gets no call when a request fails.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.fragment.RecycleViewFragment;

import app.api.ApiClient;

public class FragmentListPresenter extends XPresent<RecycleViewFragment> {

    public FragmentListPresenter() {
    }

    public void deleteItem(long id){
        // Once any reply arrives, loadList runs again so the shown list is fetched fresh. Nothing
        // in the delete reply is read.
        ApiClient.getApiService().deleteFriend(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        loadList();
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * The friends list comes back in one response, so listData always gets true for refresh and
     * false for more pages.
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

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * A null menuListBean skips the request entirely, so the fragment receives nothing. The bean's
     * module, style, type and mixData go to getAppPage, with page placed between type and mixData.
     * isRefresh comes from the caller rather than being derived from page.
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

                        @Override
                        protected void onFail(NetError error) {

                        }
                    });
        }
    }

}
