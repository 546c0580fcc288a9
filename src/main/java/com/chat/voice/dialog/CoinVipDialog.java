/*
 * Bottom sheet that lists items to buy and, outside VIP mode, the payment methods for a chosen
 * country, then carries a purchase through to the end. initViews picks the mode from whether the
 * session is an email login and loads the list for an empty country. A successful load fills the
 * adapters through bindPurchase and shows the dialog, and showing registers onPayFinished with
 * BillingFacade. In VIP mode an item tap goes straight to billing. Otherwise the item is
 * remembered, and a method tap places a server order whose redirect URL opens a web page, or which
 * falls back to billing when the URL is empty.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import app.api.ApiClient;
import app.auth.LinkDispatcher;
import app.billing.BillingFacade;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogCoinVipBinding;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.adapter.CountryListAdapter;
import com.chat.voice.ui.adapter.PayAdapter;

import java.util.List;

public class CoinVipDialog extends BaseVbDialog<DialogCoinVipBinding, String> {

    /**
     * Countries from the last loaded list, handed to the country picker together with countryCode.
     */
    private List<SelectCountryBean> countryList;
    private String countryCode;
    /**
     * Item used when a payment method is tapped; bindPurchase sets it to the first listed item
     * only while it is still null, so it survives a country reload.
     */
    private PurchaseItemBean selectedItem;
    private PayAdapter payAdapter;
    /**
     * Type id of the item the user tapped; bindPurchase uses it to mark the matching item of a
     * reloaded list as selected.
     */
    private String selectedPayType;
    /**
     * True for email-login sessions; hides the country and method sections and makes an item tap
     * buy at once.
     */
    private boolean vipMode;
    private CountryListAdapter countryAdapter;


    public static CoinVipDialog create(Activity activity) {
        CoinVipDialog coinVipDialog = new CoinVipDialog(activity);
        return coinVipDialog;
    }

    public CoinVipDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * In VIP mode the tap starts billing; otherwise it only records the item and pushes its price
     * to the method list, and payment waits for a method tap in onPayTypeSelected.
     */
    private void onItemSelected(PurchaseItemBean types) {
        if (vipMode) {
            payByType(types.typeid);
        } else {
            selectedPayType = types.typeid;
            if (countryAdapter != null) {
                countryAdapter.setPrice(types.realPrice, true);
            }
            selectedItem = types;
        }
    }

    /**
     * Reloads the whole list for the picked country; the reload re-binds both adapters and calls
     * show again.
     */
    private void onCountrySelected(SelectCountryBean bean) {
        loadPurchaseList(bean.country);
    }

    private void onCountryClick(View view) {
        CountrySelectDialog selectCountryDialog = new CountrySelectDialog(activity);
        selectCountryDialog.setCallback(this::onCountrySelected);
        selectCountryDialog.showCountries(countryCode, countryList);
    }




    @Override
    public void show() {
        super.show();
        // Registered on every show, including the show after each list reload; resetListener
        // clears it again on dismiss.
        BillingFacade.getInstance().setCallback(this::onPayFinished);
    }

    private static void resetListener() {
        BillingFacade.getInstance().setCallback(null);
    }

    /**
     * Runs the action when the dialog is dismissed, after the billing listener is cleared.
     */
    public void setFinishAction(DismissCallback action) {
        setDismissCallback(() -> {
            resetListener();
            action.dismiss();
        });
    }

    private void onFeedbackClick(View view) {
        Router.newIntent(activity).to(AgentActivity.class).launch();
    }

    /**
     * A failed purchase only hides the spinner and leaves the dialog open for another try; success
     * dismisses and reports an empty string to the caller's callback.
     */
    private void onPayFinished(Boolean success) {
        hideLoading();;
        if (success) {
            dismissDialog();
            if (callback != null) {
                callback.onCallBack("");
              
            }
        }
    }

    private void payByType(String typeId) {
        
        showLoading();
        // Also the fallback for an empty redirect URL; the spinner stays up until onPayFinished.
        BillingFacade.getInstance().purchase(typeId, 2);
    }

    /**
     * Places an order for the item in the given country with the chosen method and its extra data;
     * a response without data leaves the spinner showing.
     */
    private void requestPayment(String countryCode,String typeId,int paymethod, String mixData) {
        ApiClient.getApiService().placePaymentOrder(2, 1, countryCode, typeId, paymethod, mixData).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
            .subscribe(new ApiSubscriber<BaseModel<PaymentOtherBean>>() {
                @Override
                public void onNext(BaseModel<PaymentOtherBean> model) {
                    if (model != null && model.data != null) {
                        onPayUrl(model.data.redirectUrl);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    hideLoading();
                }
            });
    }


    // Without a redirect URL the selected item is bought through billing instead
    private void onPayUrl(String redirectUrl) {
        // For example, an order answered with "" calls payByType with selectedItem's type id and
        // keeps the spinner up.
        if (TextUtils.isEmpty(redirectUrl)) {
            payByType(selectedItem.typeid);
        }else {
            hideLoading();
            LinkDispatcher.openWebPage(activity, redirectUrl);
        }
    }


    /**
     * The first load passes an empty country, and the response's country then becomes countryCode.
     * A failed load dismisses the dialog.
     */
    private void loadPurchaseList(String country) {
        ApiClient.getApiService().getPaymentList(1, country).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
            .subscribe(new ApiSubscriber<BaseModel<PurchaseResult>>() {
                @Override
                public void onNext(BaseModel<PurchaseResult> model) {
                    if (model != null && model.data != null) {
                        bindPurchase(model.data);
                        // The dialog is first shown only once the list has arrived.
                        show();
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    dismissDialog();
                }
            });
    }

    public void hideLoading() {
        // Spinners need a fragment manager, so with any other kind of activity neither show nor
        // close does anything.
        if (activity instanceof FragmentActivity) {
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public void bindPurchase(PurchaseResult purchaseResult) {
        // Returning when binding is null keeps the method from touching views before they exist.
        if (binding == null || purchaseResult == null){
            return;
        }
        if(purchaseResult.list !=null && !purchaseResult.list.isEmpty() &&selectedItem==null){
            selectedItem = purchaseResult.list.get(0);
        }
        String price;
        if (vipMode) {
            binding.flSelectMethod.setVisibility(View.GONE);
            binding.rlCountryList.setVisibility(View.GONE);
        } else {
            binding.flSelectMethod.setVisibility(View.VISIBLE);
            binding.rlCountryList.setVisibility(View.VISIBLE);
            price = "";
            if (purchaseResult.list != null) {
                // With no remembered type the first item is marked and priced; otherwise the item
                // whose typeid matches is, and if none matches the price stays "".
                if (TextUtils.isEmpty(selectedPayType)) {
                    purchaseResult.list.get(0).isSelect = true;
                    price = purchaseResult.list.get(0).realPrice;
                } else {
                    for (PurchaseItemBean types2 : purchaseResult.list) {
                        if (TextUtils.equals(selectedPayType, types2.typeid)) {
                            types2.isSelect = true;
                            price = types2.realPrice;
                            break;
                        }
                    }
                }
            }
            if (countryAdapter != null) {
                countryAdapter.setPrice(price, false);
                countryAdapter.setNewData(purchaseResult.pl);
            }
        }
        if (payAdapter != null) {
            payAdapter.setNewData(purchaseResult.list);
        }
        // Kept for onCountryClick, which opens the picker on the current country.
        countryCode = purchaseResult.country;
        countryList = purchaseResult.countrys;
        binding.tvCountry.setText(purchaseResult.getCountryName());
        // The feedback button starts hidden in initViews and is only made visible here, so it
        // stays visible after later loads.
        if (purchaseResult.showFeedback()) {
            binding.tvFeedback.setVisibility(View.VISIBLE);
            binding.tvFeedback.setOnClickListener(this::onFeedbackClick);
        }
    }



    @Override
    protected void initViews() {
        // Read once per initViews, so a login change while the dialog exists does not switch
        // modes.
        vipMode = SessionManager.getInstance().isEmailLogin();
        binding.ivPayClose.setOnClickListener(this::onCloseClick);
        int radius = AppUtils.dipToPixel(15);
        // Only the top corners are rounded
        binding.llPayDialog.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius,radius,radius,radius,0,0,0,0}));
        binding.tvFeedback.setVisibility(View.GONE);
        binding.tvFeedback.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(1)));
        binding.payRv.setHasFixedSize(true);
        // Three-column grid whose vertical scrolling is turned off, so the grid does not scroll on
        // its own.
        binding.payRv.setLayoutManager(new GridLayoutManager(activity, 3) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        payAdapter = new PayAdapter(activity);
        payAdapter.setListener(this::onItemSelected);
        binding.payRv.setAdapter(payAdapter);
        binding.tvCountry.setOnClickListener(this::onCountryClick);
        countryAdapter = new CountryListAdapter(activity, null);
        // A method tap in the country list starts the order flow in onPayTypeSelected.
        countryAdapter.setListener(this::onPayTypeSelected);
        binding.rvCountryList.setAdapter(countryAdapter);
        binding.rvCountryList.setLayoutManager(new LinearLayoutManager(activity) {
            public boolean canScrollVertically() {
                return false;
            }
        });
        loadPurchaseList("");
        // Clears the billing callback on dismiss; setFinishAction swaps in a callback that also
        // clears it before running the caller's action.
        setDismissCallback(CoinVipDialog::resetListener);
    }

    /**
     * Uses the stored countryCode and selectedItem with the method's paytype and mixdata. The
     * spinner shown here is hidden by requestPayment's failure path, by onPayUrl or by
     * onPayFinished.
     */
    public void onPayTypeSelected(PurchaseTypeBean typeBean) {
        try {
            showLoading();
            requestPayment(countryCode, selectedItem.typeid, typeBean.paytype, typeBean.mixdata);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void showLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

}
