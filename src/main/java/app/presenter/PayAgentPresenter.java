/*
 * Loads recharge agency info for PayAgentActivity and submits agent recharges. When a recharge
 * succeeds, the view gets success(true) and loadAgentInfo then runs again, so fresh info reaches
 * infoResult. A failed recharge reports success(false) and starts no reload. Both requests are
 * bound to the view's lifecycle.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AgentInfoResult;
import com.chat.voice.ui.activity.PayAgentActivity;

import app.api.ApiClient;

public class PayAgentPresenter extends XPresent<PayAgentActivity> {

    public void loadAgentInfo(){
        ApiClient.getApiService().getRechargeAgency()
                .compose(XApi.<BaseModel<AgentInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgentInfoResult>>getScheduler())
                .compose(getV().<BaseModel<AgentInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgentInfoResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<AgentInfoResult> tempData) {
                        // infoResult is called only when data is present. The empty onFail above
                        // leaves the view unchanged when the load fails.
                        if (tempData != null && tempData.data != null){
                            getV().infoResult(tempData.data);
                        }
                    }
                });
    }

    public void payAgent(long rechargeId, String payMethod){
        ApiClient.getApiService().postAgentRecharge(rechargeId, payMethod)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().success(false);
                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        // success(true) runs before the reload, so the view sees the outcome
                        // first. The refreshed info arrives later through infoResult, or not at
                        // all if the reload returns no data.
                        getV().success(true);
                        loadAgentInfo();
                    }
                });
    }
}
