/*
 * Loads the user's owned title tags and wears a chosen one for MyTitleActivity. Saving reports
 * both outcomes through one callback: saveSuccess(true) from onNext and saveSuccess(false) from
 * onFail. The view can therefore handle success and failure in one place. Loading reports nothing
 * on failure.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.TitleResult;
import com.chat.voice.ui.activity.MyTitleActivity;

public class MyTitlePresenter extends XPresent<MyTitleActivity> {

    public void loadWearInfo(){
        ApiClient.getApiService().getImageTagsOwnList()
                .compose(XApi.<BaseModel<TitleResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TitleResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TitleResult>>() {
                    @Override
                    public void onNext(BaseModel<TitleResult> resultBaseModel) {
                        // The view is called only when both the reply and its data are present.
                        if(resultBaseModel!=null&&resultBaseModel.data!=null){
                            getV().wearInfo(resultBaseModel.data);
                        }
                    }
                });
    }
    public void saveTitle(String id){
        // The reply body is not inspected; reaching onNext alone means success.
        ApiClient.getApiService().wearImageTags(id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> resultBaseModel) {
                        getV().saveSuccess(true);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Any NetError, whatever its kind, maps to false, and the error itself is
                        // not passed on.
                        getV().saveSuccess(false);
                    }
                });
    }
}
