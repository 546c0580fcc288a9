/*
 * Loads pages of a relation list for RelationFragment through the shared getAppPage endpoint.
 * Module and style are fixed here, and the caller supplies the relation type and the page.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.voice.ui.fragment.RelationFragment;

import app.api.ApiClient;

public class RelationPresenter extends XPresent<RelationFragment> {
    public RelationPresenter() {
    }

    public void loadRelationList(int type, int page) {
        // page sets the refresh flag: page 1 passes true to listData, and any other page passes
        // false. The last argument is a fixed empty string.
        ApiClient.getApiService().getAppPage("personal","1",type,page,"")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> listResultBaseModel) {
                        if (listResultBaseModel != null && listResultBaseModel.data != null) {
                            getV().listData(page == 1,listResultBaseModel.data.hasMore(), listResultBaseModel.data.getList());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
