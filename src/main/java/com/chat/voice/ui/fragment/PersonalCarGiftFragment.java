/*
 * Shows a user's mounts and gifts as two four-column image grids, each with a title and a count in
 * parentheses. getInstance packs both lists into the argument Bundle, and initData reads them
 * back. initData hides a whole section when its list is null or empty. Otherwise it sets the
 * RecyclerView's height to fit every row, so the grid never scrolls on its own. Both adapters use
 * the same item layout and a cell width computed once in initData; gift cells are 20dp taller and
 * can show a count.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.ReceiveGiftBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentPersonalCarGiftBinding;
import com.chat.voice.databinding.ItemPersonalCarBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class PersonalCarGiftFragment extends BaseFragment<FragmentPersonalCarGiftBinding, XPresent<?>> {

    /**
     * 坐骑和礼物
     *
     * @param carList      坐骑
     * @param giftSendList 礼物
     */
    public static Fragment getInstance(ArrayList<PropBean> carList, ArrayList<ReceiveGiftBean> giftSendList) {
        Fragment fragment = new PersonalCarGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PARCELABLE", carList);//转换成全部都是Parcelable对象才能传递
        bundle.putParcelableArrayList("PARCELABLE1", giftSendList);//转换成全部都是Parcelable对象才能传递
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_car_gift;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        // The lists stay null when the fragment has no arguments, which sends both sections to
        // their hide branches.
        List<PropBean> carList = null;
        List<ReceiveGiftBean> giftSendList = null;
        if (getArguments() != null) {
            carList = getArguments().getParcelableArrayList("PARCELABLE");
            giftSendList = getArguments().getParcelableArrayList("PARCELABLE1");
        }

        // The cell width is a quarter of what remains after 56dp is taken off the screen width.
        // For example, a 1080px screen at density 3 gives (1080 − 168) / 4 = 228px.
        int width = (int) ((screenWidth - AppUtils.dipToPixel(56)) / 4f);

        if (carList != null && !carList.isEmpty()) {
            vb.tvMountsCount.setText(getSize(carList.size()));

            vb.tvMountsTitle.setVisibility(View.VISIBLE);
            vb.tvMountsCount.setVisibility(View.VISIBLE);
            vb.rvCars.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off so the grid shows all its rows at the fixed height
            // set below instead of scrolling inside the page.
            vb.rvCars.setLayoutManager(new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            ViewGroup.LayoutParams params = vb.rvCars.getLayoutParams();
            // The height is only forced when the RecyclerView's parent is a ConstraintLayout;
            // otherwise the height from the layout file stays.
            if (params instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
                // rows needed for a 4-column grid
                int rows = carList.size() / 4;
                if (carList.size() % 4 != 0) {
                    rows = rows + 1;
                }
                // Each row takes one square cell plus 8dp. With 10 mounts, 228px cells and density
                // 3, that gives 3 rows × (24 + 228) = 756px.
                layoutParams.height = (AppUtils.dipToPixel(8) + width) * rows;
                vb.rvCars.setLayoutParams(layoutParams);
            }

            vb.rvCars.setAdapter(new CarAdapter(context, width, carList));
        } else {
            vb.tvMountsCount.setVisibility(View.GONE);
            vb.tvMountsTitle.setVisibility(View.GONE);
            vb.rvCars.setVisibility(View.GONE);
        }

        if (giftSendList != null && !giftSendList.isEmpty()) {

            vb.tvGiftsCount.setText(getSize(giftSendList.size()));

            vb.tvGiftsTitle.setVisibility(View.VISIBLE);
            vb.tvGiftsCount.setVisibility(View.VISIBLE);
            vb.rvGifts.setVisibility(View.VISIBLE);
            vb.rvGifts.setLayoutManager(new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            vb.rvGifts.setAdapter(new GiftAdapter(context, width, giftSendList));

            ViewGroup.LayoutParams params = vb.rvGifts.getLayoutParams();
            // Gift rows must match GiftAdapter's taller cells, so the extra 20dp is added per row
            // here as well.
            if (params instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
                // rows needed for a 4-column grid
                int rows = giftSendList.size() / 4;
                if (giftSendList.size() % 4 != 0) {
                    rows = rows + 1;
                }
                // With 10 gifts at the same sizes, the height is 3 × (228 + 60 + 24) = 936px.
                layoutParams.height = (width + AppUtils.dipToPixel(20) + AppUtils.dipToPixel(8)) * rows;
                vb.rvGifts.setLayoutParams(layoutParams);
            }

        } else {
            vb.tvGiftsTitle.setVisibility(View.GONE);
            vb.tvGiftsCount.setVisibility(View.GONE);
            vb.rvGifts.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps a count in parentheses for the title counters, so 5 becomes "(5)".
     */
    String getSize(int size) {
        return "(" + size + ")";
    }

    /**
     * Binds each mount as a square cell, itemSize pixels on each side, showing its image loaded
     * from the network.
     */
    private static class CarAdapter extends BaseVbAdapter<ItemPersonalCarBinding, PropBean> {
        private final int itemSize;

        public CarAdapter(Context context, int itemSize, @Nullable List<PropBean> data) {
            super(context, R.layout.item_personal_car, data);
            this.itemSize = itemSize;
        }

        @Override
        protected void convert(ItemPersonalCarBinding vb, PropBean item, int position) {
            // The cell size is set again on every bind because it comes from the screen width at
            // runtime, not from the item layout.
            ViewGroup.LayoutParams params = vb.llItemCar.getLayoutParams();
            params.height = itemSize;
            params.width = itemSize;
            vb.llItemCar.setLayoutParams(params);

            ILFactory.getLoader().loadNet(vb.ivIcon, item.img, ILoader.Options.defaultCenterOptions());

            vb.llItemCar.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(6), Color.parseColor("#EDEDED"), 1));
        }
    }

    /**
     * Binds each gift in the same item layout as mounts, but with a cell that is 20dp taller to
     * leave room for the count text.
     */
    private static class GiftAdapter extends BaseVbAdapter<ItemPersonalCarBinding, ReceiveGiftBean> {
        private final int itemSize;

        public GiftAdapter(Context context, int itemSize, @Nullable List<ReceiveGiftBean> data) {
            super(context, R.layout.item_personal_car, data);
            this.itemSize = itemSize;
        }

        @Override
        protected void convert(ItemPersonalCarBinding vb, ReceiveGiftBean item, int position) {
            ViewGroup.LayoutParams params = vb.llItemCar.getLayoutParams();
            params.width = itemSize;
            // This extra 20dp must stay in step with the gift row height computed in initData, or
            // the last row gets clipped.
            params.height = itemSize + AppUtils.dipToPixel(20);
            vb.llItemCar.setLayoutParams(params);

            ILFactory.getLoader().loadNet(vb.ivIcon, item.img, ILoader.Options.defaultCenterOptions());

            vb.llItemCar.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(6), Color.parseColor("#EDEDED"), 1));

            // The count text is set and made visible only when num is non-empty.
            if (!TextUtils.isEmpty(item.num)) {
                vb.tvCount.setText(item.num);
                vb.tvCount.setVisibility(View.VISIBLE);
            }
        }
    }

}
