/*
 * Fetches the home rule text for CpHomeRuleActivity through the shared getAppDataInitByUser
 * endpoint, keyed by "loverHomeRule", and passes the loverHomeRule field to the view's rule
 * method.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.activity.CpHomeRuleActivity;

import app.api.ApiClient;

public class CpHomeRulePresenter extends XPresent<CpHomeRuleActivity> {

    public void loadHomeRule(){
        // Unlike most presenters here, this chain has no bindToLifecycle step, so the subscription
        // is not tied to the view's lifecycle. The same endpoint serves the "points" and
        // "pointsRule" keys in PropPresenter.
        ApiClient.getApiService().getAppDataInitByUser("loverHomeRule", 0)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> tempData) {
                        if (tempData != null &&tempData.data != null){
                            getV().rule(tempData.data.loverHomeRule);
                        }
                    }
                });
    }
}
