/*
 * Lists items that can be bought, with the current balance, and starts a purchase through the
 * shared BillingFacade when one is tapped. A tap shows loading and passes the item's typeid to the
 * billing helper. The callback registered in initData hides loading and, on success, reloads the
 * list so the new balance shows. finish clears that callback on the singleton.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R$drawable;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PurchaseResult;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityHwAgentBinding;
import com.chat.voice.ui.adapter.PayAdapter;

import app.billing.BillingFacade;
import app.presenter.HwAgentPresenter;

public class HwAgentActivity extends BaseActivity<ActivityHwAgentBinding, HwAgentPresenter> {

    private PayAdapter payAdapter;
    private BillingFacade playHelper;

    private void getPurchaseList() {
        // Called from both initData and the billing callback; it does nothing when there is no
        // presenter.
        if (getP() != null) {
            getP().loadPurchaseList(18);
        }
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_hw_agent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        playHelper = BillingFacade.getInstance().setCallback(success -> {
            dismissLoading();
            if (success) {
                getPurchaseList();
            }
        });
        payAdapter = new PayAdapter(context);
        payAdapter.setListener(item -> {
            makeOrder(item.typeid);
        });
        vb.payRv.setAdapter(payAdapter);
        vb.titleView.setRightIcon(R$drawable.icon_bill_detail, view -> {
            Router.newIntent(context)
                    .putInt("TYPE", 2)
                    .to(BillHistoryActivity.class)
                    .launch();
        });

        getPurchaseList();
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the callback stops the singleton from calling into this activity once it has
        // finished.
        BillingFacade.getInstance().setCallback(null);
    }

    private void makeOrder(String itemId) {
        showLoading();
        if (playHelper != null) {
            playHelper.onProductSelected(itemId, 2);
        }
    }

    public void purchaseList(PurchaseResult data) {
        // A null result leaves the balance and the list as they were.
        if (data != null) {
            vb.tvBalance.setText(data.balance);
            payAdapter.setNewData(data.list);
        }
    }
}
