/*
 * Bottom-sheet filter that collects a type, a direction mode and a start/end time window, then
 * hands them to an OnFilterListener on confirm. setSelectedType is the entry point: it loads the
 * "stars" menu list, shows the current type's name, enables the type picker and shows the dialog.
 * Date picks go through SelectDateDialog2 into applyDateTime, which keeps the end no more than one
 * day after the start. The increase and reduce buttons toggle filterMode, and confirm reports the
 * times in seconds.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import app.config.ConfigManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.R$drawable;
import com.chat.common.bean.MenuListBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogChooseFilterBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterDialog extends BaseVbDialog<DialogChooseFilterBinding, String> {
    private OnFilterListener filterListener;
    /**
     * The start and end times are in epoch milliseconds. resetEndDate compares them with
     * System.currentTimeMillis, and both stay 0 until a date is picked.
     */
    private long startTime;
    private long endTime;
    // 1:无 2:增加 3:减少
    private int filterMode = 1;
    /**
     * Holds the type id from the menu list. typeList is loaded in setSelectedType and reused by
     * the type picker.
     */
    private int selectedType;
    private List<MenuListBean> typeList;

    @Override
    protected void initViews() {
        int radius = AppUtils.dipToPixel(10);
        // The top corners use twice the 10dp radius, while the grey panels below use the plain
        // radius.
        binding.llBg.setBackground(GradientDrawables.solidRadii(
                Color.WHITE,
                new float[]{radius * 2, radius * 2, radius * 2, radius * 2, 0, 0, 0, 0}
        ));

        binding.flTypes.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), radius));
        binding.flDateStart.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), radius));
        binding.flDateEnd.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), radius));

        binding.flDateStart.setOnClickListener(this::onStartDateClick);
        binding.flDateEnd.setOnClickListener(this::onEndDateClick);
        binding.tvIncrease.setOnClickListener(this::onIncreaseClick);
        binding.tvReduce.setOnClickListener(this::onReduceClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public FilterDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    private void onStartDateClick(View view) {
        showDatePicker(true);
    }

    private void onEndDateClick(View view) {
        showDatePicker(false);
    }

    private void onIncreaseClick(View view) {
        selectMode(2);
    }

    private void onReduceClick(View view) {
        selectMode(3);
    }

    /**
     * Dividing by 1000 converts milliseconds to whole seconds, truncating, so 90500 ms is sent as
     * 90.
     */
    private void onConfirmClick(View view) {
        dismissDialog();
        if (filterListener != null) {
            filterListener.onFilterConfirmed(selectedType, filterMode, startTime / 1000, endTime / 1000);
        }
    }

    /**
     * Single-digit parts are zero-padded so the parse and the label both use two digits. For
     * example, month "3" becomes "03" and minute "7" becomes "07".
     */
    private void applyDateTime(boolean isStart, String year, String month, String day, String hour, String minute) {
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        if (isStart) {
            // Picking a start always rewrites the end to one day later, capped at now, so any
            // earlier end choice is discarded.
            startTime = AppUtils.parseDateTime(year, month, day, hour, minute);
            binding.tvDateStart.setText(year + " " + month + "-" + day + " " + hour + ":" + minute);
            resetEndDate();
        } else {
            endTime = AppUtils.parseDateTime(year, month, day, hour, minute);
            // The window may span at most 24 hours, which is 86,400,000 ms. A longer end pick is
            // replaced by the reset end, while an equal or shorter one is kept as chosen.
            if ((endTime - startTime) > (24 * 60 * 60 * 1000)) {
                resetEndDate();
            } else {
                binding.tvDateEnd.setText(year + " " + month + "-" + day + " " + hour + ":" + minute);
            }
        }
    }

    private void applyType(com.chat.common.bean.MenuListBean it) {
        if (it != null) {
            selectedType = it.type;
            binding.tvType.setText(it.name);
        }
    }

    private void showTypePicker(View view) {
        ChooseTypeDialog chooseTypeDialog = new ChooseTypeDialog(activity);
        // The chosen type comes back through applyType, which ignores a null selection.
        chooseTypeDialog.setCallback(this::applyType);
        chooseTypeDialog.selectType(selectedType, typeList);
    }

    /**
     * Both buttons are reset to grey first. Tapping the active mode again returns to 1 (none);
     * otherwise only the new mode's button is themed. For example, tapping mode 2 twice leaves
     * mode 1 with both buttons grey.
     */
    private void selectMode(int mode) {
        binding.tvIncrease.setBackgroundResource(R$drawable.shape_btn_gray);
        binding.tvReduce.setBackgroundResource(R$drawable.shape_btn_gray);
        if (filterMode == mode) {
            filterMode = 1;
        } else {
            filterMode = mode;
            if (mode == 2) {
                binding.tvIncrease.setBackgroundResource(R$drawable.shape_btn_theme);
            } else if (mode == 3) {
                binding.tvReduce.setBackgroundResource(R$drawable.shape_btn_theme);
            }
        }
    }

    private void showDatePicker(boolean isStart) {
        SelectDateDialog2 dateDialog = new SelectDateDialog2(activity);
        dateDialog.setOnTimeListener((year, month, day, hour, minute) -> applyDateTime(isStart, year, month, day, hour, minute));
        // The picker opens at the stored start or end time, matching which field was tapped.
        dateDialog.setDate(isStart ? startTime : endTime);
    }

    private void resetEndDate() {
        // 默认结束时间为开始时间后一天
        this.endTime = startTime + 24 * 60 * 60 * 1000;
        // The end is never later than the current time, so a start within the last day gives an
        // end of now.
        this.endTime = Math.min(this.endTime, System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(this.endTime));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar months are 0-based, hence the +1 before padding.
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(calendar.get(Calendar.MINUTE));
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        binding.tvDateEnd.setText(year + " " + month + "-" + day + " " + hour + ":" + minute);
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        // The menu list is reloaded on every call, so the picker uses the current config list.
        typeList = ConfigManager.getInstance().getMenuList("stars");
        if (typeList != null) {
            for (MenuListBean it : typeList) {
                if (it.type == selectedType) {
                    binding.tvType.setText(it.name);
                    break;
                }
            }
        }

        // The type picker's click handler is attached only here, so the types panel responds to
        // taps only after this method has run.
        binding.flTypes.setOnClickListener(this::showTypePicker);
        show();
    }

    public void setOnFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * action carries filterMode (1 none, 2 increase, 3 reduce), and both times are in seconds.
     */
    public interface OnFilterListener {
        void onFilterConfirmed(int type, int action, long startTime, long endTime);
    }
}
