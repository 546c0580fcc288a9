/*
 * Shows a dark dialog with a grid of VIP reward items. OK closes it and claims all listed rewards
 * at once by sending their names, joined with commas, to receiveVipReward. A successful reply is
 * handed to RewardReceiveSubscriber, which opens a RewardDialog listing what was granted.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogVipReceiveRewardBinding;
import com.chat.voice.databinding.ItemVipRewardBinding;

import app.api.ApiClient;
import app.util.GradientDrawables;

import java.util.List;

public class VipRewardDialog extends BaseVbDialog<DialogVipReceiveRewardBinding, String> {

    public VipRewardDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // The OK button gets a gold gradient and the panel gets a dark fill with rounded corners.
        binding.tvOk.setBackground(GradientDrawables.hexGradientDrawable("#FDDC83", "#C5AA62", 18));
        binding.clBg.setBackground(GradientDrawables.hexSolid("#1C1B23", 16));
    }

    /**
     * A null or empty list shows nothing.
     */
    public void showRewards(List<SVipItemBean> list) {
        if (list != null && !list.isEmpty()) {
            // The column count is the item count capped at 3. For example, 2 items give 2 columns,
            // and 5 items give 3 columns over two rows.
            int span = list.size();
            if (span > 3) {
                span = 3;
            }
            binding.rvReward.setLayoutManager(new GridLayoutManager(activity, span));
            binding.rvReward.setAdapter(new RewardAdapter2(activity, list));


            // The dialog is shown before the OK listener is bound. Binding happens right after, in
            // the same call, so nothing can be tapped in between.
            show();

            // Joins the names with commas and no trailing comma. For example, "a", "b", "c"
            // becomes "a,b,c", and a single item gives just its name.
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                sb.append(list.get(i).name);
                if (i < size - 1) {
                    sb.append(",");
                }
            }
            // Each call binds a new listener with its own name list, replacing any earlier one.
            binding.tvOk.setOnClickListener(v-> receiveReward(sb, v));
        }
    }

    private void receiveReward(StringBuilder sb, View v) {
        // The dialog closes before the request is sent. The subscriber keeps this dialog only to
        // reach its activity for the result dialog.
        dismissDialog();
        ApiClient.getApiService().receiveVipReward(sb.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new RewardReceiveSubscriber(this));
    }

    /**
     * Binds each reward's image and description into one grid cell, with no click handling.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<ItemVipRewardBinding, SVipItemBean> {

        public RewardAdapter2(Context context, @Nullable List<SVipItemBean> data) {
            super(context, R.layout.item_vip_reward, data);
        }

        @Override
        protected void convert(ItemVipRewardBinding adapterBinding, SVipItemBean bean, int i) {
            ILFactory.getLoader().loadNet(adapterBinding.ivReward, bean.getImg(), ILoader.Options.defaultCenterOptions());
            adapterBinding.tvReward.setText(bean.desc);
        }


    }
}
