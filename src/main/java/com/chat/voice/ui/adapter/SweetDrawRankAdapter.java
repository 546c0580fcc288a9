/*
 * Binds rank rows with a label, the user's avatar and nickname, a total, and a horizontal strip of
 * gift icons, each followed by its count.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSweetDrawRankBinding;

import app.util.AppUtils;

public class SweetDrawRankAdapter extends BaseVbAdapter<ItemSweetDrawRankBinding, SweetDrawRankBean> {

    public SweetDrawRankAdapter(Context context, @Nullable java.util.List<SweetDrawRankBean> data) {
        super(context, R.layout.item_sweet_draw_rank, data);
    }

    @Override
    protected void convert(ItemSweetDrawRankBinding binding, SweetDrawRankBean item, int pos) {
        binding.tvRank.setText(item.tagLabel);
        // Without userInfo the avatar and name are cleared, so a recycled row does not keep the
        // previous user.
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivRankHead);
            binding.tvRankName.setText(item.userInfo.nickname);
        } else {
            binding.ivRankHead.setImageDrawable(null);
            binding.tvRankName.setText("");
        }
        binding.tvRankDiamonds.setText(item.sum);

        // The gift strip is rebuilt on every bind. Without clearing it, a recycled row would pile
        // up views from earlier items.
        binding.llRankGift.removeAllViews();
        if (item.gifts != null) {
            for (SweetDrawRecordBean gift : item.gifts) {
                // 礼物图片
                ImageView iv = new ImageView(mContext);
                // Each gift adds two views: a 20 by 18dp icon and a 12sp count with 5dp side
                // padding, so n gifts give 2n children.
                iv.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(20), AppUtils.dipToPixel(18)));
                ILFactory.getLoader().loadNet(iv, gift.img, ILoader.Options.defaultCenterOptions());
                binding.llRankGift.addView(iv);
                TextView tv = new TextView(mContext);
                tv.setText(gift.count);
                tv.setTextColor(Color.parseColor("#FDCD33"));
                tv.setTextSize(12);
                tv.setPadding(AppUtils.dipToPixel(5), 0, AppUtils.dipToPixel(5), 0);
                binding.llRankGift.addView(tv);
            }
        }

    }
}
