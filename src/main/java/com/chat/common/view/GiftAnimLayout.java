package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.SendGiftBean;

import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * Stack of sent-gift rows: sender, gift and count. Each row slides in from the start edge, stays
 * SHOW_TIME ms and fades out. At most MAX_ROWS show; a new gift pushes out the oldest.
 */
public class GiftAnimLayout extends LinearLayout {

    private static final int MAX_ROWS = 2;
    private static final long SHOW_TIME = 3000;

    public GiftAnimLayout(@NonNull Context context) {
        this(context, null);
    }

    public GiftAnimLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addGift(SendGiftBean bean) {
        if (getChildCount() >= MAX_ROWS) {
            View oldest = getChildAt(0);
            oldest.animate().cancel();
            removeView(oldest);
        }
        View row = buildRow(bean);
        addView(row);
        int width = getResources().getDisplayMetrics().widthPixels;
        row.setTranslationX(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? width : -width);
        row.animate().translationX(0f).setDuration(300).start();
        // A row pushed out or stopped before its time is no child any more and is left alone.
        row.postDelayed(() -> {
            if (row.getParent() == this) {
                row.animate().alpha(0f).setDuration(300).withEndAction(() -> removeView(row)).start();
            }
        }, SHOW_TIME);
    }

    /** Ends every row at once. */
    public void stopAnim() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }

    public void release() {
        stopAnim();
    }

    private View buildRow(SendGiftBean bean) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(AppUtils.dipToPixel(4), AppUtils.dipToPixel(2), AppUtils.dipToPixel(12), AppUtils.dipToPixel(2));
        row.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dipToPixel(20)));
        LayoutParams rowLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rowLp.topMargin = AppUtils.dipToPixel(6);
        row.setLayoutParams(rowLp);

        ImageView ivHead = new ImageView(context);
        row.addView(ivHead, new LayoutParams(AppUtils.dipToPixel(32), AppUtils.dipToPixel(32)));
        ILFactory.getLoader().loadCircle(bean.getFromAvatar(), ivHead);

        TextView tvName = new TextView(context);
        tvName.setTextColor(Color.WHITE);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvName.setMaxWidth(AppUtils.dipToPixel(100));
        tvName.setSingleLine(true);
        tvName.setText(bean.getFromName());
        tvName.setPadding(AppUtils.dipToPixel(6), 0, AppUtils.dipToPixel(6), 0);
        row.addView(tvName);

        ImageView ivGift = new ImageView(context);
        row.addView(ivGift, new LayoutParams(AppUtils.dipToPixel(36), AppUtils.dipToPixel(36)));
        ILFactory.getLoader().loadNet(ivGift, bean.getImg(), ILoader.Options.defaultCenterOptions());

        TextView tvCount = new TextView(context);
        tvCount.setTextColor(Color.parseColor("#FFD54F"));
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvCount.setTypeface(Typeface.DEFAULT_BOLD);
        tvCount.setText("x".concat(String.valueOf(bean.getNum())));
        tvCount.setPadding(AppUtils.dipToPixel(4), 0, 0, 0);
        row.addView(tvCount);
        // The count pops once the row has slid in.
        tvCount.setScaleX(1.6f);
        tvCount.setScaleY(1.6f);
        tvCount.animate().scaleX(1f).scaleY(1f).setStartDelay(300).setDuration(200).start();
        return row;
    }
}
