/*
 * Shows a bottom-sheet picker with five wheels (year, month, day, hour, minute) whose ranges start
 * at the moment the dialog was created. A wheel starts at the current value only while every
 * larger unit matches now; otherwise it starts at the unit's minimum. Each wheel item index
 * therefore equals the value minus that start. setDate positions all the wheels, onWheelChanged
 * rebuilds the smaller wheels in cascade when one changes, and onConfirmClick reverses the offsets
 * before reporting strings to the listener.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSelectDateBinding;
import com.chat.voice.ui.view.wheelview.WheelView;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.Calendar;
import java.util.Date;

import wheel.WheelChangeListener;
import adapter.WheelTextAdapter;

public class SelectDateDialog extends BaseVbDialog<DialogSelectDateBinding, String> implements WheelChangeListener {
    /**
     * Snapshot of now taken at construction, each from its own Calendar.getInstance call; every
     * wheel offset in this class is measured from these values. Month is made 1-based.
     */
    private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private final int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private final int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private final int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private final int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
    private OnTimeSelectListener listener;

    public SelectDateDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    private void onCancelClick(View v) {
        dismissDialog();
    }

    /**
     * current is an index counted from min, not a value, e.g. min 10 and current 2 selects 12.
     */
    private void setupWheel(WheelView wv, int min, int max, int current) {
        WheelTextAdapter adapter = new WheelTextAdapter(activity, min, max, "");
        configureWheel(wv, adapter, current);
    }

    /**
     * Any year divisible by 4 counts as leap here, so month 2 then gives 29 days; months 4, 6, 9
     * and 11 fall to the default 30.
     */
    private int daysInMonth(int year, int month) {
        boolean isLeapYear = (year % 4 == 0);
        switch (month) {
            case 1: case 3: case 5: case 7: case 8: case 10: case 12:
                return 31;
            case 2:
                return isLeapYear ? 29 : 28;
            default:
                return 30;
        }
    }

    /**
     * Converts an absolute time into wheel indexes. Example: created on month 5 day 10, target the
     * same year, month 5, day 12: the month wheel starts at 5 with index 0, and the day wheel
     * starts at 10 with index 2.
     */
    private void setWheelsToDate(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The year wheel offers only currentYear and currentYear + 1; the index is the difference
        // from currentYear.
        setupWheel(binding.wvYear, currentYear, currentYear + 1, year - currentYear);

        boolean isCurrentYear = currentYear == year;
        if (isCurrentYear) {
            setupWheel(binding.wvMonth, currentMonth, 12, month - currentMonth);
        } else {
            setupWheel(binding.wvMonth, 1, 12, month - 1);
        }

        boolean isCurrentMonth = isCurrentYear && currentMonth == month;
        if (isCurrentMonth) {
            setupWheel(binding.wvDay, currentDay, daysInMonth(year, month), day - currentDay);
        } else {
            setupWheel(binding.wvDay, 1, daysInMonth(year, month), day - 1);
        }

        // Each "current" flag chains on the previous one, so the hour and minute wheels start at
        // now only when the whole date up to that unit equals the creation time.
        boolean isCurrentDay = isCurrentMonth && currentDay == day;
        if (isCurrentDay) {
            setupWheel(binding.wvHour, currentHour, 23, hour - currentHour);
        } else {
            setupWheel(binding.wvHour, 0, 23, hour);
        }

        boolean isCurrentHour = isCurrentDay && currentHour == hour;
        if (isCurrentHour) {
            setupWheel(binding.wvMinute, currentMinute, 59, minute - currentMinute);
        } else {
            setupWheel(binding.wvMinute, 0, 59, minute);
        }
    }


    /**
     * Shared styling for every wheel, with 6 visible items and no wrap-around. This dialog is
     * registered as the change listener so that onWheelChanged can cascade.
     */
    private void configureWheel(WheelView wv, WheelTextAdapter adapter, int currentItem) {
        adapter.setItemResource(R.layout.item_date_textview);
        adapter.setTextColor(Color.parseColor("#999999"));
        adapter.setSelectedTextColor(Color.parseColor("#333333"));
        wv.setLineColor(Color.parseColor("#E7E7E7"));
        wv.setViewAdapter(adapter);
        wv.setVisibleItems(6);
        wv.setCurrentItem(currentItem);
        wv.setCyclic(false);
        wv.setDrawShadows(false);
        wv.addChangingListener(this);
    }

    /**
     * Undoes the offsets with the same start rules used to build the wheels. Example: now hour 14
     * on the same day, hour index 3 gives 17; on a later day, index 3 gives 3. Values are sent
     * without zero padding (month 5 becomes "5"). Without a listener the dialog just closes.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            int year = currentYear + binding.wvYear.getCurrentItem();
            boolean isNewYear = currentYear == year;

            int month = (isNewYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            boolean isNewMonth = isNewYear && currentMonth == month;

            int day = (isNewMonth ? currentDay : 1) + binding.wvDay.getCurrentItem();
            boolean isNewDay = isNewYear && isNewMonth && currentDay == day;

            int hour = (isNewDay ? currentHour : 0) + binding.wvHour.getCurrentItem();
            boolean isNewHour = isNewYear && isNewMonth && isNewDay && currentHour == hour;

            int minute = (isNewHour ? currentMinute : 0) + binding.wvMinute.getCurrentItem();
            listener.onTimeSelected(
                    String.valueOf(year),
                    String.valueOf(month),
                    String.valueOf(day),
                    String.valueOf(hour),
                    String.valueOf(minute)
            );
        }
        dismissDialog();
    }

    public void setDate(long date) {
        setWheelsToDate(date);
        show();
    }

    @Override
    public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        int year = currentYear + binding.wvYear.getCurrentItem();
        boolean isNewYear = currentYear == year;

        if (wheel == binding.wvYear) {
            if (isNewYear) {
                setupWheel(binding.wvMonth, currentMonth, 12, 0);
            } else {
                setupWheel(binding.wvMonth, 1, 12, 0);
            }
            onWheelChanged(binding.wvMonth, 0, 0);
        } else if (wheel == binding.wvMonth) {
            // The month value is read back from the rebuilt wheel using the same start rule, so
            // the day range matches its month.
            int month = (isNewYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            boolean isNewMonth = isNewYear && currentMonth == month;
            if (isNewMonth) {
                setupWheel(binding.wvDay, currentDay, daysInMonth(year, month), 0);
            } else {
                setupWheel(binding.wvDay, 1, daysInMonth(year, month), 0);
            }
            onWheelChanged(binding.wvDay, 0, 0);
        } else if (wheel == binding.wvDay) {
            int month = (isNewYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            boolean isNewMonth = isNewYear && currentMonth == month;

            int day = (isNewMonth ? currentDay : 1) + binding.wvDay.getCurrentItem();
            boolean isNewDay = isNewYear && isNewMonth && currentDay == day;
            if (isNewDay) {
                setupWheel(binding.wvHour, currentHour, 23, 0);
            } else {
                setupWheel(binding.wvHour, 0, 23, 0);
            }
            onWheelChanged(binding.wvHour, 0, 0);
        } else if (wheel == binding.wvHour) {
            int month = (isNewYear ? currentMonth : 1) + binding.wvMonth.getCurrentItem();
            boolean isNewMonth = isNewYear && currentMonth == month;

            int day = (isNewMonth ? currentDay : 1) + binding.wvDay.getCurrentItem();
            boolean isNewDay = isNewYear && isNewMonth && currentDay == day;
            int hour = (isNewDay ? currentHour : 0) + binding.wvHour.getCurrentItem();
            boolean isNewHour = isNewYear && isNewMonth && isNewDay && currentHour == hour;
            if (isNewHour) {
                setupWheel(binding.wvMinute, currentMinute, 59, 0);
            } else {
                setupWheel(binding.wvMinute, 0, 59, 0);
            }
        }
    }

    @Override
    protected void initViews() {
        // Only the first four radius values are non-zero, which rounds the sheet's top corners by
        // 20dp and leaves the bottom square.
        float radius = AppUtils.dipToPixel(20);
        binding.llBg.setBackground(GradientDrawables.solidRadii(Color.WHITE,
                new float[]{radius, radius, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F}));
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Optional; without it onConfirmClick only dismisses.
     */
    public void setOnTimeListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(String year, String month, String day, String hour, String minute);
    }
}
