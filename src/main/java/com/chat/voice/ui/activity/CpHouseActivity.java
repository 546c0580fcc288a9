/*
 * Shows the love-nest page for one user. initData styles the views, builds the reward adapter,
 * wires the arrows and asks the presenter for house info; the presenter hands the result back
 * through houseInfo. houseInfo stores the result and picks a starting entry by level. showHouse
 * draws one entry: its tips, background, lock state or looping animation, and reward list. The
 * previous and next arrows move currentPos with wrap-around and redraw. prizeAdapter is created in
 * initData, and it must exist before showHouse runs, because showHouse calls setNewData on it.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.chat.SessionManager;
import app.presenter.CpHousePresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.CpHouseInfoResult;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityCpHouseBinding;
import com.chat.voice.databinding.ItemLoverGiftBinding;
import com.chat.voice.dialog.CpHousePrizeDialog;

/**
 * 爱巢页面
 */
public class CpHouseActivity extends BaseActivity<ActivityCpHouseBinding, CpHousePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_house;
    }

    /**
     * Latest house info from the presenter; the arrow handlers and showArrow read it, and it stays
     * null until houseInfo receives a non-null result.
     */
    private CpHouseInfoResult result;
    private PrizeAdapter prizeAdapter;
    /**
     * Index into result.list of the entry on screen; houseInfo, the arrow handlers and showArrow
     * all share it.
     */
    private int currentPos;

    /**
     * Stores the result even when its list is null, but then draws nothing. With a non-zero level
     * it shows the highest entry the level has reached; with level 0 it shows the first entry and
     * leaves currentPos unchanged.
     */
    public void houseInfo(CpHouseInfoResult result) {
        if (result != null) {
            this.result = result;
            if (result.list == null) return;
            if (result.level != 0) {
                //同一层去当前显示
                int size = result.list.size();
                // Scans from the end for the last entry whose level is at or below the result
                // level. With entry levels 1, 2, 3 and result level 2, i=2 is skipped and i=1
                // matches, so currentPos becomes 1. If no entry matches, nothing is shown.
                for (int i = size - 1; i >= 0; i--) {
                    CpHouseInfoResult.CpHouseBean houseBean = result.list.get(i);
                    if (result.level >= houseBean.level) {
                        this.currentPos = i;
                        showHouse(result.list.get(i));
                        break;
                    }
                }
            } else {
                if (!result.list.isEmpty()) {
                    showHouse(result.list.get(0));
                }
            }

        }
    }

    /**
     * Makes both arrows visible, then hides the previous arrow on the first entry or the next
     * arrow on the last entry; only one branch runs.
     */
    private void showArrow() {
        if (this.result == null || this.result.list == null) return;
        vb.ivLast.setVisibility(View.VISIBLE);
        vb.ivNext.setVisibility(View.VISIBLE);
        if (this.currentPos == 0) {
            vb.ivLast.setVisibility(View.INVISIBLE);
        } else if (this.currentPos == this.result.list.size() - 1) {
            vb.ivNext.setVisibility(View.INVISIBLE);
        }
    }

    //设置爱巢信息（根据等级）
    private void showHouse(CpHouseInfoResult.CpHouseBean item) {
        if (item != null) {
            showArrow();
            //tips
            if (TextUtils.isEmpty(item.tips)) {
                vb.tvTips.setVisibility(View.GONE);
            } else {
                vb.tvTips.setText(item.tips);
                vb.tvTips.setVisibility(View.VISIBLE);
            }

            //爱巢背景图
            ILFactory.getLoader().loadNet(vb.ivCpHouse, item.back, ILoader.Options.defaultCenterOptions());
            //描述文字
            vb.tvHouseDesc.setText(item.name);

            // A locked entry shows the lock icon, and its animation is cleared as well as hidden
            // so an earlier entry's animation stops.
            if (item.isLock()) {
                //爱巢未开启
                vb.ivCpLock.setVisibility(View.VISIBLE);
                vb.ivHouseAnim.clearAll();
                vb.ivHouseAnim.setVisibility(View.GONE);
            } else {
                //爱巢装饰动效
                if (item.animate != null && !TextUtils.isEmpty(item.animate.svgaDir)) {
                    // Clears any previous animation before playing. The loop flag is set on the
                    // bean itself, so the decoration repeats until another entry is shown.
                    vb.ivHouseAnim.clearAll();
                    vb.ivHouseAnim.setVisibility(View.VISIBLE);
                    item.animate.loop = true;
                    vb.ivHouseAnim.playBean(item.animate, null);
                } else {
                    vb.ivHouseAnim.setVisibility(View.GONE);
                }
                vb.ivCpLock.setVisibility(View.GONE);
            }

            //奖励列表
            prizeAdapter.setNewData(item.reward);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //奖励背景
        vb.llPrize.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFF1F9"), AppUtils.dipToPixel(16)));
        vb.tvPrize.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), getString(com.chat.common.R.string.HU_APP_KEY_1346), Color.WHITE, Color.parseColor("#FFF3CC")));
        //提示背景
        vb.tvTips.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d210215"), AppUtils.dipToPixel(50)));
        // Scales the top block against a 375 by 442 design size measured at a 375 width.
        AppUtils.applyScaleToView(vb.clTop, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(442), AppUtils.dipToPixelFloat(375));

        // Without a USER_ID extra, the page shows the logged-in user's own house.
        long userId = getIntent().getLongExtra("USER_ID", SessionManager.getInstance().getUserInfo().userid);
        //获取爱巢列表
        getP().loadHouseInfo(userId);
        // Steps back with wrap-around: with 3 entries, position 0 goes to 2.
        vb.ivLast.setOnClickListener(view -> {
            if (result == null || result.list == null) return;
            int size = result.list.size();
            if (currentPos > 0) {
                currentPos--;
            } else {
                currentPos = size - 1;
            }
            showHouse(result.list.get(currentPos));
        });
        // Steps forward with wrap-around: with 3 entries, position 2 goes to 0.
        vb.ivNext.setOnClickListener(view -> {
            if (result == null || result.list == null) return;
            int size = result.list.size();
            if (currentPos < size - 1) {
                currentPos++;
            } else {
                currentPos = 0;
            }
            showHouse(result.list.get(currentPos));
        });
        //奖励列表
        prizeAdapter = new PrizeAdapter(context);
        // Plays the tapped reward's animation in the overlay. The false argument is passed as it
        // stands, and onEnd hides the overlay again; vb is checked because the callback can arrive
        // after the views are released.
        prizeAdapter.setListener(item -> {
            vb.animPlayView.setVisibility(View.VISIBLE);
            vb.animPlayView.playResource(item.animate, false, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd() {
                    if (vb != null) {
                        vb.animPlayView.setVisibility(View.GONE);
                    }
                }
            });
        });
        vb.rvList.setAdapter(prizeAdapter);
    }

    /**
     * Binds one reward row. Its play icon reports to the listener set in initData, and tapping the
     * row opens the icon dialog.
     */
    private static class PrizeAdapter extends BaseVbAdapter<ItemLoverGiftBinding, CpHouseInfoResult.HouseRewardBean> {

        public PrizeAdapter(Context context) {
            super(context, R.layout.item_lover_gift);
        }

        @Override
        protected void convert(ItemLoverGiftBinding vb, CpHouseInfoResult.HouseRewardBean item, int position) {

            //奖励图标
            ILFactory.getLoader().loadNet(vb.ivRing, item.icon, ILoader.Options.defaultCenterOptions());
            // Clears any compound drawable so a recycled row shows only the value text.
            vb.tvDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            vb.tvDiamonds.setText(item.value);

            //点击动效
            if (item.animate != null && !TextUtils.isEmpty(item.animate)) {
                vb.ivPlay.setVisibility(View.VISIBLE);
                // The play icon appears only when the reward has a non-empty animation, so the
                // listener never gets a reward without one.
                vb.ivPlay.setOnClickListener(v -> dispatchClick(item, v));
            } else {
                vb.ivPlay.setVisibility(View.GONE);
            }
            //点击展示图标
            vb.clItem.setOnClickListener(v -> showRewardDialog(item, v));
        }

        private void dispatchClick(CpHouseInfoResult.HouseRewardBean info, View view) {
            if (this.simpleListener != null) {
                this.simpleListener.onCallBack(info);
            }
        }

        //点击图标展示大图
        private void showRewardDialog(CpHouseInfoResult.HouseRewardBean info, View view) {
            // Casts the adapter context to Activity; this works because initData passes the
            // activity itself.
            new CpHousePrizeDialog((Activity) mContext).showPrizeIcon(info.icon);
        }
    }
}
