/*
 * Shows a bottom-anchored wheel picker over a list of MenuListBean entries and hands the chosen
 * entry to the dialog callback on confirm. selectType finds the entry whose type matches, builds a
 * text adapter over the list, seeds selectedItem and shows the dialog. Wheel scrolls then update
 * selectedItem through onChanged, and the confirm button dismisses the dialog and reports that
 * entry. Cancel only dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.bean.MenuListBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogChooseTypeBinding;
import com.chat.voice.ui.view.wheelview.WheelView;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

import wheel.WheelChangeListener;

import adapter.WheelArrayAdapter;

public class ChooseTypeDialog extends BaseVbDialog<DialogChooseTypeBinding, MenuListBean> implements WheelChangeListener {

    /**
     * Stored by selectType so onChanged can map a wheel index back to an entry; null until
     * selectType receives a non-null list.
     */
    private List<MenuListBean> menuList;
    /**
     * Entry reported on confirm; still null if confirm is pressed before selectType has matched
     * anything.
     */
    private MenuListBean selectedItem;

    public ChooseTypeDialog(Activity context) {
        super(context);
        initBottomStyle();
    }

    private void initData(WheelView wheel, List<MenuListBean> lst, int defaultType) {
        WheelArrayAdapter<MenuListBean> adapter = new WheelArrayAdapter<MenuListBean>(activity, lst.toArray(new MenuListBean[]{})) {
            @Override
            public CharSequence getItemText(int position) {
                // Each wheel row shows the entry's name, read from the list by the row index.
                return lst.get(position).name;
            }
        };
        // defaultType here is the list index found by selectType, not the type value; e.g. type 5
        // stored at index 2 arrives as 2.
        selectedItem = lst.get(defaultType);
        initWheel(wheel, adapter, defaultType);
        show();
    }

    private void initWheel(WheelView wheel, WheelArrayAdapter<MenuListBean> adapter, int defaultType) {
        adapter.setItemResource(R.layout.item_date_textview);
        adapter.setTextColor(Color.parseColor("#999999"));
        adapter.setSelectedTextColor(Color.parseColor("#333333"));
        wheel.setLineColor(Color.parseColor("#E7E7E7"));
        wheel.setViewAdapter(adapter);
        wheel.setVisibleItems(6);
        wheel.setCurrentItem(defaultType);
        wheel.setCyclic(false);
        wheel.setDrawShadows(false);
        // The listener is added after setCurrentItem, so the initial position does not reach
        // onChanged. selectedItem is seeded with the initial item in initData.
        wheel.addChangingListener(this);
    }


    private void onCancelClick(View v) {
        dismissDialog();
    }

    private void onConfirmClick(View v) {
        dismissDialog();

        if (callback != null) {
            callback.onCallBack(selectedItem);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Indexes past the stored list are ignored, which leaves the previous selection in place.
        if (menuList != null && newValue < menuList.size()) {
            selectedItem = menuList.get(newValue);
        }
    }

    @Override
    protected void initViews() {
        // rounded top corners only
        float radius = AppUtils.dipToPixel(20);
        binding.llBg.setBackground(GradientDrawables.solidRadii(0xFFFFFFFF, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        binding.tvCancel.setOnClickListener( v -> onCancelClick(v));

        binding.tvConfirm.setOnClickListener( v -> onConfirmClick(v));
    }

    /**
     * Shows the dialog only when some entry's type equals the given type; with a null list, an
     * empty list or no match the dialog stays hidden. With duplicate types the first match wins.
     */
    public void selectType(int type, List<MenuListBean> lst) {
        if (lst != null) {
            this.menuList = lst;

            final int len = lst.size();
            for (int i = 0; i < len; i++) {

                if (lst.get(i).type == type) {

                    initData(binding.wvType, lst, i);

                    break;
                }
            }
        }


    }

}
