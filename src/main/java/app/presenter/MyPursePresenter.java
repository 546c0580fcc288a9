/*
 * Loads purchase options and places payment orders for a MyPurseActivity. loadPurchaseList passes
 * type and commodityId to the payment-list call and forwards the result through purchaseList.
 * createOrder submits an order and hands the returned redirectUrl to placeOrder. Both requests are
 * bound to the activity's lifecycle.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.voice.ui.activity.MyPurseActivity;

public class MyPursePresenter extends XPresent<MyPurseActivity> {


    public void loadPurchaseList(int type, String commodityId) {
        ApiClient.getApiService().getPaymentList(type, commodityId).compose(XApi.<BaseModel<PurchaseResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PurchaseResult>>getScheduler())
                .compose(getV().<BaseModel<PurchaseResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                    @Override
                    public void onNext(BaseModel<PurchaseResult> data) {
                        if (data != null) {
                            // Only the wrapper is checked, so purchaseList can be called with null
                            // when the response carries no data.
                            getV().purchaseList(data.data);
                        }
                    }
                });
    }

    public void createOrder(int userId, String orderId, String orderInfo, int price, String payType) {
        // The first argument is the fixed value 2, followed by the caller's fields in order. A
        // failure calls cancelLoading so the activity can leave its loading state. Success calls
        // placeOrder only when a PaymentOtherBean is present, so a success without data calls
        // neither.
        ApiClient.getApiService().placePaymentOrder(2, userId, orderId, orderInfo, price, payType)
                .compose(XApi.<BaseModel<PaymentOtherBean>>getApiTransformer())
                .compose(XApi.<BaseModel<PaymentOtherBean>>getScheduler())
                .compose(getV().<BaseModel<PaymentOtherBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PaymentOtherBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().cancelLoading();
                    }

                    @Override
                    public void onNext(BaseModel<PaymentOtherBean> data) {
                        if (data != null && data.data != null) {
                            getV().placeOrder(data.data.redirectUrl);
                        }
                    }
                });
    }


}
