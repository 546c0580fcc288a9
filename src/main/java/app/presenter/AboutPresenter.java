/*
 * Sends an account deletion request for AboutActivity through the API transformer, the scheduler
 * and the activity's lifecycle binding, then calls the activity's deleteUser when a reply arrives.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.voice.ui.activity.AboutActivity;

import app.api.ApiClient;

public class AboutPresenter extends XPresent<AboutActivity> {

    public AboutPresenter(){

    }

    public void deleteUser(){
        ApiClient.getApiService().deleteUser()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        // The reply body is not read; reaching onNext is the only success signal
                        // used here.
                        getV().deleteUser();
                    }
                });
    }

}
