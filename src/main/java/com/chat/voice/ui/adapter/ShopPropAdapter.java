/*
 * Shows props as grid cells in either bag mode or shop mode, chosen at construction. Bag cells
 * show remaining time and an in-use badge for the used prop. For animations whose name can be
 * edited, an edit button opens a naming dialog and reports the new name through
 * ShopPropEditNameListener. Shop cells show the first kit's price and track one selected prop,
 * recording its position in selectPos while binding. In both modes a tap ends by passing the item
 * to the base adapter's simpleListener.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemShopPropBinding;
import com.chat.voice.dialog.EditPropNameDialog;

import java.util.List;

import app.callback.Callback;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class ShopPropAdapter extends BaseVbAdapter<ItemShopPropBinding, PropBean> {

    private final boolean isBag;
    /**
     * Cell sizes are scaled from the width given to the constructor against a 375-unit design
     * width. For example, 750 gives a 216 by 272 background and a 180 square icon.
     */
    private final int itemWidth;
    private final int itemHeight;
    private final int itemSize;

    /**
     * Position of the selected shop prop as last seen by convert; it stays -1 until a selected
     * item is bound.
     */
    private int selectPos = -1;

    private ShopPropEditNameListener listener;

    public ShopPropAdapter(Context context, boolean isBag, int itemWidth) {
        super(context, R.layout.item_shop_prop);
        this.isBag = isBag;
        this.itemWidth = (int) (itemWidth * 108 / 375f);
        this.itemHeight = (int) (itemWidth * 136 / 375f);
        this.itemSize = (int) (itemWidth * 90 / 375f);
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setOnEditNameListener(ShopPropEditNameListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the used value of the first prop with the matching pid and redraws only that cell. An
     * unknown pid changes nothing.
     */
    public void updateData(int pid, int used) {
        List<PropBean> data = this.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).pid == pid) {
                data.get(i).used = used;
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected void convert(ItemShopPropBinding binding, final PropBean item, final int position) {

        // Sizes are applied on every bind because cells are recycled.
        AppUtils.setViewSize(binding.ivPropBg, itemWidth, itemHeight);
        AppUtils.setViewSize(binding.ivPropIcon, itemSize, itemSize);

        if (TextUtils.isEmpty(item.func)) {
            // Clearing the tag keeps a recycled cell from showing the previous prop's tag.
            binding.ivPropTag.setImageResource(0);
        } else {
            ILFactory.getLoader().loadNet(binding.ivPropTag, item.func);
        }

        // The badge is hidden by default and shown again only for a used bag prop.
        binding.tvInUse.setVisibility(View.GONE);

        if (this.isBag) {
            binding.tvPropPrice.setVisibility(View.GONE);
            binding.tvRestTime.setVisibility(View.VISIBLE);
            binding.tvRestTime.setText(item.remain);

            if (item.isUsed()) {
                binding.tvInUse.setVisibility(View.VISIBLE);
                int radius = AppUtils.dipToPixel(8);
                int stroke = AppUtils.dipToPixel(1);
                // The two radii arrays swap which alternating corners get the 8dp radius and which
                // get 1dp, so the badge shape is mirrored for Arabic locales.
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    binding.tvInUse.setBackground(GradientDrawables.solidRadii(ContextCompat.getColor(mContext, com.chat.common.R.color.color_theme),
                            new float[]{radius, radius, stroke, stroke, radius, radius, stroke, stroke}));
                } else {
                    binding.tvInUse.setBackground(GradientDrawables.solidRadii(ContextCompat.getColor(mContext, com.chat.common.R.color.color_theme),
                            new float[]{stroke, stroke, radius, radius, stroke, stroke, radius, radius}));
                }
                binding.ivPropBg.setImageResource(com.chat.common.R.drawable.icon_shop_prop_select_bg);
            } else {
                binding.ivPropBg.setImageResource(com.chat.common.R.drawable.icon_shop_prop_bg);
            }

            // Only editable animations play their SVGA animation in the icon slot; every other bag
            // prop loads a static icon.
            if (item.animateShow != null && item.animateShow.canEditAnimName()) {
                binding.ivEditName.setVisibility(View.VISIBLE);
                binding.ivEditName.setOnClickListener(v -> {
                    BaseDialog dialog = new EditPropNameDialog((Activity) mContext);
                    dialog.setCallback((Callback<String>) nickname -> {
                        // The new name is written into the animation's mix data before the redraw
                        // so the rebound cell reflects it. The listener is then told the pid and
                        // the name.
                        if (item.animateShow != null && item.animateShow.mixData != null) {
                            item.animateShow.mixData.value = nickname;
                        }
                        notifyItemChanged(position);
                        if (listener != null) {
                            listener.onAnimNameChanged(item.pid, nickname);
                        }
                    });
                    dialog.show();
                });
                SvgaPlayerManager.getInstance().play(SvgBean.build(item.animateShow), binding.ivPropIcon);
            } else {
                binding.ivEditName.setVisibility(View.GONE);
                ILFactory.getLoader().loadNet(binding.ivPropIcon, item.propIcon, ILoader.Options.defaultCenterOptions());
            }

        } else {
            ILFactory.getLoader().loadNet(binding.ivPropIcon, item.propIcon, ILoader.Options.defaultCenterOptions());
            binding.tvRestTime.setVisibility(View.GONE);
            binding.tvPropPrice.setVisibility(View.VISIBLE);
            // Only the first kit's price is shown. Without kits, the text is cleared.
            if (item.kit != null && !item.kit.isEmpty()) {
                binding.tvPropPrice.setText(item.kit.get(0).coins);
            } else {
                binding.tvPropPrice.setText("");
            }

            // selectPos is updated here, during binding, so it follows the selected item once that
            // cell is drawn.
            if (item.isSelect) {
                selectPos = position;
                binding.ivPropBg.setImageResource(com.chat.common.R.drawable.icon_shop_prop_select_bg);
            } else {
                binding.ivPropBg.setImageResource(com.chat.common.R.drawable.icon_shop_prop_bg);
            }
        }

        binding.getRoot().setOnClickListener(v -> {
            if (isBag) {
                // Tapping an unused bag prop clears the used value on the first prop that has one
                // and redraws that cell. The tapped prop itself is not changed here.
                if (!item.isUsed()) {
                    int size = getData().size();
                    int pos = 0;
                    for (int i = 0; i < size; i++) {
                        PropBean bean = getData().get(i);
                        if (bean.isUsed()) {
                            pos = i;
                            bean.used = 0;
                            notifyItemChanged(pos);
                            break;
                        }
                    }
                }
            } else {
                // Every prop is deselected before the tapped one is selected, so at most one
                // isSelect stays true. Redrawing the old selectPos and the new position refreshes
                // both cells, and the next bind of the tapped cell moves selectPos to it.
                for (PropBean i : getData()) {
                    i.isSelect = false;
                }
                item.isSelect = true;
                notifyItemChanged(selectPos);
                notifyItemChanged(position);
                // The tapped position is stored on the bean before the bean is passed to the
                // callback.
                item.position = position;
            }

            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        });

    }

    public interface ShopPropEditNameListener {

        void onAnimNameChanged(int pid, String name);
    }
}
