/*
 * Fills the reward dialog from one BoxBean and shows it. Title color and text, avatar, background
 * image, and either a reward grid or a crying face are each chosen from the bean's fields. A big
 * box names the user in its title, while other boxes get a fixed title depending on whether there
 * is a reward.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.BoxBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomBoxRewardBinding;
import com.chat.voice.ui.adapter.RoomBoxRewardAdapter;

import app.util.AppUtils;

/**
 * 宝箱奖励
 */
public class RoomBoxRewardDialog extends BaseVbDialog<DialogRoomBoxRewardBinding, String> {
    public RoomBoxRewardDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {

    }

    /**
     * A null bean leaves the dialog hidden.
     */
    public void bindBox(BoxBean boxBean) {
        if (null==boxBean) return;
        try {
            // The title color comes from the clr string. A value that Color.parseColor rejects
            // throws, and the exception is caught, so the title keeps its current color and
            // binding continues.
            if (!TextUtils.isEmpty(boxBean.clr)) {
                binding.tvTitle.setTextColor(Color.parseColor(boxBean.clr));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        // A big box inserts the user's nickname into a placeholder string for its title, or an
        // empty string when userInfo is null. It shows the avatar slot, which gets no image
        // without userInfo.
        if (boxBean.isBigBox()){
            binding.tvTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_694),boxBean.userInfo!=null?boxBean.userInfo.nickname:""));
            binding.ivBoxHead.setVisibility(View.VISIBLE);
            if (boxBean.userInfo!=null) {
                ILFactory.getLoader()
                        .loadCircle(boxBean.userInfo.avatar, binding.ivBoxHead);
            }
        }else{
            binding.ivBoxHead.setVisibility(View.GONE);
        }
        ILFactory.getLoader().loadNet(binding.ivBg, boxBean.bgImg);
        if (boxBean.hasReward()) {
            binding.ivCryFace.setVisibility(View.GONE);
            // Two columns for two or more rewards, one column for a single reward.
            int spanCount = boxBean.reward.size() > 1 ? 2 : 1;
            binding.rvBoxReward.setVisibility(View.VISIBLE);
            binding.rvBoxReward.setLayoutManager(new GridLayoutManager(activity, spanCount));
            binding.rvBoxReward.setAdapter(new RoomBoxRewardAdapter(activity, boxBean.clr, boxBean.reward));
            // Only small boxes get this fixed title; a big box keeps the nickname title set above.
            if (!boxBean.isBigBox())binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_194));
        } else {
            binding.ivCryFace.setVisibility(View.VISIBLE);
            if (!boxBean.isBigBox())binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_706));

            binding.rvBoxReward.setVisibility(View.GONE);
        }

        show();
    }


}
