package com.chat.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * What the betting games share: their cells, the chips with the chosen one, and the round countdown.
 */
public class BetGameHelper {
    public int chip;
    private CountDownTimer countDownTimer;

    /**
     * A bet area or chip: white text on a rounded purple cell sharing the row.
     */
    public static TextView newCell(Context context, String text) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(AppUtils.dipToPixel(4), AppUtils.dipToPixel(4), AppUtils.dipToPixel(4), AppUtils.dipToPixel(4));
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, AppUtils.dipToPixel(8), 0, AppUtils.dipToPixel(8));
        tv.setTextColor(Color.WHITE);
        tv.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#5C42F7"), AppUtils.dipToPixel(16)));
        tv.setText(text);
        return tv;
    }

    public void showChips(LinearLayout row, int[] prices) {
        String[] texts = null;
        if (prices != null) {
            texts = new String[prices.length];
            for (int i = 0; i < prices.length; i++) {
                texts[i] = String.valueOf(prices[i]);
            }
        }
        showChips(row, texts);
    }

    /**
     * One cell per chip; a tap chooses it, the first is chosen while none is.
     */
    public void showChips(LinearLayout row, String[] prices) {
        row.removeAllViews();
        if (prices == null) {
            return;
        }
        for (String price : prices) {
            TextView tv = newCell(row.getContext(), price);
            tv.setOnClickListener(v -> selectChip(row, tv, price));
            row.addView(tv);
            if (chip == 0) {
                selectChip(row, tv, price);
            }
        }
    }

    private void selectChip(LinearLayout row, View selected, String price) {
        try {
            chip = Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return;
        }
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            child.setBackground(GradientDrawables.solidRoundRect(Color.parseColor(child == selected ? "#FFB218" : "#5C42F7"), AppUtils.dipToPixel(16)));
        }
    }

    public void startCountdown(TextView tvCountdown, long seconds) {
        release();
        // otime is the seconds left in the betting time of the round.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvCountdown.setText("0");
            }
        }.start();
    }

    /**
     * Stops the countdown.
     */
    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
