/*
 * Bottom-sheet dialog for sending a red packet in a room. showForRoom fetches the red packet
 * configuration once and caches it in redPackage, then builds the type tabs and shows the dialog.
 * Choosing a type tab points selectedType at that entry of the cached typeConfig and rebuilds the
 * price and quantity tabs for it. The price and quantity tab handlers write the chosen values back
 * into selectedType, and the send button passes those stored values to sendRedPackage. Because
 * selectedType is an element of the cached config, the choices stay in place when the dialog is
 * shown again.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.RedPackageResult;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomRedPackageBinding;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class RedPackageDialog2 extends BaseVbDialog<DialogRoomRedPackageBinding, String> {

    /**
     * Stretches the dialog to full width, anchors it to the bottom and uses the bottom slide
     * animation style.
     */
    public RedPackageDialog2(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    /**
     * Set by showForRoom before any request and sent as both room arguments of sendRedPackage.
     */
    private String roomId;

    /**
     * 显示红包弹窗 异步加载红包数据
     */
    public void showForRoom(int matchId, String roomId) {
        this.roomId = roomId;
        // Only the first call goes to the network. Later calls reshow the cached configuration
        // with the earlier selections and ignore the matchId they are given.
        if (redPackage == null) {
            loadRedPackage(matchId);
        } else {
            show();
        }
    }

    /**
     * 加载红包数据
     *
     * @param groupId
     */
    private void loadRedPackage(int groupId) {
        // onFail is empty, so if the load fails nothing is cached and the dialog is never shown.
        // The next showForRoom call tries again.
        ApiClient.getApiService()
                .getRedPackageInit(groupId)
                .compose(XApi.<BaseModel<RedPackageResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RedPackageResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RedPackageResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RedPackageResult> baseModel) {
                        // Rendering and show() happen only when the response carries data.
                        // Otherwise the call ends silently.
                        if (baseModel != null && baseModel.data != null) {
                            redPackage = baseModel.data;
                            renderTypeTabs();
                            show();
                        }
                    }
                });
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onRuleClick(View v) {
        if (redPackage == null || redPackage.rule == null) {
            return;
        }
        BoardRuleDialog ruleDialog = new BoardRuleDialog(activity);
        RuleBean rule = redPackage.rule;
        ruleDialog.setTitleAndRules(rule.tle, rule.txt);
    }

    private void onSendClick(View v) {
        // Sends the values stored by the last price and quantity tab taps. These are the price and
        // the quantity themselves, not tab positions.
        if (selectedType == null) {
            return;
        }
        sendRedPacket(selectedType.type, selectedType.priceIndex, selectedType.quantityIndex);
    }

    private void onTypeTabClick(int index, View v) {
        selectTypeTab(index);
    }

    private void onPriceTabClick(int index, View v) {
        selectPriceTab(index);
    }

    private void onQuantityTabClick(int index, View v) {
        selectQuantityTab(index);
    }

    /**
     * 发送红包
     *
     * @param type    红包类型
     * @param money   价格索引
     * @param count   数量索引
     */
    private void sendRedPacket(int type, int money, int count) {
        // On success the dialog closes. On failure onFail does nothing, so the dialog stays open
        // with its selections intact.
        ApiClient.getApiService()
                .sendRedPackage(type, money, count, roomId, roomId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Null until the first successful load. After that it is reused by every showForRoom call.
     */
    private RedPackageResult redPackage;
    /**
     * Refers to an entry inside redPackage.typeConfig. Its priceIndex and quantityIndex fields are
     * updated in place by the tab handlers.
     */
    private RedPackageResult.TypeConfig selectedType;

    private void renderTypeTabs() {
        if (redPackage == null || redPackage.typeConfig == null) {
            return;
        }

        // Clears tabs from any earlier render so they are not added twice.
        binding.llTabType.removeAllViews();
        int initialSelectIndex = 0;
        int childCount = redPackage.typeConfig.size();

        // With zero or one type the tab row is hidden, and a single type's name becomes the title.
        // With zero types, selectTypeTab(0) fails its size check, so selectedType is left
        // unchanged (null on the first load).
        if (childCount <= 1) {
            binding.llTabType.setVisibility(View.GONE);
            if (childCount == 1) {
                binding.tvTitle.setText(redPackage.typeConfig.get(0).name);
            }
        } else {
            binding.llTabType.setVisibility(View.VISIBLE);
            // Zero width with weight 1 makes the tabs split the row equally. The same params
            // object is shared by every tab.
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);

            for (int i = 0; i < childCount; i++) {
                TextView tab = new TextView(activity);
                tab.setTextSize(15);
                tab.setGravity(Gravity.CENTER);
                tab.setText(redPackage.typeConfig.get(i).name);
                tab.setTextColor(Color.WHITE);
                tab.setLayoutParams(tabParams);
                final int tabIndex = i;
                tab.setOnClickListener(v -> onTypeTabClick(tabIndex, v));
                binding.llTabType.addView(tab);

                // typeIndex is matched against each entry's type value, not its position. For
                // types [1, 3] with typeIndex 3, tab 1 starts selected. With no match, tab 0 is
                // used.
                if (redPackage.typeIndex == redPackage.typeConfig.get(i).type) {
                    initialSelectIndex = i;
                }
            }
        }
        selectTypeTab(initialSelectIndex);
    }

    private void renderPriceAndQuantity() {
        if (selectedType == null) {
            return;
        }

        int initialSelectIndex = 0;

        // render price tabs
        binding.llTabPrice.removeAllViews();
        // priceConfig and quantityConfig are read here without a null check, so the selected type
        // must carry both.
        int priceChildCount = selectedType.priceConfig.size();
        LinearLayout.LayoutParams priceTabParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        for (int i = 0; i < priceChildCount; i++) {
            TextView tab = new TextView(activity);
            tab.setTextSize(18);
            tab.setGravity(Gravity.CENTER);
            tab.setText(String.valueOf(selectedType.priceConfig.get(i).price));
            tab.setTextColor(Color.WHITE);
            tab.setLayoutParams(priceTabParams);
            final int tabIndex = i;
            tab.setOnClickListener(v -> onPriceTabClick(tabIndex, v));
            binding.llTabPrice.addView(tab);
            // priceIndex holds a price value. For prices [10, 50, 100] with priceIndex 50, tab 1
            // starts selected. If nothing matches, tab 0 does.
            if (selectedType.priceIndex == selectedType.priceConfig.get(i).price) {
                initialSelectIndex = i;
            }
        }
        selectPriceTab(initialSelectIndex);

        // render quantity tabs
        initialSelectIndex = 0;
        binding.llTabQuantity.removeAllViews();
        int quantityChildCount = selectedType.quantityConfig.length;
        for (int i = 0; i < quantityChildCount; i++) {
            TextView tab = new TextView(activity);
            tab.setTextSize(18);
            tab.setTextColor(Color.WHITE);
            tab.setGravity(Gravity.CENTER);
            tab.setText(String.valueOf(selectedType.quantityConfig[i]));
            // Quantity tabs reuse the price tab layout params, so they also share the row equally.
            tab.setLayoutParams(priceTabParams);
            final int tabIndex = i;
            tab.setOnClickListener(v -> onQuantityTabClick(tabIndex, v));
            binding.llTabQuantity.addView(tab);
            // Matched by quantity value, the same way as prices. For quantities [1, 5, 10] with
            // quantityIndex 10, tab 2 starts selected.
            if (selectedType.quantityIndex == selectedType.quantityConfig[i]) {
                initialSelectIndex = i;
            }
        }
        selectQuantityTab(initialSelectIndex);
    }

    private void selectPriceTab(int index) {
        if (selectedType == null) {
            return;
        }
        // An out-of-range index leaves priceIndex unchanged but still clears the highlight on the
        // other tabs. Only non-world types show the price in the description line.
        if (selectedType.priceConfig != null && index < selectedType.priceConfig.size()) {
            selectedType.priceIndex = selectedType.priceConfig.get(index).price;
            if (!selectedType.isWorld()) {
                binding.tvDesc.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_899), selectedType.priceIndex+""));
            }
        }

        for (int i = 0, childCount = binding.llTabPrice.getChildCount(); i < childCount; i++) {
            TextView childView = (TextView) binding.llTabPrice.getChildAt(i);
            if (index == i) {
                childView.setBackgroundResource(R.drawable.icon_red_package_select_item_bg);
                // The label under the prices shows the reality field of the tapped entry.
                binding.tvPriceDesc.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_897), selectedType.priceConfig.get(i).reality));
            } else {
                childView.setBackgroundResource(0);
            }
        }
    }

    private void selectQuantityTab(int index) {
        if (selectedType == null) {
            return;
        }
        // Stores the quantity value at that position, for example 5 for tab 1 of [1, 5, 10].
        if (selectedType.quantityConfig != null && index < selectedType.quantityConfig.length) {
            selectedType.quantityIndex = selectedType.quantityConfig[index];
        }

        for (int i = 0, childCount = binding.llTabQuantity.getChildCount(); i < childCount; i++) {
            TextView childView = (TextView) binding.llTabQuantity.getChildAt(i);
            if (index == i) {
                childView.setBackgroundResource(R.drawable.icon_red_package_select_item_bg);
            } else {
                childView.setBackgroundResource(0);
            }
        }
    }

    private void selectTypeTab(int index) {
        // redPackage is dereferenced without a check. It is only reached after a successful load
        // has set it.
        if (redPackage.typeConfig != null && index < redPackage.typeConfig.size()) {
            selectedType = redPackage.typeConfig.get(index);
            // World types hide the quantity block with INVISIBLE, which keeps its space, and show
            // the red packet preview instead. Other types show the quantity block and fill in the
            // current user's name and avatar.
            if (selectedType.isWorld()) {
                // 不需要选择数量
                binding.llQuantity.setVisibility(View.INVISIBLE);
                binding.llRedPackage.setVisibility(View.VISIBLE);
            } else {
                binding.llQuantity.setVisibility(View.VISIBLE);
                binding.llRedPackage.setVisibility(View.INVISIBLE);
                binding.tvName.setText(SessionManager.getInstance().getUserInfo().nickname);
                ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, binding.ivHead);
            }

            // Rebuilds the price and quantity tabs for the new type and restores that type's
            // stored choices.
            renderPriceAndQuantity();
        }

        // tab 选中状态切换
        for (int i = 0, childCount = binding.llTabType.getChildCount(); i < childCount; i++) {
            TextView childView = (TextView) binding.llTabType.getChildAt(i);
            if (index == i) {
                childView.setBackgroundResource(R.drawable.shape_btn_theme);
            } else {
                childView.setBackgroundResource(0);
            }
        }
    }

    @Override
    protected void initViews() {
        // Styles the static views and wires their buttons. The tab rows stay empty until data has
        // loaded.
        binding.tvSend.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF7600"), Color.parseColor("#FFB343"), AppUtils.dipToPixel(24)));
        binding.ivHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), Color.WHITE));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivQuestion.setOnClickListener(this::onRuleClick);

        binding.llTabType.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#1a000000"), AppUtils.dipToPixel(20)));

        binding.tvSend.setOnClickListener(this::onSendClick);
    }
}
