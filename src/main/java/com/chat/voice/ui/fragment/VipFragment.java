/*
 * Shows the VIP tiers for the signed-in user and lets them buy or send a tier. initData styles the
 * card and buttons, fills avatar and name from SessionManager and asks the presenter for VIP info.
 * The answer comes back through vipInit, which builds one tab per tier, selects the user's current
 * tier or else the first, and shows a reward dialog for that tier's claimable items. changeLevel
 * stores the shown tier in vipBean, and both the buy and send buttons read that field when
 * clicked.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.SVipBean;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.FragmentVipBinding;
import com.chat.voice.dialog.VipRewardDialog;
import com.chat.voice.ui.activity.RoomShareFriendActivity;
import com.chat.voice.ui.adapter.SVipLevelAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.chat.SessionManager;

import app.presenter.VipPresenter;

import app.ui.indicator.MagicIndicatorBinder;

public class VipFragment extends BaseFragment<FragmentVipBinding, VipPresenter> {

    /**
     * Tier currently displayed; null until vipInit runs or when the list is empty.
     */
    private SVipBean vipBean;

    /**
     * User's own tier from the server, 0 until loaded; used to pick the purchase prompt.
     */
    private int currentLevel;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.ivCardBg.getLayoutParams();
        // Keeps a 375:153 width-to-height ratio, e.g. a 1080 px screen gives 1080 * 153 / 375 =
        // 440.64, truncated to 440 px.
        layoutParams.height = (int) (screenWidth * 153 / 375f);
        vb.ivCardBg.setLayoutParams(layoutParams);
        int contentRadius = AppUtils.dipToPixel(16);
        vb.viewContent.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#1affffff"), contentRadius));
        vb.viewBottom.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#33303E"), Color.parseColor("#1C1B23"), 0));
        int radius = AppUtils.dipToPixel(18);
        // The corner radii are mirrored for Arabic locale, so the rounded side of the send button
        // flips with the right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.tvSend.setBackground(GradientDrawables.solidRadii(Color.parseColor("#33303E"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        } else {
            vb.tvSend.setBackground(GradientDrawables.solidRadii(Color.parseColor("#33303E"), new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
        }
        vb.viewBtnBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FDDC83"), Color.parseColor("#C5AA62"), AppUtils.dipToPixel(18)));
        ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivHead);
        vb.tvName.setText(SessionManager.getInstance().getUserInfo().nickname);
        getP().loadVipInfo();
        vb.tvBuy.setOnClickListener(v -> {
            if (vipBean != null) {
                String msg;
                // Three prompts: no current tier, the selected tier equal to the current one, or a
                // different tier.
                if (currentLevel > 0) {
                    if (currentLevel == vipBean.level) {
                        msg = getString(R.string.HU_APP_KEY_422);
                    } else {
                        msg = getString(R.string.HU_APP_KEY_420);
                    }
                } else {
                    msg = getString(R.string.HU_APP_KEY_419);
                }
                TwoButtonDialog.create(context)
                        .setHint(msg)
                        .setHighlightStyle()
                        .setSureCancelText(getString(R.string.HU_APP_KEY_5), getString(R.string.HU_APP_KEY_29))
                        .setSureListener(v1 -> {
                            // The purchase is sent only after the user confirms, using the tier
                            // selected at that moment and the current user id.
                            getP().buyVip(vipBean.level, SessionManager.getInstance().getUserInfo().userid);
                        })
                        .show();
            }
        });
        // Passes the selected tier as a parcelable with TYPE 2; vipBean is null if no tier has
        // been shown yet.
        vb.tvSend.setOnClickListener(v -> {
            Router.newIntent(context).putParcelable("PARCELABLE", vipBean).putInt("TYPE",
                    2).to(RoomShareFriendActivity.class).launch();
        });
    }

    /**
     * A null result is ignored; tvDesc is cleared first so an old expiry text does not stay when
     * no tier gets selected.
     */
    public void vipInit(SVipResult vipResult) {
        if (vipResult != null) {
            currentLevel = vipResult.level;
            vb.tvDesc.setText("");
            if (vipResult.list != null) {
                int len = vipResult.list.size();
                String[] titles = new String[len];
                int selectIndex = 0;
                SVipBean currentVip = null;
                for (int i = 0; i < len; i++) {
                    SVipBean bean = vipResult.list.get(i);
                    // Only the tier equal to the user's level is preselected and checked for
                    // rewards the user can still receive.
                    if (bean.level == vipResult.level) {
                        selectIndex = i;
                        currentVip = bean;

                        List<SVipItemBean> data = new ArrayList<>();
                        for (SVipItemBean item : bean.item) {
                            if (item.canReceive()) {
                                data.add(item);
                            }
                        }
                        if (!data.isEmpty()) {
                            new VipRewardDialog(context).showRewards(data);
                        }
                    }
                    // Tab titles are built from the level, e.g. level 3 gives "VIP3".
                    titles[i] = "VIP" + bean.level;
                }
                // When the user's level matches no tier, the first tier is shown; an empty list
                // leaves currentVip null and changeLevel only clears vipBean.
                if (currentVip == null && len > 0) {
                    currentVip = vipResult.list.get(0);
                }
                changeLevel(currentVip);
                new MagicIndicatorBinder(context, titles, vb.magicTab, null,
                        20, Color.parseColor("#4dffffff"), Color.parseColor("#FAD592"), new Integer[]{Color.parseColor(
                        "#FED995")})
                        .setItemClickCallback(position -> {
                            // Tab positions match indexes into vipResult.list, since titles were
                            // filled in the same order.
                            changeLevel(vipResult.list.get(position));
                        });
                // Highlights the preselected tier's tab, matching the tier that changeLevel just
                // showed.
                vb.magicTab.getNavigator().onPageSelected(selectIndex);
            }
        }
    }

    /**
     * Updates price texts, privilege list, expiry and privilege count for the chosen tier, then
     * starts the tier's animations.
     */
    private void changeLevel(SVipBean bean) {
        this.vipBean = bean;
        if (bean != null) {
            vb.tvPriceDesc.setText(bean.priceTxt);
            vb.tvPriceHint.setText(bean.give);
            vb.rvPrivilege.setAdapter(new SVipLevelAdapter(bean.item));
            vb.tvDesc.setText(bean.etime);
            // The card animation is stopped first so the previous tier's card does not keep
            // playing when the new tier has no card animation.
            vb.ivCardBg.stopAnimation(true);
            int size = bean.item.size();
            int activeCount = 0;
            // Counts privileges the tier grants, e.g. 8 items with 5 granted gives "(5/8)".
            for (int i = 0; i < size; i++) {
                if (bean.item.get(i).hasPrivilege()) {
                    activeCount++;
                }
            }
            vb.tvPrivilegeCount.setText(getCount(size, activeCount));
            if (bean.item != null) {
                for (SVipItemBean itemBean : bean.item) {
                    // Items are matched by name: "exclusiveFrame" plays over the head wear and
                    // "roomCard" plays on the card, the latter only when an SVGA directory is
                    // given.
                    if (TextUtils.equals("exclusiveFrame", itemBean.name)) {
                        SvgaPlayerManager.getInstance().play(SvgBean.build(itemBean.animateShow), vb.ivHeadWear);
                    } else if (TextUtils.equals("roomCard", itemBean.name)) {
                        if (itemBean.animateShow != null && !TextUtils.isEmpty(itemBean.animateShow.svgaDir)) {
                            SvgaPlayerManager.getInstance().play(SvgBean.build(itemBean.animateShow), vb.ivCardBg);
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats as "(count/total)", with the count first.
     */
    private String getCount(int total, int count) {
        return "(" + count + "/" + total + ")";
    }
}
