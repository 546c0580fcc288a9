/*
 * Dialog that lists star rankings. setRankList builds a new StarRankAdapter over the given list
 * and shows the dialog, and each row shows a rank number, the user and a value.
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
import com.chat.voice.databinding.DialogSeatStarRankBinding;
import com.chat.voice.databinding.ItemStarRankBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class StarRankDialog extends BaseVbDialog<DialogSeatStarRankBinding, String> {

    public StarRankDialog(Activity activity) {
        super(activity);
        setFullWidth();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        binding.llBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FFB343"),
                Color.parseColor("#b3ffffff"), AppUtils.dipToPixel(12)));
    }

    /**
     * A null list leaves the dialog hidden. Each call replaces the adapter rather than updating
     * the existing rows.
     */
    public void setRankList(List<RankListBean> list) {
        if (list != null) {
            binding.rvRank.setAdapter(new StarRankAdapter(activity, list));
            show();
        }
    }

    private static class StarRankAdapter extends BaseVbAdapter<ItemStarRankBinding, RankListBean> {

        public StarRankAdapter(Context context, @Nullable List<RankListBean> data) {
            super(context, R.layout.item_star_rank, data);
        }

        @Override
        protected void convert(ItemStarRankBinding binding, RankListBean item, int pos) {
            // The divider is hidden on every row.
            binding.viewLine.setVisibility(View.GONE);
            // The rank number is the row position plus one, so the first entry shows 1, and the
            // order is taken from the list as given.
            binding.tvStarRank.setText(String.valueOf(pos + 1));
            UserInfoBean userInfo = item.userInfo;
            // Rows without userInfo skip both the name and the avatar.
            if (userInfo != null) {
                binding.tvStarName.setText(userInfo.nickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivStarHead);
            }
            binding.tvStarValue.setText(item.value);
        }
    }
}
