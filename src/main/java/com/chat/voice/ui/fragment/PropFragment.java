/*
 * Shows a grid of props for one shop category, plus a purchase panel that slides up for the tapped
 * prop. The presenter delivers the list through propList into ShopPropAdapter. Tapping an item, or
 * the previous/next arrows, calls showPurchaseItem. That method records currentBean, slides the
 * panel in, plays an SVGA preview or loads the icon, and builds one duration button per kit entry.
 * Picking a button, or the default first one, stores kidBean and shows its price. The buy and send
 * actions then read currentBean and kidBean. The type argument turns off sending for the point
 * shop, and buySuccess asks PropActivity to refresh the point balance.
 */
package com.chat.voice.ui.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.bean.PropPurchaseBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentPropBinding;
import com.chat.voice.dialog.PropConfirmDialog;
import com.chat.voice.ui.activity.PropActivity;
import com.chat.voice.ui.activity.RoomShareFriendActivity;
import com.chat.voice.ui.adapter.ShopPropAdapter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.List;

import app.chat.SessionManager;
import app.presenter.PropFragmentPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class PropFragment extends BaseFragment<FragmentPropBinding, PropFragmentPresenter> {
    private ShopPropAdapter propAdapter;
    /**
     * isShowItem records whether the purchase panel is slid in, so toggleItem knows which way to
     * animate; isPointShop is set only when the TYPE argument is 1.
     */
    private boolean isShowItem, isPointShop;//是否是积分购买
    /**
     * Pixel height of the purchase panel, added as bottom padding to the list so its last rows can
     * scroll above the panel.
     */
    private int bottomHeight;
    /**
     * Prop shown in the panel; its position field is the adapter index that the arrow buttons step
     * from.
     */
    private PropBean currentBean;
    /**
     * Chosen purchase option of currentBean, assigned only through setPrice; its kid and coins
     * feed the buy dialog and request, and it is passed to the share screen.
     */
    private PropPurchaseBean kidBean;
    /**
     * Category config from the arguments; cateid selects the list to load, and menu == 1 shows the
     * user's avatar in the preview.
     */
    private PropConfigBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prop;
    }

    /**
     * 按钮选择状态变更
     *
     * @param position 当前选择的位置
     */
    private void changeSelect(int position) {
        // Walks every child of the option row; only the TextView at position gets the gradient and
        // becomes kidBean through setPrice, while the others turn dark. For example, with three
        // options and index 2 tapped, kit.get(2) becomes kidBean and children 0 and 1 go dark; the
        // size check skips the price when the row is longer than the kit.
        int count = vb.llPurchaseItems.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = vb.llPurchaseItems.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (i == position) {
                    //设置对应价格
                    if (currentBean != null && currentBean.kit != null && position < currentBean.kit.size()) {
                        setPrice(currentBean.kit.get(position));
                    }
                    textView.setBackground(GradientDrawables.hexHorizontalGradient("#FFDA7B", "#C5810B", 50));
                } else {
                    textView.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#332C21"), AppUtils.dipToPixel(50)));
                }
            }
        }
    }

    /**
     * 将秒数转为天数显示
     *
     * @param days   天数描述
     * @param second 秒数
     * @return 显示的天数
     */
    private String getDays(String days, long second) {
        String allDay = "";
        try {
            // Integer division drops partial days: 172800 seconds gives 2, 86399 gives 0; if the
            // replacement throws, the empty string is returned and the button shows no label.
            allDay = AppUtils.replacePlaceholder(days, String.valueOf(second / 3600 / 24));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return allDay;
    }

    /**
     * TYPE 1 marks the point shop, and TYPE 2 makes the list request pass 1 instead of 0 as its
     * second argument.
     */
    public static Fragment getInstance(PropConfigBean bean, int type) {
        PropFragment fragment = new PropFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putParcelable("PARCELABLE", bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Closing goes through toggleItem, which ignores its position argument when the panel is
        // already shown and slides it down.
        vb.ivClose.setOnClickListener(v -> toggleItem(0));
        //设置发送按钮边框
        vb.tvSend.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(50), Color.parseColor("#FFD97B"), AppUtils.dipToPixel(1)));
        vb.tvBuy.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FFDA7B"), Color.parseColor("#C5810B")
                , AppUtils.dipToPixel(50)));
        // The panel is scaled to a 375:363 design ratio, and bottomHeight derives the same height
        // from the screen width: for a 1080 px screen, 1080 * 363 / 375 gives 1045 px.
        AppUtils.applyScaleToView(vb.viewBottom, AppUtils.dipToPixelFloat(375.0F), AppUtils.dipToPixelFloat(363.0F),
                AppUtils.dipToPixelFloat(375.0F));
        bottomHeight = (int) (screenWidth * 363 / 375.0F);

        if (getArguments() != null) {
            bean = getArguments().getParcelable("PARCELABLE");
            int type = getArguments().getInt("TYPE");
            // In point-shop mode the send button stays hidden, and showPurchaseItem leaves it
            // alone.
            if (type == 1) {
                //是积分购买，发送按钮不可见
                isPointShop = true;
                vb.tvSend.setVisibility(View.GONE);
            } else {
                vb.tvSend.setVisibility(View.VISIBLE);
                // Opens the friend picker with the shown prop and its chosen option, marked with
                // TYPE 1.
                vb.tvSend.setOnClickListener(v -> {
                    if (currentBean != null) {
                        Router.newIntent(context)
                                .putParcelable("PARCELABLE", currentBean)
                                .putParcelable("POSITION", kidBean)
                                .putInt("TYPE", 1)
                                .to(RoomShareFriendActivity.class)
                                .launch();
                    }
                });
            }
            vb.tvBuy.setOnClickListener(v -> {
                PropConfirmDialog propConfirmDialog = new PropConfirmDialog(context);
                // The dialog shows the chosen option's coins; the confirm callback checks both
                // beans again before requesting the purchase with the prop pid, option kid and 0L.
                propConfirmDialog.bindProp(currentBean, kidBean.coins).setCallback(gold -> {
                    if (currentBean != null && kidBean != null) {
                        getP().buyProp(currentBean.pid, kidBean.kid, 0L);
                    }
                });
            });
            propAdapter = new ShopPropAdapter(context, false, screenWidth);
            vb.propRv.setAdapter(propAdapter);
            propAdapter.setListener(prop -> showPurchaseItem(prop));
            // The result comes back asynchronously through propList.
            getP().loadPropList(bean.cateid, type != 2 ? 0 : 1);
            //切换下一个
            vb.ivNext.setOnClickListener(v -> {
                // Steps only when the current prop is not the last one. The neighbour's position
                // is set here because it is fetched by index; it is then marked selected and
                // shown. The flag is cleared on the adapter's recorded selection, and both rows
                // are redrawn.
                if (currentBean != null && currentBean.position < propAdapter.getData().size() - 1) {
                    PropBean bean = propAdapter.getItem(currentBean.position + 1);
                    if (bean != null) {
                        bean.position = currentBean.position + 1;
                        bean.isSelect = true;
                        showPurchaseItem(bean);
                        //将原来的置为非选择
                        PropBean select = propAdapter.getItem(propAdapter.getSelectPos());
                        if (select != null) {
                            select.isSelect = false;
                        }
                        propAdapter.notifyItemChanged(propAdapter.getSelectPos());
                        propAdapter.notifyItemChanged(bean.position);
                    }
                }
            });
            //切换上一个
            vb.ivLast.setOnClickListener(v -> {
                // Mirror of the next button, stepping back and stopping at index 0.
                if (currentBean != null && currentBean.position > 0) {
                    PropBean bean = propAdapter.getItem(currentBean.position - 1);
                    if (bean != null) {
                        bean.position = currentBean.position - 1;
                        bean.isSelect = true;
                        showPurchaseItem(bean);
                        //将原来的置为非选择
                        PropBean select = propAdapter.getItem(propAdapter.getSelectPos());
                        if (select != null) {
                            select.isSelect = false;
                        }
                        propAdapter.notifyItemChanged(propAdapter.getSelectPos());
                        propAdapter.notifyItemChanged(bean.position);
                    }
                }
            });
        }

        vb.viewBottom.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight,
                                       int extendHeight) {
                // When the user releases a pull with the header past 30 percent, an open panel
                // closes; moves while still dragging are ignored.
                if (!isDragging) {
                    if (percent > 0.3f) {
                        if (isShowItem) {
                            toggleItem(0);
                        }
                    }
                }
            }
        });
    }

    //设置价格
    private void setPrice(PropPurchaseBean bean) {
        // A null option is ignored, so the previous kidBean and price stay in place.
        if (bean != null) {
            kidBean = bean;
            vb.tvPropPrice.setText(bean.coins);
        }
    }


    /**
     * 显示购买项布局
     */
    private void showPurchaseItem(PropBean bean) {
        // currentBean is assigned even when bean is null; all the panel work below runs only for a
        // non-null prop.
        currentBean = bean;
        if (bean != null) {
            // Outside the point shop, the send button is hidden for props where isSSVip is true
            // and shown for the rest.
            if (!isPointShop) {
                if (bean.isSSVip()) {
                    vb.tvSend.setVisibility(View.GONE);
                } else {
                    vb.tvSend.setVisibility(View.VISIBLE);
                }
            }
            // Slides the panel in only when it is hidden, so switching props with the arrows keeps
            // it in place.
            if (!isShowItem) {
                toggleItem(bean.position);
            }

            // Both arrows are reset to enabled first; then the one at the reached end of the list
            // is greyed out and disabled.
            vb.ivNext.setEnabled(true);
            vb.ivLast.setEnabled(true);
            vb.ivLast.setImageResource(com.chat.common.R.drawable.icon_prop_next_light);
            vb.ivNext.setImageResource(com.chat.common.R.drawable.icon_prop_next_light);

            //如果选中的是第一个
            if (currentBean.position == 0) {
                vb.ivLast.setImageResource(com.chat.common.R.drawable.icon_prop_next_gray);
                vb.ivLast.setEnabled(false);
            }
            //如果选中的是最后一个
            else if (currentBean.position == propAdapter.getData().size() - 1) {
                vb.ivNext.setEnabled(false);
                vb.ivNext.setImageResource(com.chat.common.R.drawable.icon_prop_next_gray);
            }
            // The avatar view starts invisible and is shown with the user's circular avatar only
            // for categories whose menu is 1.
            vb.ivProp.setVisibility(View.INVISIBLE);
            if (this.bean != null && this.bean.menu == 1) {
                vb.ivProp.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivProp);
            }
            // An SVGA preview plays when svgaDir is non-empty; otherwise the static icon loads and
            // the animation view's image is cleared, so an earlier prop's frame is not left
            // behind.
            if (bean.animateShow != null && !TextUtils.isEmpty(bean.animateShow.svgaDir)) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(bean.animateShow), vb.ivPropAnim);
            } else {
                vb.ivProp.setVisibility(View.VISIBLE);
                vb.ivPropAnim.setImageResource(0);
                ILFactory.getLoader().loadNet(vb.ivProp, bean.propIcon, ILoader.Options.defaultCenterOptions());
            }
            // 添加购买项

            List<PropPurchaseBean> purchaseKit = currentBean.kit;
            if (purchaseKit != null && !purchaseKit.isEmpty()) {
                // The option row is rebuilt for each prop; when kit is null or empty, the previous
                // buttons and kidBean are left unchanged.
                vb.llPurchaseItems.removeAllViews();
                String name = getString(com.chat.common.R.string.HU_APP_KEY_127);
                for (int i = 0, size = currentBean.kit.size(); i < size; i++) {
                    TextView textView = new TextView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dipToPixel(106),
                            AppUtils.dipToPixel(41));
                    // The first option is highlighted and priced at once, so a newly shown prop
                    // starts with its first option chosen.
                    if (i == 0) {
                        layoutParams.setMarginStart(AppUtils.dipToPixel(16));
                        //设置背景渐变
                        textView.setBackground(GradientDrawables.hexHorizontalGradient("#FFDA7B", "#C5810B", 50));
                        //设置对应价格
                        setPrice(currentBean.kit.get(i));
                    } else {
                        layoutParams.setMarginStart(AppUtils.dipToPixel(12));
                        textView.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#332C21"), AppUtils.dipToPixel(50)));
                    }
                    textView.setLayoutParams(layoutParams);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(16);
                    // The label is the string resource with the whole-day count from getDays put
                    // in.
                    textView.setText(getDays(name, currentBean.kit.get(i).second));
                    vb.llPurchaseItems.addView(textView);
                    // The loop index is copied into a final so each click handler selects its own
                    // option.
                    final int index = i;
                    textView.setOnClickListener(v -> changeSelect(index));
                }
            }
        }
    }

    /**
     * 显示/隐藏道具购买列表
     * 就是个动画
     */
    private void toggleItem(int position) {
        // Hiding slides the panel down by the screen height and drops the list padding at once.
        // Showing makes it visible and slides it up. After 500 ms it adds the padding and scrolls
        // to position; the null check skips that step if the binding is gone by then.
        if (isShowItem) {
            isShowItem = false;
            ObjectAnimator.ofFloat(vb.viewBottom, View.TRANSLATION_Y, 0.f, screenHeight).start();
            vb.propRv.setPadding(0, 0, 0, 0);
        } else {
            isShowItem = true;
            vb.viewBottom.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(vb.viewBottom, View.TRANSLATION_Y, screenHeight, 0.f).start();
            timer(500L, () -> {
                if (vb != null) {
                    vb.propRv.setPadding(0, 0, 0, bottomHeight);
                    vb.propRv.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * 获取道具列表信息
     *
     * @param list 道具
     */
    public void propList(List<PropBean> list) {
        // Replaces the adapter data; the arrow buttons and getSelectPos index into this list.
        propAdapter.setNewData(list);
    }


    /**
     * 购买道具成功
     */
    public void buySuccess() {
        // The point balance is refreshed only when the host is PropActivity.
        if (getActivity() instanceof PropActivity) {
            ((PropActivity) getActivity()).updatePoint();
        }
    }
}
