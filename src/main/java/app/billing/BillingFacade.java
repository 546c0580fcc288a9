/*
 * Routes the app's billing requests to the Google Play billing singleton, or turns every call into
 * a no-op on the Huawei channel. The channel is checked once, when the lazily created singleton is
 * built, so the choice holds for the life of the process.
 */
package app.billing;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.chat.voice.App;

import app.callback.Callback;
import app.util.AppUtils;

public class BillingFacade {

    private static BillingFacade instance;

    /**
     * True on the Huawei channel. In that case billing stays null, which is why each method checks
     * this flag before touching it.
     */
    private boolean useFallback;
    private GooglePlayBilling billing;

    public static BillingFacade getInstance() {
        if (instance == null) {
            instance = new BillingFacade();
        }
        return instance;
    }

    private BillingFacade() {
        init();
    }

    private void init() {
        useFallback = AppUtils.isHuaweiChannel(App.getAppContext());
        if (!useFallback) {
            billing = GooglePlayBilling.getInstance();
        }
    }

    /**
     * 主動從google查詢用戶未消耗的訂單，並消耗
     */
    public void restorePurchases() {
        if (!useFallback) {
            billing.queryPurchases();
        }
    }

    /**
     * 重新开启查询，拉取未消耗的订单
     */
    public void restartBilling() {
        if (!useFallback) {
            billing.restartBilling();
        }
    }

    /**
     * 订单查询，并拉起支付
     * 注意：type为inapp支付，属于一次性，支付成功且后台处理成功后会立刻消耗
     *
     * @param productId 商品id
     * @param count     支付数量
     */
    public void purchase(String productId, int count) {
        if (!useFallback) {
            billing.startPurchase(BillingClient.ProductType.INAPP, productId, count);
        }
    }

    public void onProductSelected(String productId, int quantity) {
        purchase(productId, quantity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns this so a caller can chain a purchase after setting the callback. On the fallback
     * path the callback is dropped.
     */
    public BillingFacade setCallback(Callback<Boolean> callback) {
        if (!useFallback) {
            billing.setCallback(callback);
        }
        return this;
    }
}
