/*
 * Submits the user's profile fields from CompleteInfoActivity and returns the server's LoginResult
 * to it through a lifecycle-bound XApi chain. An onFail override with an empty body handles
 * failures, so the view gets no callback for them from this presenter.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.CompleteInfoActivity;

public class CompleteInfoPresenter extends XPresent<CompleteInfoActivity> {

    /**
     * Sends gender, nickname and avatar. The view receives the returned LoginResult only when data is
     * present.
     */
    public void updateInfo(int gender,String nickname,String avatar){
        // getV() is read while the chain is built, so this must run while the activity is
        // attached.
        ApiClient.getApiService().updateUserProfile(gender,nickname,avatar)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> resultBaseModel) {
                        if(resultBaseModel!=null&&resultBaseModel.data!=null){
                            getV().updateSuccess(resultBaseModel.data);
                        }
                    }
                    // Empty handler: on a failed request the activity receives neither
                    // updateSuccess nor any other call from this presenter.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
