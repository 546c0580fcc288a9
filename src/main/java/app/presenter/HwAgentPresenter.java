/*
 * Loads the purchase list for HwAgentActivity in one lifecycle-bound request and passes the
 * PurchaseResult to the activity's purchaseList.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.PurchaseResult;
import com.chat.voice.ui.activity.HwAgentActivity;

import app.api.ApiClient;

public class HwAgentPresenter extends XPresent<HwAgentActivity> {
    
    public HwAgentPresenter(){
    }

    /**
     * The adapter argument is sent unchanged as the first request parameter, followed by a fixed
     * empty string.
     */
    public void loadPurchaseList(int adapter){
        ApiClient.getApiService().getPaymentList(adapter,"")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                    @Override
                    public void onNext(BaseModel<PurchaseResult> purchaseResultBaseModel) {
                        // Only the wrapper is checked, so purchaseList can receive null data.
                        // onFail is empty, so an error produces no view call.
                        if (purchaseResultBaseModel!=null){
                            getV().purchaseList(purchaseResultBaseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
