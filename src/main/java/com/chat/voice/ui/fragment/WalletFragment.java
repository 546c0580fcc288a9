/*
 * Shows the coin purchase grid, an optional banner, a country picker and a list of payment
 * methods, and forwards every user choice to the host MyPurseActivity. initData builds the
 * adapters and listeners first, then renders the arguments' PurchaseResult through purchaseList,
 * which is public and can be called again with new data. In single-pay mode a tapped item orders
 * at once. Otherwise the tapped item is remembered, its price goes into the payment list, and
 * picking a method there calls readyPay.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.SelectCountryBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentWalletBinding;
import com.chat.voice.dialog.CountrySelectDialog;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.adapter.CountryListAdapter;
import com.chat.voice.ui.adapter.PayAdapter;
import com.chat.voice.ui.adapter.RoomBannerAdapter;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.chat.SessionManager;

public class WalletFragment extends BaseFragment<FragmentWalletBinding, XPresent<?>> {

    private PayAdapter payAdapter;
    private CountryListAdapter listAdapter;
    /**
     * Kept from the last PurchaseResult and passed to CountrySelectDialog.showCountries when
     * tvCountry is tapped.
     */
    private List<SelectCountryBean> countryList;
    private String country;
    /**
     * When true the method choice and payment list are hidden and a tapped item orders directly.
     */
    private boolean isSinglePay;//是否为单独支付
    /**
     * Kept across purchaseList calls, so a reloaded list reselects this product when it still
     * contains it.
     */
    private String selectProductId; //选中的产品id

    /**
     * Values go under the BOOLEAN and PARCELABLE keys that initData reads back; isOne true forces
     * the two-step layout with the payment list.
     */
    public static WalletFragment getInstance(PurchaseResult result, boolean isOne) {
        WalletFragment fragment = new WalletFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOOLEAN", isOne);
        bundle.putParcelable("PARCELABLE", result);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to the login type; the BOOLEAN argument below can only turn it off, never on.
        isSinglePay = SessionManager.getInstance().isEmailLogin();
        vb.tvFeedback.setVisibility(View.GONE);//默认隐藏
        vb.tvFeedback.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(1)));
        vb.payRv.setHasFixedSize(true);
        // Vertical scrolling is disabled so the three-column grid does not scroll on its own.
        vb.payRv.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        payAdapter = new PayAdapter(context);
        payAdapter.setListener(bean -> {
            FragmentActivity activity = getActivity();
            if (isSinglePay) {
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).makeOrder(bean.typeid, 2);
                }
            } else {
                // Remember the product and push its price into the payment list; purchaseList
                // passes false for the same flag.
                selectProductId = bean.typeid;
                if (listAdapter != null) {
                    listAdapter.setPrice(bean.realPrice, true);
                }
                if (activity instanceof MyPurseActivity) {
                    ((MyPurseActivity) activity).setSelectItem(bean);
                }
            }
        });
        vb.payRv.setAdapter(payAdapter);
        vb.tvCountry.setOnClickListener(view -> {
            CountrySelectDialog dialog = new CountrySelectDialog(context);
            // A picked country only asks the activity to fetch that country's list; this fragment
            // is not changed here.
            dialog.setCallback(bean -> {
                if (getActivity() instanceof MyPurseActivity) {
                    ((MyPurseActivity) getActivity()).getPurchaseList(bean.country);
                }
            });
            dialog.showCountries(country, countryList);
        });
        // Starts empty; rows arrive through setNewData in purchaseList.
        listAdapter = new CountryListAdapter(context, null);
        listAdapter.setListener(bean -> {
            if (getActivity() instanceof MyPurseActivity) {
                ((MyPurseActivity) getActivity()).readyPay(bean);
            }
        });
        vb.rvCountryList.setAdapter(listAdapter);
        vb.rvCountryList.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Without arguments nothing is rendered until purchaseList is called from outside.
        if (getArguments() != null) {
            PurchaseResult purchaseResult = getArguments().getParcelable("PARCELABLE");
            if (getArguments().getBoolean("BOOLEAN")) {
                isSinglePay = false;
            }
            purchaseList(purchaseResult);
        }
    }

    public void purchaseList(PurchaseResult purchaseResult) {
        // Returns quietly when the view binding is not set or no result was given.
        if (vb == null || purchaseResult == null) {
            return;
        }
        AppUtils.hideKeyboard(context);//关闭键盘
        //Banner广告
        showBanner(purchaseResult.banners);
        //金币购买列表
        if (isSinglePay) {
            vb.flSelectMethod.setVisibility(View.GONE);
            vb.rlCountryList.setVisibility(View.GONE);
        } else {
            vb.flSelectMethod.setVisibility(View.VISIBLE);
            vb.rlCountryList.setVisibility(View.VISIBLE);
            String selectPrice = "";
            if (purchaseResult.list != null && !purchaseResult.list.isEmpty()) {
                // Example: with selectProductId "b" and items a, b, c, item b is marked and its
                // price used. If no item matches, nothing is marked and selectPrice stays empty,
                // but item a is still sent to setSelectItem.
                PurchaseItemBean bean = purchaseResult.list.get(0);
                //列表中包括外部选择的产品id，选中该产品；不包括，取第一个；默认选中第一个
                if (!TextUtils.isEmpty(selectProductId)) {
                    for (PurchaseItemBean itemBean : purchaseResult.list) {
                        if (TextUtils.equals(selectProductId, itemBean.typeid)) {
                            itemBean.isSelect = true;
                            bean = itemBean;
                            selectPrice = itemBean.realPrice;
                            break;
                        }
                    }
                } else {
                    bean.isSelect = true;
                    selectPrice = bean.realPrice;
                }
                if (getActivity() instanceof MyPurseActivity) {
                    ((MyPurseActivity) getActivity()).setSelectItem(bean);
                }
            }
            if (listAdapter != null) {
                listAdapter.setPrice(selectPrice, false);
                listAdapter.setNewData(purchaseResult.pl);
            }
        }
        // The grid gets the list in both modes, with the isSelect flag already set above.
        if (payAdapter != null) {
            payAdapter.setNewData(purchaseResult.list);
        }
        // Stored for the country dialog opened from tvCountry.
        country = purchaseResult.country;
        countryList = purchaseResult.countrys;
        vb.tvCountry.setText(purchaseResult.getCountryName());
        // There is no branch that hides it again, so once shown the feedback button stays visible
        // after later calls.
        if (purchaseResult.showFeedback()) {
            vb.tvFeedback.setVisibility(View.VISIBLE);
            vb.tvFeedback.setOnClickListener(view -> Router.newIntent(context).to(AgentActivity.class).launch());
        }
    }

    private void showBanner(List<ActivityBannerBean> banners) {
        // Runs only while the pager is empty, so the banner is built once and later results cannot
        // change or hide it.
        if (vb.vpBanner.getChildCount() == 0) {
            if (banners != null && !banners.isEmpty()) {
                vb.flBanner.setVisibility(View.VISIBLE);
                // Width scales by 90 over a 375-wide design, for example 1080 pixels times 90
                // divided by 375 gives 259.
                int width = (int) (screenWidth * 90 / 375.0F);
                AppUtils.setViewWidth(vb.flBanner, width);
                RoomBannerAdapter adapter = new RoomBannerAdapter(context, vb.vpBanner, vb.llBannerDot);
                vb.vpBanner.setAdapter(adapter);
                adapter.addData(banners);
            } else {
                vb.flBanner.setVisibility(View.GONE);
            }
        }
    }
}
