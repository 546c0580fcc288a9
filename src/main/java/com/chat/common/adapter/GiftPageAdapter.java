/*
 * Binds gift items into the cells of a gift picker page, showing a quantity badge, the price with
 * a green coin for free gifts or a diamond otherwise, up to two badge icons taken from func, and a
 * highlighted, pulsing look for the selected gift. Selection is single: lastSelect holds the
 * position of the item last bound as selected, and a click clears the flag at that position, sets
 * it on the clicked item, rebinds both cells and passes the item to simpleListener. Both price
 * drawables are loaded once in the constructor and shared by every cell.
 */
package com.chat.common.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.databinding.ItemGiftPageBinding;
import com.chat.common.helper.ImageLoaderHelper;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class GiftPageAdapter extends BaseVbAdapter<ItemGiftPageBinding, GiftItemBean> {
    private final Drawable freeCoin;
    private final Drawable diamondCoin;
    /**
     * Starts at 0, so before any selected item has been bound, the first click clears the flag of
     * item 0.
     */
    private int lastSelect;

    public GiftPageAdapter(Context context, @Nullable List<GiftItemBean> data) {
        super(context, R.layout.item_gift_page, data);
        freeCoin = ContextCompat.getDrawable(context, R.drawable.icon_coin_green);
        // Explicit 12dp bounds are needed because setCompoundDrawables draws the drawable with its
        // current bounds, while diamondCoin goes through setCompoundDrawablesWithIntrinsicBounds,
        // which sets bounds from the drawable's own size.
        if (freeCoin != null) {
            freeCoin.setBounds(0, 0, AppUtils.dipToPixel(12), AppUtils.dipToPixel(12));
        }
        diamondCoin = ContextCompat.getDrawable(context, R.drawable.icon_diamond_small);
    }

    @Override
    protected void convert(ItemGiftPageBinding binding, GiftItemBean item, int position) {
        // Only a positive count shows the badge, so a count of 0 or less hides it, which also
        // stops a reused cell from keeping an older count.
        if (item.count > 0) {
            binding.tvCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText("x" + item.count);
        } else {
            binding.tvCount.setVisibility(View.GONE);
        }
        // Both badge slots are hidden first and shown again below only when func has icons, so a
        // recycled cell never keeps badges from another gift.
        binding.ivLucky.setVisibility(View.GONE);
        if (item.isFreeGift()) {
            binding.tvDiamond.setCompoundDrawables(freeCoin, null, null, null);
        } else {
            binding.tvDiamond.setCompoundDrawablesWithIntrinsicBounds(diamondCoin, null, null, null);
        }
        binding.ivSVip.setVisibility(View.GONE);
        if (item.func != null && !item.func.isEmpty()) {
            String url1 = item.func.get(0).icon;
            // An icon ending in "4.png" goes to the lucky slot, the other one to the SVIP slot
            if (!TextUtils.isEmpty(url1) && url1.endsWith("4.png")) {
                binding.ivLucky.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivLucky, url1, ILoader.Options.defaultCenterOptions());
                // When there is a second icon it takes whichever slot the first one did not, so
                // with two icons both slots are always filled.
                if (item.func.size() > 1) {
                    String url2 = item.func.get(1).icon;
                    binding.ivSVip.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivSVip, url2, ILoader.Options.defaultCenterOptions());
                }
            } else {
                binding.ivSVip.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivSVip, url1, ILoader.Options.defaultCenterOptions());
                if (item.func.size() > 1) {
                    String url2 = item.func.get(1).icon;
                    binding.ivLucky.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivLucky, url2, ILoader.Options.defaultCenterOptions());
                }
            }
            // In an Arabic locale both badges are mirrored by turning them 180 degrees around the
            // Y axis.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.ivLucky.setRotationY(180);
                binding.ivSVip.setRotationY(180);
            }
        }
        int radius = AppUtils.dipToPixel(6);
        binding.llGiftBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#353250"), radius));
        // A selected cell records its position in lastSelect and pulses the gift picture from 1.0
        // to 1.3 and back to 1.0 on both axes over 600 ms; the overlay gradient uses the same
        // colour at both ends.
        if (item.isSelect) {
            int start = Color.parseColor("#5C42F7");
            int end = Color.parseColor("#5C42F7");
            binding.viewSelect.setBackground(GradientDrawables.horizontalGradient(start, end, radius));
            lastSelect = position;
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.ivGiftPic, View.SCALE_X, 1.0f, 1.3f, 1.0f).setDuration(600);
            animatorX.start();
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.ivGiftPic, View.SCALE_Y, 1.0f, 1.3f, 1.0f).setDuration(600);
            animatorY.start();
            binding.viewSelect.setVisibility(View.VISIBLE);
            binding.viewBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#353250"), radius));
            binding.viewBg.setVisibility(View.VISIBLE);
        } else {
            binding.viewSelect.setVisibility(View.INVISIBLE);
            binding.viewBg.setVisibility(View.INVISIBLE);
        }
        binding.tvDiamond.setText(item.price);
        ImageLoaderHelper.getInstance().displayNet(item.gimg, binding.ivGiftPic);
        // The handler reads lastSelect when the click happens; clearing the old flag before
        // setting the new one means clicking the current item leaves it selected, and rebinding
        // both positions replays the pulse through convert.
        binding.clItem.setOnClickListener(v -> {
            getData().get(lastSelect).isSelect = false;
            item.isSelect = true;
            notifyItemChanged(lastSelect);
            notifyItemChanged(position);
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
            // When the clicked item was already the selected one, the pulse is also started
            // directly on this binding.
            if (lastSelect == position) {
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.ivGiftPic, View.SCALE_X, 1.0f, 1.3f, 1.0f).setDuration(600);
                animatorX.start();
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.ivGiftPic, View.SCALE_Y, 1.0f, 1.3f, 1.0f).setDuration(600);
                animatorY.start();
            }
        });
    }
}
