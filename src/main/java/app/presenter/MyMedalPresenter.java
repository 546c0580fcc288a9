/*
 * Lists the medals the user owns and wears a chosen one, for MyMedalActivity. Both calls share the
 * XApi transformer, scheduler and lifecycle binding. Neither call overrides onFail, so a failed
 * request produces no view callback from this presenter.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.MedalOwnResult;
import com.chat.voice.ui.activity.MyMedalActivity;

public class MyMedalPresenter extends XPresent<MyMedalActivity> {

    public void loadOwnedMedals(){
        ApiClient.getApiService().getMedalOwnList()
                .compose(XApi.<BaseModel<MedalOwnResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalOwnResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalOwnResult>>() {
                    @Override
                    public void onNext(BaseModel<MedalOwnResult> resultBaseModel) {
                        // Only the wrapper is checked, so ownList may receive null data.
                        if(resultBaseModel!=null){
                            getV().ownList( resultBaseModel.data);
                        }
                    }
                });
    }

    public void saveMedal(String id){
        // Sends the medal id. The reply body is never read.
        ApiClient.getApiService().wearMedal(id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> resultBaseModel) {
                        // Any onNext counts as success, whatever the body holds.
                        getV().saveSuccess();
                    }
                });

    }

}
