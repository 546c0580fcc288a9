/*
 * Shows a ranking bottom sheet: updateRank fills a header with the caller's own entry, sets a
 * fresh StarRankAdapter for the list, picks one of two header gradients by rankType, and shows the
 * dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSeatStarBoardBinding;
import com.chat.voice.databinding.ItemStarRankBinding;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class StarBoardDialog extends BaseVbDialog<DialogSeatStarBoardBinding, String> {
    public StarBoardDialog(Activity context) {
        super(context);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        dismissDialog();
    }

    public void updateRank(int rankType, RankListBean myRank, List<RankListBean> list) {
        // The header is updated only when both myRank and its userInfo exist; otherwise it keeps
        // whatever it showed before.
        if (myRank != null && myRank.userInfo != null) {
            ILFactory.getLoader().loadCircle(myRank.userInfo.avatar, binding.ivHead);
            binding.tvName.setText(myRank.userInfo.nickname);
            binding.tvMyValue.setText(myRank.value);
        }
        // A new adapter is created on every call, so the list is replaced as a whole rather than
        // refreshed.
        binding.rvStar.setAdapter(new StarRankAdapter(activity, list));
        // rankType 1 selects the first gradient; any other value uses the second.
        if (rankType == 1) {
            binding.flTop.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#DD3EEA"), Color.parseColor("#E45090"), AppUtils.dipToPixel(16)));
        } else {
            binding.flTop.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#97D03A"), Color.parseColor("#38C33B"), AppUtils.dipToPixel(16)));
        }
        show();
    }

    private static class StarRankAdapter extends BaseVbAdapter<ItemStarRankBinding, RankListBean> {
        public StarRankAdapter(Context c, @Nullable List<RankListBean> arrayList) {
            super(c, R.layout.item_star_rank, arrayList);
        }

        @Override
        protected void convert(ItemStarRankBinding binding, RankListBean bean, int position) {
            // Rank numbers are 1-based from the adapter position, so position 0 shows "1". Rows
            // without userInfo set only the rank and value.
            binding.tvStarRank.setText(String.valueOf(position + 1));
            UserInfoBean userInfo = bean.userInfo;
            if (userInfo != null) {
                binding.tvStarName.setText(userInfo.nickname);
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivStarHead);
            }
            binding.tvStarValue.setText(bean.value);
        }
    }

}
