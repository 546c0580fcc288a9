/*
 * Shows a purchase offer card that stays hidden until setData gets an offer with a positive
 * timeout. It fills in the coin count and price, makes itself visible and runs a countdown that
 * fills a circular progress. When the countdown ends, the view hides itself. A single timer field
 * is kept, so a new offer cancels any running countdown before starting its own.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chat.common.bean.BalanceWaringBean;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ViewPurchaseItemBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class PurchaseItemView extends FrameLayout {

    private ViewPurchaseItemBinding binding;
    private CountDownTimer countDownTimer;
    private final int cornerRadius = AppUtils.dipToPixel(15);

    public PurchaseItemView(Context context) {
        this(context, null);
    }

    public PurchaseItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPurchaseItemBinding.bind(LayoutInflater.from(context).inflate(R$layout.view_purchase_item, this));
        // The backgrounds are built once, with a 15 dp corner radius. The second ring starts gone,
        // and the whole view starts hidden.
        binding.llContainer.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#58B2FF"), Color.parseColor("#8361F8"), cornerRadius));
        binding.viewRing1.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFDE53"), cornerRadius));
        binding.viewRing2.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#503E90"), cornerRadius));
        binding.viewRing2.setVisibility(GONE);
        this.setVisibility(GONE);
    }

    public void setData(BalanceWaringBean.Bottom bottom) {
        if (bottom != null) {
            binding.tvCoinCount.setText(bottom.coins);
            binding.tvPrice.setText(bottom.realPrice);
            int timeout = bottom.timeout;
            // With a timeout of zero or less, the texts are updated but no countdown starts, so
            // the view's visibility stays unchanged.
            if (timeout > 0) {
                //倒计时
                startCountdown(timeout);
            }
        }
    }

    private void startCountdown(final int seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel(); // 取消上一个倒计时
        }
        this.setVisibility(VISIBLE);
        binding.viewRing2.setVisibility(GONE);
        // The interval is one hundredth of the total, so the progress value is the number of
        // elapsed intervals, from 0 to about 100. For example, with 30 s the total is 30000 ms and
        // the interval 300 ms, so after 15000 ms the progress is 50.
        final long totalMillis = seconds * 1000;
        final long interval = seconds * 10;
        countDownTimer = new CountDownTimer(totalMillis, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 已经进行的时间占总时间的比例
                binding.circleProgress.setProgress((totalMillis - millisUntilFinished) / interval);
            }

            @Override
            public void onFinish() {
                // 倒计时结束后执行隐藏逻辑
                binding.viewRing2.setVisibility(VISIBLE);
                // Hiding the whole view also hides viewRing2, which was just made visible. The
                // next countdown sets viewRing2 back to GONE.
                setVisibility(GONE);
            }
        }.start();
    }


}
