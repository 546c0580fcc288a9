/*
 * Runs the wallet screen, which is driven by a shared billing helper and a presenter. On start it
 * registers a billing callback and restarts billing. Each successful billing setup, and each
 * resume, reloads the purchase list through the presenter, and the result comes back into
 * purchaseList. The first result builds the pager: a single wallet page for agents, or wallet,
 * stars and free-coin pages with a tab indicator otherwise. Later results are only forwarded to
 * the wallet page. Buying takes three steps: setSelectItem stores the item, readyPay creates an
 * order, and placeOrder either hands the item to billing or opens a web link.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.voice.databinding.ActivityMyPurseBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.fragment.AgainStarFragment;
import com.chat.voice.ui.fragment.FreeCoinFragment;
import com.chat.voice.ui.fragment.WalletFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import app.auth.LinkDispatcher;

import app.billing.BillingFacade;

import app.ui.indicator.MagicIndicatorBinder;

import app.presenter.MyPursePresenter;

public class MyPurseActivity extends BaseActivity<ActivityMyPurseBinding, MyPursePresenter> {

    /**
     * Shared billing singleton. Its callback is cleared in finish so a closed screen is no longer
     * called back.
     */
    private BillingFacade playHelper;
    /**
     * Balances are kept as display strings so that switching pages can show them again without
     * another request.
     */
    private String diamonds;
    private String freeCoin;
    private String stars;
    /**
     * Set from the requested id first, then overwritten by the country in each result. It is
     * passed to createOrder.
     */
    private String country;
    /**
     * Precondition: this must be set through setSelectItem before readyPay runs or placeOrder
     * receives an empty id, because both read its typeid.
     */
    private PurchaseItemBean currentItem;
    public static final String TAG = "MyPurseActivity";
    /**
     * Read from the "BOOLEAN" extra. It selects request type 2 instead of 1, the single-page
     * layout, and onProductSelected instead of purchase.
     */
    private boolean isAgent;
    /**
     * Honoured only once, when the pager is first built, by opening page 1.
     */
    private boolean isStar;
    /**
     * Stays null until the first purchase result arrives, so it also marks whether the pager has
     * been built.
     */
    private WalletFragment walletFragment;

    @Override
    public void finish() {
        super.finish();
        if (playHelper != null) {
            playHelper.setCallback(null);
        }
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_my_purse;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isAgent = getIntent().getBooleanExtra("BOOLEAN", false);
        isStar = getIntent().getBooleanExtra("isExchangeStar", false);
        vb.flBg.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        // The callback closes any loading dialog and reloads the list only when billing reports
        // success.
        playHelper = BillingFacade.getInstance().setCallback(success -> {
            cancelLoading();
            if (success) {
                getPurchaseList("");
            }
        });
        playHelper.restartBilling();

        vb.purseVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions follow the fragment order built in purchaseList. An agent pager has
                // only page 0, so the other branches never fire for agents.
                if (position == 0) {
                    vb.ivBalanceIcon.setImageResource(R.drawable.icon_diamond);
                    vb.tvBalance.setText(diamonds);
                } else if (position == 1) {
                    vb.ivBalanceIcon.setImageResource(R.drawable.icon_income_star);
                    vb.tvBalance.setText(stars);
                } else if (position == 2) {
                    vb.ivBalanceIcon.setImageResource(R.drawable.icon_coin_green);
                    vb.tvBalance.setText(freeCoin);
                }
            }
        });
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    public void getPurchaseList(String countryId) {
        this.country = countryId;
        // Agents request type 2 and everyone else type 1. readyPay uses the same mapping.
        int type=isAgent?2:1;
        getP().loadPurchaseList(type,countryId);
    }

    public void purchaseList(PurchaseResult result) {
        if (result != null) {
            country = result.country;
            freeCoin = result.freeCoins;
            setDiamondsBalance(result.balance);
            // The first non-null result builds the pages, and later results only refresh the
            // existing wallet page.
            if (walletFragment == null) {
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(walletFragment = WalletFragment.getInstance(result,isAgent));
                if(isAgent){
                    vb.titleView.setTitle(getString(R.string.HU_APP_KEY_812));
                }else {
                    vb.titleView.setTitle("");
                    // The tab titles must stay in the same order as the three fragments added
                    // below.
                    String[] titles = {getString(R.string.HU_APP_KEY_102),getString(R.string.HU_APP_KEY_97),getString(R.string.HU_APP_KEY_689)};
                    fragments.add(new AgainStarFragment());
                    fragments.add(new FreeCoinFragment());
                    new MagicIndicatorBinder(context, titles, vb.tabPurse, vb.purseVp, 20.0F, -1, -1, new Integer[]{-1});
                }

                vb.purseVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments,null));
                vb.titleView.setRightIcon(R.drawable.icon_bill_detail_white, v -> Router.newIntent(context).putInt("TYPE", getType()).to(BillHistoryActivity.class).launch());
                // Index 1 is the stars page, which exists only in the non-agent layout.
                if(isStar){
                    vb.purseVp.setCurrentItem(1);
                }
            } else {
                walletFragment.purchaseList(result);
            }
        }

    }

    // Maps the selected page to the bill history type.
    private int getType() {
        // Page 1 maps to type 1, page 2 to type 3, and page 0 (or anything else) to type 2. For
        // example, viewing free coins opens bill history with TYPE 3.
        int currentItem = vb.purseVp.getCurrentItem();
        return currentItem == 1 ? 1 : currentItem == 2 ? 3 : 2;
    }

    private void setDiamondsBalance(String value) {
        this.diamonds = value;
        // The value is always stored, but the header changes only while its own page is showing;
        // otherwise onPageSelected shows it later.
        if (vb.purseVp.getCurrentItem() == 0) {
            vb.tvBalance.setText(value);
            vb.ivBalanceIcon.setImageResource(R.drawable.icon_diamond);
        }
    }

    public void setStarsBalance(String value) {
        this.stars = value;
        // Same rule as the diamond balance, applied to page 1.
        if (vb.purseVp.getCurrentItem() == 1) {
            vb.tvBalance.setText(value);
            vb.ivBalanceIcon.setImageResource(R.drawable.icon_income_star);
        }
    }

    public void makeOrder(String googleId, int payType) {
        if (playHelper != null) {
            // Agents go through onProductSelected and everyone else through purchase, both with
            // the same product id and pay type.
            if (isAgent) {
                playHelper.onProductSelected(googleId, payType);
            } else {
                playHelper.purchase(googleId, payType);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so balances and the wallet page refresh after returning from
        // another screen.
        getPurchaseList("");
    }

    public void placeOrder(String productId) {
        // An empty id starts billing for the selected item with pay type 2. Any other value is
        // treated as a web address, after the loading dialog is closed.
        if (TextUtils.isEmpty(productId)) {
            makeOrder(currentItem.typeid,2);
        } else {
            cancelLoading();
            LinkDispatcher.openWebPage(context, productId);
        }
    }

    public void setSelectItem(PurchaseItemBean item) {
        this.currentItem = item;
    }

    public void readyPay(PurchaseTypeBean payType) {
        try {
            // This dialog is closed by cancelLoading, which runs from the billing callback and
            // from the web branch of placeOrder.
            LoadingDialog.show(getSupportFragmentManager());
            int type=isAgent?2:1;
            getP().createOrder(type,country, currentItem.typeid,payType.paytype,payType.mixdata);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}
