/*
 * Serves AddAgentActivity with three requests: add an agent by chat id, delete one by id, and load
 * the paged agent history. Each request goes through ApiService, the library's API transformer and
 * scheduler, and the view's lifecycle binding before it subscribes. A successful add chains into a
 * page-1 history load, so the history request can start from addAgent as well as from the
 * activity. Only replies with non-null data reach the view.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.AddAgentActivity;

import app.api.ApiClient;

public class AddAgentPresenter extends XPresent<AddAgentActivity> {
    
    public AddAgentPresenter(){

    }

    /**
     * chatid is sent as given. Success counts only when data is non-null; the view is then
     * notified and page 1 is reloaded so the new entry shows.
     */
    public void addAgent(String chatid){
        ApiClient.getApiService().addAgent(chatid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        if (objectBaseModel != null && objectBaseModel.data != null) {
                            getV().addSuccess();
                            // Page 1 is requested, so infoResult gets true as its first argument
                            // rather than being given a later page.
                            loadAgentHistory(1);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    public void deleteAgent(long id){
        ApiClient.getApiService().deleteAgent(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {

                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * page is sent to the server unchanged and also sets the first-page flag: page 1 gives
     * infoResult true, and any other page gives false. hasMore and pageData both come from the
     * same ListDataResult.
     */
    public void loadAgentHistory(int page){
        ApiClient.getApiService().getAgentList(page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgentHistoryBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AgentHistoryBean>> listDataResultBaseModel) {
                        if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                            // Example: loadAgentHistory(3) calls infoResult(false, data.hasMore(),
                            // data.pageData). A reply whose data is null makes no view call, and
                            // onFail is empty, so an error makes none either.
                            getV().infoResult(page==1,listDataResultBaseModel.data.hasMore(),listDataResultBaseModel.data.pageData);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
