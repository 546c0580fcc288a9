/*
 * Shows a daily sign-in calendar and a task list, both filled from one DailySignResult passed to
 * taskInfo after initData asks the presenter to load it. Tapping the check button disables it at
 * once and asks the presenter to claim the sign-in reward. success then marks the calendar as
 * signed, changes the button text and binds the rewards into a dialog. Task rows send their bean's
 * task to claimSignBonus. SignInAdapter puts a ring on the first unsigned day it binds while today
 * is not signed.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.blankj.rxbus.RxBus;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.DailySignResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTaskBinding;
import com.chat.voice.databinding.ItemSignInBinding;
import com.chat.voice.dialog.SignRewardDialog;
import com.chat.voice.ui.adapter.TaskAdapter;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.TaskPresenter;

/**
 * 任务/签到
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding, TaskPresenter> {


    private TaskAdapter taskAdapter;
    private SignInAdapter signInAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppUtils.applyScaleToView(vb.clChest, AppUtils.dipToPixelFloat(343), AppUtils.dipToPixelFloat(287), AppUtils.dipToPixelFloat(375));
        vb.clChest.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(18), Color.WHITE, Color.parseColor("#FFD58E"), AppUtils.dipToPixel(4)));
        int radius = AppUtils.dipToPixel(15);
        vb.nsBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#f5f5f5"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        vb.view2.setBackground(GradientDrawables.hexHorizontalGradient("#FF8928", "#00000000", 0));
        vb.view1.setBackground(GradientDrawables.hexHorizontalGradient("#FF8928", "#00000000", 0));

        // The load starts before the adapters are created. taskInfo uses both adapters, so the
        // result must not reach it before initData ends.
        getP().loadSignInfo();
        taskAdapter = new TaskAdapter(context);
        // A tap on a task row passes that row's task field to the presenter.
        taskAdapter.setListener(bean -> getP().claimSignBonus(bean.task));
        vb.rvTask.setAdapter(taskAdapter);
        vb.rvTask.setBackground(GradientDrawables.hexSolid("#FFD58E", 18));

        signInAdapter = new SignInAdapter(context);
        vb.rvSign.setAdapter(signInAdapter);
        // Four columns, with position 6 spanning two. With seven entries, row one holds days 1 to
        // 4 and row two holds days 5 and 6 plus a double-width day 7.
        GridLayoutManager lm = new GridLayoutManager(context, 4);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position == 6){
                    return 2;
                }
                return 1;
            }
        });
        vb.rvSign.setLayoutManager(lm);

        // The button is greyed and disabled before the claim so it cannot be pressed twice. Only a
        // later taskInfo that reports unsigned enables it again.
        vb.tvCheck.setOnClickListener(v -> {
            setStatus(true);
            getP().claimSignReward();
        });

    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Null info is ignored. The task list height is set to 70 dp per row plus 14 dp, so three
     * tasks give 224 dp. Each term is converted to pixels separately.
     */
    public void taskInfo(DailySignResult info) {
        if(info != null){
            if(info.list != null){
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) vb.rvTask.getLayoutParams();
                lp.height = AppUtils.dipToPixel(70) * info.list.size() + AppUtils.dipToPixel(14);
                vb.rvTask.setLayoutParams(lp);
                taskAdapter.setNewData(info.list);
            }
            // signed must be set before setNewData so that the convert calls it triggers see the
            // current state when deciding on the ring.
            setStatus(info.isSinged());
            signInAdapter.setSigned(info.isSinged());
            signInAdapter.setNewData(info.signList);
        }
    }

    /**
     * Also called with true on tap, before the result of the claim is known.
     */
    private void setStatus(boolean isSigned){
        if(isSigned){
            vb.tvCheck.setTextColor(Color.parseColor("#333333"));
            vb.tvCheck.setBackground(GradientDrawables.hexSolid("#ECECEC", 8));
        }else{
            vb.tvCheck.setBackground(GradientDrawables.hexSolid("#FF6A25", 8));
            vb.tvCheck.setTextColor(Color.WHITE);
        }
        vb.tvCheck.setEnabled(!isSigned);
    }

    /**
     * A null list leaves the screen unchanged. The signed flag is updated but the calendar is not
     * rebound here, so cells already drawn keep their ring until the next rebind.
     */
    public void success(List<RewardItemBean> list) {
        if(list != null){
            signInAdapter.setSigned(true);
            vb.tvCheck.setText(getString(com.chat.common.R.string.HU_APP_KEY_214));
            vb.tvCheck.setTextColor(Color.parseColor("#333333"));
            SignRewardDialog dialog = new SignRewardDialog(context);
            dialog.bindRewards(list);
        }
    }



    /**
     * Unregisters this activity from the default RxBus after the base finish runs.
     */
    @Override
    public void finish() {
        super.finish();
        RxBus.getDefault().unregister(this);
    }

    /**
     * Draws each day cell: days with status 1 are grey with a finish mark, other days are orange,
     * and one ring marks the next day to sign.
     */
    private static class SignInAdapter extends BaseVbAdapter<ItemSignInBinding, DailySignResult.SignBean> {

        /**
         * Set by the activity before new data is bound. While true, no ring is drawn.
         */
        private boolean signed;
        public SignInAdapter(Context context) {
            super(context, R.layout.item_sign_in);
        }
        /**
         * Becomes false the first time a ring is drawn and is never reset. Only one cell in the
         * adapter's lifetime gets the ring, even across later setNewData calls.
         */
        private boolean once = true;
        @Override
        protected void convert(ItemSignInBinding binding, DailySignResult.SignBean bean, int position) {
            binding.tvDay.setText(bean.title);
            // Only the first reward is shown. A null or empty list leaves a reused view's old
            // value and icon in place.
            if(bean.reward != null && !bean.reward.isEmpty()){
                binding.tvValue.setText(bean.reward.get(0).value);
                ILFactory.getLoader().loadNet(binding.ivReward, bean.reward.get(0).icon, ILoader.Options.defaultCenterOptions());
            }
            // The ring is hidden first and shown again only on the one chosen cell.
            binding.viewRing.setVisibility(View.GONE);
            int radius = AppUtils.dipToPixel(6);
            if(bean.status == 1){
                binding.ivFinish.setVisibility(View.VISIBLE);
                binding.tvDay.setTextColor(Color.parseColor("#8C8C8C"));
                binding.tvValue.setTextColor(Color.parseColor("#8C8C8C"));
                binding.tvDay.setBackground(GradientDrawables.solidRadii(Color.parseColor("#CFCFCF"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
                binding.viewBottom.setBackground(GradientDrawables.solidRadii(Color.parseColor("#ECECEC"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
            }else{
                binding.ivFinish.setVisibility(View.GONE);
                if(once && !signed){
                    once = false;
                    binding.viewRing.setVisibility(View.VISIBLE);
                    binding.viewRing.setBackground(GradientDrawables.solidStrokedRect(radius, Color.TRANSPARENT, Color.parseColor("#FF6A25"), AppUtils.dipToPixel(2)));
                }
                binding.tvDay.setTextColor(Color.parseColor("#561B00"));
                binding.tvValue.setTextColor(Color.parseColor("#08041F"));
                binding.viewBottom.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFF4DC"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
                binding.tvDay.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFB728"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
            }
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }
    }

}
