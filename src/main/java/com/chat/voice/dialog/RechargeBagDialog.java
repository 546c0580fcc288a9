/*
 * Shows a full-screen recharge-bundle dialog and runs its purchase flow. bindResult builds one tab
 * per price option, then binds and highlights the first tab and shows the dialog. Tapping a tab
 * rebinds the price, the reward list and the pay-type list. The typeId and payType fields set in
 * bindPrice are what both pay paths read, so a price must be bound before the pay button does
 * anything useful. The pay button either places a server order through requestPayment or goes
 * straight to BillingFacade. The loading overlay it shows is hidden by the billing callback or
 * just before a redirect page opens.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PurchaseTypeBean;
import com.chat.common.bean.RechargeBagResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRechargeBagBinding;
import com.chat.voice.databinding.ItemRechargeBagRewardBinding;
import com.chat.voice.ui.adapter.CountryListAdapter;

import java.util.List;

import app.api.ApiClient;
import app.auth.LinkDispatcher;
import app.billing.BillingFacade;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * The String type argument of BaseVbDialog is not used by any code here.
 */
public class RechargeBagDialog extends BaseVbDialog<DialogRechargeBagBinding, String> {

    /**
     * Holds the BillingFacade singleton; initViews registers onLoadDone as its callback, so the
     * loading overlay closes when billing reports back, whether it succeeded or not.
     */
    private BillingFacade paymentController;
    /**
     * typeId is the price option last bound by bindPrice and is passed with every order and
     * purchase. rewardHintTemplate is the string resource whose placeholder is filled with the
     * coin count.
     */
    private String typeId, rewardHintTemplate;
    private RechargeRewardAdapter rewardAdapter;
    /**
     * Only bindPrice assigns this, and only for non-email users in "PH", where it takes the pay
     * type of the bound price (possibly null). Everywhere else it stays null, so the pay button
     * calls billing directly.
     */
    private PurchaseTypeBean payType;
    private CountryListAdapter payTypeAdapter;

    public RechargeBagDialog(Activity context) {
        super(context);
        setFullWidth();
        setFullScreenHeight();
    }

