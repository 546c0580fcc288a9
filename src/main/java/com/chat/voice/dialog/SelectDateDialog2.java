/*
 * Bottom sheet with five wheels (year, month, day, hour and minute) that lets the user pick a
 * moment between the start of last year and the moment the dialog was created. The current time is
 * read once, at construction. setDate sets the wheels to a given time and shows the dialog. When a
 * higher wheel moves, onChanged rebuilds each lower wheel so values after now drop out. Confirm
 * turns the wheel indices back into values for the listener.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSelectDateBinding;
import com.chat.voice.ui.view.wheelview.WheelView;

import java.util.Calendar;
import java.util.Date;

import wheel.WheelChangeListener;
import adapter.WheelTextAdapter;

public class SelectDateDialog2 extends BaseVbDialog<DialogSelectDateBinding,String> implements WheelChangeListener {


    private OnTimeListener timeListener;
    /**
     * Snapshot of the current date and time taken when the dialog is constructed; month is
     * 1-based. Every upper limit below is measured against these values, not against the clock at
     * the moment of picking.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private final int month = Calendar.getInstance().get(Calendar.MONTH)+1;
    private final int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    private final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    private final int minute = Calendar.getInstance().get(Calendar.MINUTE);

    public SelectDateDialog2(Activity context) {
        super(context);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        float radius = AppUtils.dipToPixel(20);
        binding.llBg.setBackground(GradientDrawables.solidRadii(-1, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        initListener();
    }

    private void initListener() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onConfirmClick(View view) {
        if (timeListener != null) {
            // Wheel indices map back to values: the year wheel starts at year - 1, the month and
            // day wheels start at 1, and the hour and minute wheels start at 0. Example: year
            // index 1 gives the current year, and month index 4 gives 5.
            int year_=year-1 + binding.wvYear.getCurrentItem();
            int month_=binding.wvMonth.getCurrentItem()+1;
            int day_=binding.wvDay.getCurrentItem()+1;
            int hour_=binding.wvHour.getCurrentItem();
            int minute_=binding.wvMinute.getCurrentItem();

            timeListener.onTimeSelected(
                    String.valueOf(year_),
                    String.valueOf(month_),
                    String.valueOf(day_),
                    String.valueOf(hour_),
                    String.valueOf(minute_)
            );
        }

        dismissDialog();
    }

    /**
     * Each wheel's upper limit is cut to the current value only while every higher wheel is on its
     * current value; otherwise the wheel spans its full range. Example: if the current month is 5
     * and time falls in this year, the month wheel holds 1..5 and index M selects the month of
     * time. A time in any earlier year selects index 0, which is last year.
     */
    private void initWheels(long time){
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(new Date(time));
        int y=calendar.get(Calendar.YEAR);
        int M=calendar.get(Calendar.MONTH);
        int M1=M+1;
        int d=calendar.get(Calendar.DAY_OF_MONTH);
        int h=calendar.get(Calendar.HOUR_OF_DAY);
        int m=calendar.get(Calendar.MINUTE);
        boolean isSelfYear=year==y;
        setupWheel(binding.wvYear,year - 1, year,isSelfYear?1:0);
        if(isSelfYear){
            setupWheel(binding.wvMonth,1,month,M);
        }else {
            setupWheel(binding.wvMonth,1, 12,M);
        }
        boolean isSelfMonth=isSelfYear&&month==M1;
        if(isSelfMonth){
            setupWheel(binding.wvDay,1, day,d-1);
        }else {
            setupWheel(binding.wvDay,1, daysInMonth(y,M1),d-1);
        }
        boolean isSelfDay=isSelfMonth&&day==d;
        if(isSelfDay){
            setupWheel(binding.wvHour,0,hour,h);
        }else {
            setupWheel(binding.wvHour,0, 23,h);
        }
        if(isSelfDay&&hour==h){
            setupWheel(binding.wvMinute,0,minute,m);
        }else {
            setupWheel(binding.wvMinute,0, 59,m);
        }
    }

    private void setupWheel(WheelView wheelView,int start, int end, int currentItem) {
        WheelTextAdapter adapter = new WheelTextAdapter(activity, start, end, "");
        configureWheel(wheelView,adapter,currentItem);
    }

    /**
     * month is 1-based. February has 29 days when year is divisible by 4 and 28 otherwise; values
     * outside 1..12 fall through to 30.
     */
    private int daysInMonth(int year, int month) {
        boolean isLeapYear=year%4==0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                return isLeapYear ? 29 : 28;
            default:
                return 30;
        }
    }

    /**
     * Styling shared by all wheels: six visible rows, no wrap-around and no shadows. The dialog is
     * registered as the change listener so onChanged can update the wheels below.
     */
    private void configureWheel(WheelView wheelView,WheelTextAdapter adapter,int currentItem) {
        adapter.setItemResource(R.layout.item_date_textview);

        adapter.setTextColor(Color.parseColor("#999999"));
        adapter.setSelectedTextColor(Color.parseColor("#333333"));

        wheelView.setLineColor(Color.parseColor("#E7E7E7"));
        wheelView.setViewAdapter(adapter);
        wheelView.setVisibleItems(6);
        wheelView.setCurrentItem(currentItem);
        wheelView.setCyclic(false);
        wheelView.setDrawShadows(false);
        wheelView.addChangingListener(this);

    }

    /**
     * The wheels are built here and not in initViews, because their ranges depend on the time
     * passed in.
     */
    public void setDate(long time) {
        initWheels(time);

        show();
    }


    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Works out the selected year from the wheel index, the same way onConfirmClick does.
        int y=year - 1 + binding.wvYear.getCurrentItem();
        boolean isSelfYear=year==y;

        // Rebuild the next wheel so that no moment after now can be picked
        if(wheel == binding.wvYear){
            if(isSelfYear){
                setupWheel(binding.wvMonth,1,month,0);
            }else{
                setupWheel(binding.wvMonth,1,12,0);
            }
            onChanged(binding.wvMonth,0,0);
        }else if(wheel == binding.wvMonth){
            int m=binding.wvMonth.getCurrentItem()+1;
            boolean isSelfMonth=isSelfYear&&month==m;

            if(isSelfMonth){
                setupWheel(binding.wvDay,1,day,0);
            }else {
                setupWheel(binding.wvDay,1, daysInMonth(y,m),0);
            }
            onChanged(binding.wvDay,0,0);
        }else if(wheel == binding.wvDay){
            int m=binding.wvMonth.getCurrentItem()+1;
            boolean isSelfMonth=isSelfYear&&month==m;
            int d=binding.wvDay.getCurrentItem()+1;
            boolean isSelfDay=isSelfMonth&&day==d;

            if(isSelfDay){
                setupWheel(binding.wvHour,0,hour,0);
            }else{
                setupWheel(binding.wvHour,0,23,0);
            }
            onChanged(binding.wvHour,0,0);
        }else if(wheel == binding.wvHour){
            int m=binding.wvMonth.getCurrentItem()+1;
            boolean isSelfMonth=isSelfYear&&month==m;
            int d=binding.wvDay.getCurrentItem()+1;
            boolean isSelfDay=isSelfMonth&&day==d;
            int h=binding.wvHour.getCurrentItem();
            boolean isSelfHour=isSelfDay&&hour==h;

            if(isSelfHour){
                setupWheel(binding.wvMinute,0,minute,0);
            }else{
                setupWheel(binding.wvMinute,0,59,0);
            }
        }
    }
    /**
     * Must be set before confirming; with no listener, confirm only closes the dialog.
     */
    public void setOnTimeListener(OnTimeListener listener) {
        this.timeListener = listener;
    }


    /**
     * Receives the picked values as unpadded decimal strings, with month and day 1-based and hours
     * 0..23.
     */
    public interface OnTimeListener {
        void onTimeSelected(String year, String month, String day, String hours, String minute);
    }
}
