/*
 * Shows room backgrounds in two columns, each item drawn as either a static picture with a
 * selection mark or a dynamic prop card. The prop card shows an icon, a price or remaining time,
 * and an in-use badge. Clicks go to the simpleListener inherited from BaseVbAdapter. For dynamic
 * items the bean's isPlay flag tells the receiver whether the preview button or the card itself
 * was tapped. An item that is neither static nor dynamic leaves all three views hidden.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomBackgroundBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class RoomBackGroundAdapter extends BaseVbAdapter<ItemRoomBackgroundBinding, RoomBackgroundBean> {

    /**
     * Pixel height of every static picture, computed once in the constructor.
     */
    private final int height;

    public RoomBackGroundAdapter(Context context, int screenWidth, @Nullable List<RoomBackgroundBean> data) {
        super(context, R.layout.item_room_background, data);
        // 两列排布，按 375:667 的比例计算高度
        int width = (int) ((screenWidth - AppUtils.dipToPixel(40)) / 2f);
        // For example, with a 1080 px screen and 40 dp = 120 px, the width is (1080 − 120) / 2 =
        // 480 and the height is 667 × 480 / 375 = 853.76, truncated to 853.
        height = (int) (667 * width / 375f);
    }

    @Override
    protected void convert(ItemRoomBackgroundBinding binding, RoomBackgroundBean item, int position) {
        // All three views start hidden so a reused view shows only the branch that matches its
        // current item.
        binding.ivBackground.setVisibility(View.GONE);
        binding.ivSelect.setVisibility(View.GONE);
        binding.flPropItem.setVisibility(View.GONE);

        if (item.isStatic()) {
            binding.ivBackground.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivBackground.getLayoutParams();
            // Only the height is forced; the width comes from the layout.
            layoutParams.height = height;
            binding.ivBackground.setLayoutParams(layoutParams);
            ILFactory.getLoader().loadCornerSkipMemory(item.pic, binding.ivBackground, AppUtils.dipToPixel(5));
            if (item.isSelect()) {
                binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelect.setVisibility(View.GONE);
            }

            binding.ivBackground.setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
            return;
        }

        if (item.isDynamic()) {
            binding.flPropItem.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(binding.ivPropIcon, item.pic, ILoader.Options.defaultCenterOptions());
            binding.tvInUse.setVisibility(View.GONE);
            binding.tvPropPrice.setVisibility(View.GONE);
            binding.tvRestTime.setVisibility(View.GONE);
            // A non-empty remain text always wins; otherwise a used item shows its days and an
            // unused one shows its price.
            if (TextUtils.isEmpty(item.remain)) {
                if (item.isUsed()) {
                    binding.tvRestTime.setVisibility(View.VISIBLE);
                    binding.tvRestTime.setText(item.getDays());
                } else {
                    binding.tvPropPrice.setVisibility(View.VISIBLE);
                    binding.tvPropPrice.setText(item.getPriceStr());
                }
            } else {
                binding.tvRestTime.setVisibility(View.VISIBLE);
                binding.tvRestTime.setText(item.remain);
            }
            if (item.isUsed()) {
                binding.tvInUse.setVisibility(View.VISIBLE);

                int corner = AppUtils.dipToPixel(10);
                // The eight radii are x/y pairs, and this array rounds the first and third corners
                // by 10 dp while leaving the other two square.
                binding.tvInUse.setBackground(GradientDrawables.solidRadii(Color.parseColor("#7592F6"), new float[]{corner, corner, 0, 0, corner, corner, 0, 0}));

                // The item in use gets a 1 dp outlined border; others get a plain rounded fill.
                binding.flPropItem.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(10), Color.parseColor("#f7f7f7"), Color.parseColor("#7592F6"), AppUtils.dipToPixel(1)));
            } else {
                binding.flPropItem.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dipToPixel(10)));
            }
            binding.ivPropStart.setOnClickListener(v -> {
                if (simpleListener != null) {
                    // The preview button forwards even for the item in use, with isPlay set to
                    // true; the flag changes only when a listener exists.
                    item.isPlay = true;
                    simpleListener.onCallBack(item);
                }
            });
            binding.flPropItem.setOnClickListener(v -> {
                // Tapping the card is ignored for the item already in use, and sets isPlay to
                // false otherwise.
                if (simpleListener != null && !item.isUsed()) {
                    item.isPlay = false;
                    simpleListener.onCallBack(item);
                }
            });
        }
    }
}