    @Override
    protected void initViews() {
        // The listener's return value decides whether Back is consumed, so Back first closes an
        // open pay-type panel.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> handleKeyBack(dialog, keyCode, event));
        int r = AppUtils.dipToPixel(15);
        // Only the first four radius values are non-zero, so only the top edge of the sheet is
        // rounded.
        binding.viewBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{r, r, r, r, 0, 0, 0, 0}));

        paymentController = BillingFacade.getInstance()
                .setCallback(this::onLoadDone);

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.llTags.setBackground(GradientDrawables.hexSolid("#73ffffff", 50));
        binding.viewRvBg.setBackground(GradientDrawables.hexSolid("#FDF5E2", 18));
        rewardHintTemplate = activity.getString(R.string.HU_APP_KEY_1440);

        rewardAdapter = new RechargeRewardAdapter(activity);
        binding.rvRewards.setAdapter(rewardAdapter);

        binding.llGoPay.setOnClickListener(this::onGoPayClick);

        payTypeAdapter = new CountryListAdapter(activity, null);
        payTypeAdapter.setListener(this::onPayTypeSelected);
        binding.rvPayType.setAdapter(payTypeAdapter);

        binding.clPayTypeBg.setVisibility(View.GONE);
        binding.viewClick.setOnClickListener(this::hidePayTypes);
        // Email-login users never get showPayTypes attached. The link is INVISIBLE, so it keeps
        // its space, and clPayTypeBg stays GONE from above.
        if (!SessionManager.getInstance().isEmailLogin()) {
            binding.tvMoreTypes.setOnClickListener(this::showPayTypes);
        } else {
            binding.tvMoreTypes.setVisibility(View.INVISIBLE);
        }
    }

    private String getCountry() {
        return SessionManager.getInstance().getCountryCode();
    }

    // Back closes the pay-type panel before the dialog itself
    private boolean handleKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true swallows Back while the panel is open. Returning false leaves Back to the
        // dialog's normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.clPayTypeBg.getVisibility() == View.VISIBLE) {
            binding.clPayTypeBg.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    private void onLoadDone(Boolean success) {
        hideLoading();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onGoPayClick(View v) {
        // The overlay is shown before either path. It is closed by onLoadDone, or by
        // requestPayment when it opens a redirect URL.
        showLoading();
        if (payType != null) {
            requestPayment(1, getCountry(), typeId, payType.paytype, payType.mixdata);
        } else {
            startPayment(typeId, 4);
        }
    }

    private void onPayTypeSelected(PurchaseTypeBean bean) {
        // Unlike the pay button, choosing from the panel orders straight away with the chosen
        // bean, without showLoading and without storing it in payType.
        requestPayment(1, getCountry(), typeId, bean.paytype, bean.mixdata);
    }

    private void hidePayTypes(View v) {
        binding.clPayTypeBg.setVisibility(View.GONE);
    }

    private void showPayTypes(View v) {
        binding.clPayTypeBg.setVisibility(View.VISIBLE);
    }

    private void onPriceClick(RechargeBagResult.RechargePriceBean item, int index, View v) {
        // The price is bound first, then the tab at the same index is recolored; index matches the
        // child order built in bindResult.
        bindPrice(item);
        highlightTag(index);
    }

    /**
     * Fills every price-dependent view and stores typeId for the pay paths; the pay-type name and
     * icon only change when payType is non-null.
     */
    private void bindPrice(RechargeBagResult.RechargePriceBean item) {
        // For "PH" the pay type comes with each price
        if (!SessionManager.getInstance().isEmailLogin() && "PH".equalsIgnoreCase(getCountry())) {
            payType = item.getPayType();
        }

        if (payType != null) {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.ivType.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(binding.ivType, payType.ico, ILoader.Options.defaultCenterOptions());
            binding.tvName.setText(payType.name);
        }

        // The coin count is substituted into the template, and that same text is then colored
        // inside the result. For example, coins "500" gives a hint whose "500" is drawn in the
        // highlight color.
        String fullText = AppUtils.replacePlaceholder(rewardHintTemplate, item.coins);
        String highlightedText = item.coins;
        typeId = item.typeid;
        binding.tvRewardHint.setText(GradientDrawables.colorSubstring(fullText, highlightedText, Color.parseColor("#FFE625")));
        binding.tvPrice.setText(item.getPrice());
        binding.tvOldPrice.setText(item.getOldPrice());
        // setFlags replaces all paint flags, so anti-aliasing is set again together with the
        // strike-through.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        rewardAdapter.setNewData(item.detail);
        if (payTypeAdapter != null) {
            // The panel list is refilled from this price's pl entries along with the price value,
            // so switching tabs changes the offered pay types.
            payTypeAdapter.setPrice(item.price, false);
            payTypeAdapter.setNewData(item.pl);
        }
    }

    private void highlightTag(int index) {
        // Only TextView children are restyled. The selected one gets red text on a gradient pill;
        // setBackgroundResource(0) clears the background of the others.
        int count = binding.llTags.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.llTags.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                if (i == index) {
                    tv.setTextColor(Color.parseColor("#DA0000"));
                    tv.setBackground(GradientDrawables.hexGradientDrawable("#ffffff", "#FFE226", 50));
                } else {
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundResource(0);
                }
            }
        }
    }

    public void hideLoading() {
        // Works only for FragmentActivity hosts, because the overlay lives in the support fragment
        // manager; any other host makes this a no-op, the same as in showLoading.
        if (activity instanceof FragmentActivity) {
            LoadingDialog.close(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public void startPayment(String typeId, int type) {
        paymentController.purchase(typeId, type);
    }

    public void requestPayment(int version, String countryCode, String typeId, int paymentType, String mixdata) {
        // The order call runs through the XApi transformer and scheduler. Inside onNext, typeId is
        // this method's parameter, not the field. An empty redirectUrl falls back to the billing
        // purchase, so loading stays until onLoadDone. A non-empty one hides loading and opens the
        // URL in a web page.
        ApiClient.getApiService().placePaymentOrder(4, version, countryCode, typeId, paymentType, mixdata)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<PaymentOtherBean>>() {
                    @Override
                    public void onNext(BaseModel<PaymentOtherBean> result) {
                        if (result != null && result.data != null) {
                            if (TextUtils.isEmpty(result.data.redirectUrl)) {
                                startPayment(typeId, 4);
                            } else {
                                hideLoading();
                                LinkDispatcher.openWebPage(activity, result.data.redirectUrl);
                            }
                        }
                    }
                });
    }

    /**
     * Null data shows nothing. Scenario 1 keeps the layout's image sizing. Any other value
     * enlarges ivBg to 553dp and moves the title down 66dp before loading the title image.
     */
    public void bindResult(int scenario, RechargeBagResult data) {
        if (data != null) {
            if (scenario == 1) {
                binding.ivBg.setImageResource(R.drawable.icon_recharge_bag_bg1);
            } else {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.ivBg.getLayoutParams();
                lp.height = AppUtils.dipToPixel(553);
                binding.ivBg.setLayoutParams(lp);
                binding.ivBg.setImageResource(R.drawable.icon_recharge_bag_bg);

                ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.ivTitle.getLayoutParams();
                lp2.topMargin = AppUtils.dipToPixel(66);
                binding.ivTitle.setLayoutParams(lp2);
            }
            ILFactory.getLoader().loadNet(binding.ivTitle, data.icon, ILoader.Options.defaultCenterOptions());
            // With a null or empty list no price is bound, so typeId stays unset, yet the dialog
            // is still shown below.
            if (data.list != null && !data.list.isEmpty()) {
                // Old tabs are removed first, so calling this again does not stack tabs.
                binding.llTags.removeAllViews();
                int count = data.list.size();
                for (int i = 0; i < count; i++) {
                    RechargeBagResult.RechargePriceBean itemData = data.list.get(i);
                    TextView tvItem = new TextView(activity);
                    tvItem.setGravity(Gravity.CENTER);
                    tvItem.setText(itemData.getPrice());
                    tvItem.setTextColor(Color.WHITE);
                    tvItem.setTextSize(16);
                    tvItem.setTypeface(Typeface.DEFAULT_BOLD);
                    // Zero width with weight 1 makes the tabs share llTags equally; three prices
                    // each take a third.
                    tvItem.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    binding.llTags.addView(tvItem);
                    // Java lambdas need an effectively final copy of the loop counter.
                    int index = i;
                    tvItem.setOnClickListener(v -> onPriceClick(itemData, index, v));
                }
                // The first price starts selected, so typeId and the views are filled before the
                // user taps anything.
                bindPrice(data.list.get(0));
                highlightTag(0);
            }
            show();
        }
    }

    public void showLoading() {
        if (activity instanceof FragmentActivity) {
            LoadingDialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    /**
     * Binds each reward row: days and diamond labels, an icon and a stroked card background, all
     * rebuilt on every bind.
     */
    public static class RechargeRewardAdapter extends BaseVbAdapter<ItemRechargeBagRewardBinding, RewardItemBean> {

        private final int radiusTop;
        private final int radiusBottom;

        public RechargeRewardAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_recharge_bag_reward);
            // Radii in pixels: 6dp for the top corner pair and 15dp for the bottom pair of the day
            // badge.
            radiusTop = AppUtils.dipToPixel(6);
            radiusBottom = AppUtils.dipToPixel(15);
        }

        @Override
        protected void convert(ItemRechargeBagRewardBinding binding, RewardItemBean item, int position) {
            binding.tvDays.setText(item.value);
            binding.tvDiamonds.setText(item.price);

            // In Arabic locale the corner pattern is mirrored. The non-Arabic array rounds the
            // first and third corner pairs, while this one rounds the second and fourth, with the
            // same gradient colors.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.tvDays.setBackground(GradientDrawables.horizontalGradientRadii(
                        Color.parseColor("#FF3C9A"),
                        Color.parseColor("#FF673E"),
                        new float[]{0.0f, 0.0f, radiusTop, radiusTop, 0.0f, 0.0f, radiusBottom, radiusBottom}
                ));
            } else {
                binding.tvDays.setBackground(GradientDrawables.horizontalGradientRadii(
                        Color.parseColor("#FF3C9A"),
                        Color.parseColor("#FF673E"),
                        new float[]{radiusTop, radiusTop, 0, 0, radiusBottom, radiusBottom, 0, 0}
                ));
            }

            ILFactory.getLoader().loadNet(binding.ivReward, item.icon, ILoader.Options.defaultCenterOptions());
            binding.viewBg.setBackground(GradientDrawables.solidStrokedRect(
                    AppUtils.dipToPixel(6),
                    Color.parseColor("#FFE9B9"),
                    Color.parseColor("#FFD631"),
                    AppUtils.dipToPixel(2)
            ));
        }
    }
}
