/*
 * Shows couple rankings, each row holding two users joined by a heart that carries the pair's
 * value. The style depends on the row index. Rows 0 to 2 have no background, white names and
 * avatar rings in three colours. Row 3 opens a white panel with rounded top corners, and later
 * rows are plain white with a red heart. Each avatar opens its own user's profile.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemLoverRankBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class LoverRankAdapter extends BaseVbAdapter<ItemLoverRankBinding, RankListBean> {
    /**
     * Radius for the two top corners of row 3's panel.
     */
    private final int radius = AppUtils.dipToPixel(15);

    public LoverRankAdapter(Context context, @Nullable List<RankListBean> data) {
        super(context, R.layout.item_lover_rank, data, false);
    }

    @Override
    protected void convert(ItemLoverRankBinding binding, RankListBean item, int i) {
        // These defaults are reapplied on every bind before the index branches override them, so a
        // recycled row never keeps another index's heart, ring or padding.
        binding.tvLoverLink.setBackgroundResource(com.chat.common.R.drawable.icon_lover_ran_heart);
        binding.llLoverItem.setPadding(0, AppUtils.dipToPixel(16), 0, 0);
        binding.ivLover1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                Color.parseColor("#EE929C")));
        binding.ivLover2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                Color.parseColor("#EE929C")));
        // Only the first four radius values are set, which rounds the panel's top edge where it
        // meets the top three.
        if (i == 3) {
            binding.tvLover1.setTextColor(Color.parseColor("#333333"));
            binding.tvLover2.setTextColor(Color.parseColor("#333333"));
            binding.llLoverItem.setBackground(GradientDrawables.solidRadii(
                    Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        } else if (i > 3) {
            // Rows from index 4 on use the red heart and a flat white background with no rounding,
            // continuing row 3's panel.
            binding.tvLoverLink.setBackgroundResource(com.chat.common.R.drawable.icon_lover_ran_heart_red);
            binding.llLoverItem.setBackgroundColor(Color.WHITE);
            binding.tvLover1.setTextColor(Color.parseColor("#333333"));
            binding.tvLover2.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.tvLover1.setTextColor(Color.WHITE);
            binding.tvLover2.setTextColor(Color.WHITE);
            // Each of the first three rows overrides both rings with its own colour. Index 2 also
            // adds 20dp of bottom padding as the gap before the panel starts.
            if (i == 0) {
                binding.ivLover1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                        Color.parseColor("#FFEC0E")));
                binding.ivLover2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                        Color.parseColor("#FFEC0E")));
            } else if (i == 1) {
                binding.ivLover1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                        Color.parseColor("#D6DAE4")));
                binding.ivLover2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                        Color.parseColor("#D6DAE4")));
            } else if (i == 2) {
                binding.ivLover1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                        Color.parseColor("#F2B194")));
                binding.ivLover2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2),
                        Color.parseColor("#F2B194")));
                binding.llLoverItem.setPadding(0, AppUtils.dipToPixel(16), 0, AppUtils.dipToPixel(20));
            }
            // Removing the background lets what lies behind the list show through the top three
            // rows.
            binding.llLoverItem.setBackgroundResource(0);
        }

        binding.tvLoverLink.setText(item.value);
        // A missing userInfo clears the name, the avatar and the click listener, so a recycled row
        // cannot show or open the previous pair's user.
        if (item.userInfo != null) {
            binding.tvLover1.setText(item.userInfo.nickname);
            ILFactory.getLoader().loadCircleSkipMemory(item.userInfo.avatar, binding.ivLover1);

            binding.ivLover1.setOnClickListener(v -> ChatServiceLocator.openProfile(mContext, String.valueOf(item.userInfo.userid)));
        } else {
            binding.tvLover1.setText("");
            binding.ivLover1.setImageDrawable(null);
            binding.ivLover1.setOnClickListener(null);
        }
        // The partner side follows the same rule with loverUserInfo.
        if (item.loverUserInfo != null) {
            binding.tvLover2.setText(item.loverUserInfo.nickname);
            ILFactory.getLoader().loadCircleSkipMemory(item.loverUserInfo.avatar, binding.ivLover2);

            binding.ivLover2.setOnClickListener(v -> ChatServiceLocator.openProfile(mContext, String.valueOf(item.loverUserInfo.userid)));
        } else {
            binding.tvLover2.setText("");
            binding.ivLover2.setImageDrawable(null);
            binding.ivLover2.setOnClickListener(null);
        }
    }
}
