/*
 * Bottom list of time options where the entry matching the current time is highlighted.
 * setTimeList builds a TimeAdapter with the current time and list, wires its listener and shows
 * the dialog; a null or empty list leaves it unshown. A tap flows from the adapter's onItemClick
 * through simpleListener to onTimeSelected, which dismisses and forwards the bean to callback only
 * when its tle differs from the current time.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.StarDataResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogStarDataTimeBinding;
import com.chat.voice.databinding.ItemStarDataSelectTimeBinding;

import java.util.List;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class TimeSelectDialog extends BaseVbDialog<DialogStarDataTimeBinding, StarDataResult.TimeBean> {


    /**
     * time is the current selection passed to setTimeList; with current A, tapping A only closes
     * the dialog while tapping B passes B's bean on. callback is null-checked, so the dialog works
     * without one.
     */
    private void onTimeSelected(String time, StarDataResult.TimeBean bean){
        dismissDialog();
        // Only notify when a different time was picked
        if(null != callback && !TextUtils.equals(time, bean.tle)){
            callback.onCallBack(bean);
        }
    }


    public TimeSelectDialog(Activity context) {
        super(context);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dipToPixel(15);
        binding.rvList.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
    }

    public void setTimeList(String time, List<StarDataResult.TimeBean> list){
        if(null == list || list.isEmpty()){
            return;
        }
        BaseAdapter adapter = new TimeAdapter(activity, time, list);
        // The cast gives the lambda its Callback<TimeBean> target type.
        adapter.setListener((Callback<StarDataResult.TimeBean>) item -> {
            onTimeSelected(time, item);
        });
        binding.rvList.setAdapter(adapter);
        show();
    }

    /**
     * Static, so it holds no dialog reference and reports taps only through simpleListener.
     */
    private static class TimeAdapter extends BaseVbAdapter<ItemStarDataSelectTimeBinding, StarDataResult.TimeBean>{

        /**
         * Compared with each item's tle via TextUtils.equals, which also counts two nulls as
         * equal.
         */
        private final String selectedTime;


        public TimeAdapter(Context context, String time, @Nullable List<StarDataResult.TimeBean> data) {
            super(context, R.layout.item_star_data_select_time, data);
            this.selectedTime = time;
        }

        private void onItemClick(StarDataResult.TimeBean item, View v){
            if(null != simpleListener){
                simpleListener.onCallBack(item);
            }
        }

        @Override
        protected void convert(ItemStarDataSelectTimeBinding binding, StarDataResult.TimeBean item, int position) {
            // Each branch sets both text color and background, so a row bound earlier in the other
            // state is fully overwritten: the match gets black text on a light grey 6-radius fill,
            // others grey text on transparent.
            if(TextUtils.equals(selectedTime, item.tle)){
                binding.tvTime.setTextColor(Color.BLACK);
                binding.tvTime.setBackground(GradientDrawables.hexSolid("#F6F6F6", 6.0F));
            }else {
                binding.tvTime.setTextColor(Color.parseColor("#D3D3D3"));
                binding.tvTime.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.tvTime.setText(item.tle);
            // Listener is rebound on every bind so it always carries this position's item.
            binding.tvTime.setOnClickListener(v -> {
                onItemClick(item, v);
            });
        }
    }
}
