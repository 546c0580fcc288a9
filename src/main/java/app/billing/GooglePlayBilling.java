/*
 * Runs one-time Google Play purchases from start to finish against the app's server. startPurchase
 * asks the server for an order, queries the product's details and launches the Play billing flow.
 * Play's purchase listener then passes paid purchases to verifyPurchase, which reports each token
 * to the server and consumes it only after the server accepts it. The needsRefresh flag gates
 * queryPurchases, so unconsumed purchases are fetched again until a query comes back empty or a
 * consume succeeds. flowActive limits setup-failure toasts to attempts the user started, and each
 * step posts a log line to the server keyed by the current server order id.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.chat.common.bean.OrderResult;
import com.chat.voice.App;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import app.api.ApiClient;
import app.callback.Callback;
import app.sdk.ActivityCleaner;
import app.sdk.AppInitializer;
import resource.AnimResourceManager;
import app.util.ThreadPool;
import app.util.ToastUtil;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class GooglePlayBilling {

    private static GooglePlayBilling instance;

    /**
     * Server order id from the latest createPaymentOrder. It keys every logToServer call, so
     * nothing is logged until the first order exists.
     */
    private String orderId;
    /**
     * Product type of the purchase in progress. onPurchaseUpdated handles a successful update
     * directly only when this equals INAPP.
     */
    private String productType;
    private Callback<Boolean> callback;

    /**
     * Starts true so the first queryPurchases runs. It is set false when a query finds nothing,
     * when handlePurchases gets null or an empty list, and when a consume succeeds. It is set true
     * again by restartBilling, by found product details, by each purchased product and after most
     * purchase updates.
     */
    private boolean needsRefresh = true;
    /**
     * True from startPurchase until the next connection setup finishes or the service disconnects.
     * Setup errors show a toast only while it is true.
     */
    private boolean flowActive;

    private BillingClient billingClient;

    private GooglePlayBilling() {
        // If the client isn't built yet, connectBilling returns without connecting. queryPurchases
        // and queryProductDetails call it again whenever the client is not ready.
        connectBilling();
    }

    public static GooglePlayBilling getInstance() {
        if (instance == null) {
            instance = new GooglePlayBilling();
        }
        return instance;
    }

    public GooglePlayBilling setCallback(Callback<Boolean> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 重新开启查询，主动拉取一次未消费订单
     */
    public void restartBilling() {
        // Forces the gate open, so the next query runs even after an earlier empty result.
        needsRefresh = true;
        queryPurchases();
    }

    /**
     * Runs on the thread pool from getBillingClient. The null check keeps a single client even if
     * several builds were queued. Pending one-time purchases are enabled, and every purchase
     * update goes to onPurchaseUpdated.
     */
    private void buildBillingClient(Context context) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                    .setListener(this::onPurchaseUpdated)
                    .enablePendingPurchases(
                            PendingPurchasesParams.newBuilder()
                                    .enableOneTimeProducts()
                                    .build()
                    )
                    .build();
        }
    }

    /**
     * Posts the result to the current activity's UI thread. Any exception thrown while getting the
     * activity or posting is caught, and the callback is then not called.
     */
    private void notifyCallback(boolean success) {
        try {
            ActivityManager
                    .getInstance()
                    .currentActivity()
                    .runOnUiThread(() -> invokeCallback(success));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void invokeCallback(boolean success) {
        if (callback != null) {
            callback.onCallBack(success);
        }
    }

    /**
     * Returns null when there is no app context. When the client is not built, building is queued
     * on the thread pool and the field is returned as it stands. An early call can therefore get
     * null, and callers simply return; a later call finds the built client.
     */
    private BillingClient getBillingClient() {
        Context context = App.getAppContext();
        if (context == null) {
            return null;
        }

        if (billingClient == null) {
            ThreadPool.execute(() -> buildBillingClient(context));

        }

        return billingClient;
    }

    /**
     * Does nothing unless the client exists and needsRefresh is set. If the client is not ready,
     * this starts a connection instead of querying, so the query waits for a later call.
     */
    public void queryPurchases() {
        if (getBillingClient() == null) {
            return;
        }

        if (!needsRefresh) {
            return;
        }
        if (getBillingClient().isReady()) {
            getBillingClient().queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    this::onPurchasesQueried
            );
        } else {
            connectBilling();
        }
    }

    /**
     * An empty list closes the refresh gate. A non-empty list goes through the same
     * verify-and-consume path as a fresh purchase.
     */
    private void onPurchasesQueried(BillingResult result, List<Purchase> purchases) {
        if (!purchases.isEmpty()) {
            handlePurchases(purchases);
        } else {
            needsRefresh = false;
        }
        logToServer(orderId, "查询到未消费订单数量：" + purchases.size());
    }

    /**
     * The value 8 is passed as it stands to createPaymentOrder. The product query starts only from
     * onNext with a non-null order, so a failed order request never reaches Play.
     */
    public void startPurchase(String productType, String productId, int count) {
        this.productType = productType;
        // Marks a user-started attempt, so setup failures during it are shown as toasts.
        flowActive = true;

        ApiClient.getApiService()
                .createPaymentOrder(productId, 8, count)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new ApiSubscriber<BaseModel<OrderResult>>() {
                    @Override
                    public void onNext(BaseModel<OrderResult> result) {
                        if (result != null && result.data != null) {
                            orderId = result.data.orderId;
                            queryProductDetails(productId, productType);
                        }
                    }
                });
    }

    /**
     * Queries the single product with the given id and type. As in queryPurchases, a client that
     * isn't ready only triggers a reconnect, and the details query is not retried here.
     */
    private void queryProductDetails(String id, String type) {
        if (getBillingClient() == null) {
            return;
        }

        if (getBillingClient().isReady()) {
            List<QueryProductDetailsParams.Product> list = new ArrayList<>();
            list.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(id)
                            .setProductType(type)
                            .build()
            );

            getBillingClient().queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(list)
                            .build(),
                    (billingResult, detailsResult) -> onProductDetails(id, billingResult, detailsResult)
            );
        } else {
            connectBilling();
        }
    }

    /**
     * Starts the Play connection when a client exists. On success the listener only logs. Any
     * non-OK setup reports false to the callback.
     */
    private void connectBilling() {
        if (getBillingClient() == null) {
            return;
        }

        getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                flowActive = false;
                XLog.d("GooglePlayHelper", "onBillingServiceDisconnected", new Object[0]);
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                XLog.d(
                        "GooglePlayHelper",
                        "onBillingSetupFinished : " + AnimResourceManager.getGson().toJson(result),
                        new Object[0]
                );

                // Any non-OK code reports failure. A toast appears only for the four listed codes,
                // and only during a user-started purchase.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    if (flowActive) {
                        switch (result.getResponseCode()) {
                            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                                    ToastUtil.showToast(App.getAppContext(), "Feature not supported on device");
                            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ->
                                    ToastUtil.showToast(App.getAppContext(), "Billing service unavailable on device");
                            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ->
                                    ToastUtil.showToast(App.getAppContext(), "Service disconnected");
                            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
                                    ToastUtil.showToast(App.getAppContext(), "Service unavailable on device");
                        }
                    }

                    notifyCallback(false);
                }

                // Cleared after every setup result, so a later background reconnect shows no
                // toasts.
                flowActive = false;
            }
        });
    }

    /**
     * Each returned detail becomes one entry of the billing flow; the single-product query yields
     * one entry. An empty list logs the product id and reports false instead of launching a
     * payment screen.
     */
    private void onProductDetails(String typeId, BillingResult result, QueryProductDetailsResult details) {
        List<ProductDetails> list = details.getProductDetailsList();
        if (!list.isEmpty()) {
            // Opens the gate so a later queryPurchases fetches this purchase if it stays
            // unconsumed.
            needsRefresh = true;

            List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
            for (ProductDetails item : list) {
                params.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(item)
                                .build()
                );
            }

            logToServer(orderId, "1.查询订单成功，开始拉起支付");

            // The flow is launched from the current activity. Its result arrives in
            // onPurchaseUpdated, not here.
            getBillingClient().launchBillingFlow(
                    ActivityManager
                            .getInstance()
                            .currentActivity(),
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(params)
                            .build()
            );
        } else {
            logToServer(orderId, "2.查询订单失败, typeId: " + typeId);
            notifyCallback(false);
        }
    }

    /**
     * A null or empty list closes the gate and reports false; onPurchaseUpdated passes null for a
     * cancel. Purchases not in the PURCHASED state are skipped. A purchase that lists two products
     * is reported twice with the same token.
     */
    private void handlePurchases(List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            needsRefresh = false;
            notifyCallback(false);
            return;
        }

        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }

            for (String id : purchase.getProducts()) {
                needsRefresh = true;
                verifyPurchase(purchase.getPurchaseToken(), id, purchase.getOrderId());
            }
        }
    }

    /**
     * The token is consumed only after the server accepts the report. A failed report therefore
     * leaves the purchase unconsumed, and a later queryPurchases finds it again.
     */
    public void verifyPurchase(String token, String id, String orderId) {
        ApiClient.getApiService()
                .reportGooglePay(0, token, id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        consume(token);

                        // The orderId parameter is Play's order id and shadows the field. The
                        // server order id used as the log key must therefore be reached through
                        // GooglePlayBilling.this.
                        logToServer(GooglePlayBilling.this.orderId, "2.支付成功，后台处理成功，订单id：" + orderId);

                        AppCompatActivity activity = ActivityManager
                                .getInstance()
                                .currentActivity();

                        // Both refreshes run with the same current activity before the callback
                        // reports true.
                        AppInitializer
                                .getInstance()
                                .refresh(activity);

                        ActivityCleaner
                                .getInstance()
                                .refresh(activity);

                        notifyCallback(true);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        logToServer(
                                GooglePlayBilling.this.orderId,
                                error.getType() +
                                        error.getMessage() +
                                        "2.支付成功，后台处理失败，订单id：" +
                                        orderId
                        );

                        notifyCallback(false);
                    }
                });
    }

    /**
     * Consuming lets the one-time product be bought again. The outcome only goes to onConsumed.
     */
    private void consume(String token) {
        if (getBillingClient() == null) {
            return;
        }

        getBillingClient().consumeAsync(
                ConsumeParams.newBuilder()
                        .setPurchaseToken(token)
                        .build(),
                (result, purchaseToken) -> onConsumed(result, purchaseToken)
        );
    }

    /**
     * Only a successful consume closes the gate. A failure is logged and leaves the gate as it
     * was.
     */
    private void onConsumed(BillingResult result, String purchaseToken) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            needsRefresh = false;
            logToServer(orderId, "3.消费成功，token: " + purchaseToken);
        } else {
            logToServer(orderId, "3.消费失败，code: " + result.getResponseCode());
        }
    }

    /**
     * Play's listener for every purchase update. An OK result with an INAPP purchase in progress
     * is handled directly. USER_CANCELED reports false through handlePurchases(null) and then,
     * like other errors, reopens the gate and queries again. ITEM_ALREADY_OWNED handles the owned
     * purchases, or queries again when none came with the result.
     */
    private void onPurchaseUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            if (TextUtils.equals(
                    BillingClient.ProductType.INAPP,
                    productType
            )) {
                handlePurchases(purchases);
                return;
            }

        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            logToServer(orderId, "2.取消支付");
            handlePurchases(null);

        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            if (purchases == null || purchases.isEmpty()) {
                needsRefresh = true;
                queryPurchases();
            } else {
                handlePurchases(purchases);
            }
            return;

        } else {
            logToServer(orderId, "3.支付失败 失败 code : " + result.getResponseCode());
            notifyCallback(false);
        }

        // Reached for OK with a non-INAPP type, for a cancel and for any other error, so any
        // unconsumed purchase is picked up by a fresh query.
        needsRefresh = true;
        queryPurchases();
    }

    /**
     * 发送日志到后台服务器
     *
     * @param orderId 交易id
     * @param s       内容
     */
    public void logToServer(String orderId, String s) {
        // Drops the log when there is no server order id, for example during a restore before any
        // purchase has started.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        ApiClient.getApiService()
                .recordPayment(orderId, s)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                    }
                });
    }
}
