/*
 * Styles a ring progress in its constructor: a translucent light track, an 80 dp circle with a 4
 * dp stroke, a two-color purple gradient and progress 0. The view then hides itself. No method in
 * this class shows the view or changes the progress afterwards.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chat.voice.R$layout;
import com.chat.voice.databinding.ViewPurchaseItem1Binding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class PurchaseItemView1 extends FrameLayout {

    private ViewPurchaseItem1Binding binding;


    public PurchaseItemView1(Context context) {
        this(context, null);
    }

    public PurchaseItemView1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseItemView1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPurchaseItem1Binding.bind(LayoutInflater.from(context).inflate(R$layout.view_purchase_item1, this));
        // The eight-digit color form carries an alpha channel, so the track is partly transparent.
        binding.ringView.setRoundBackgroundColor(Color.parseColor("#b3E7E7E7"));
        binding.ringView.setCircleWidth(AppUtils.dipToPixel(80));
        binding.ringView.setRoundWidth(AppUtils.dipToPixel(4));
        binding.viewBg.setBackground(GradientDrawables.solidOval(Color.TRANSPARENT));
        binding.ringView.setColors(new int[]{Color.parseColor("#7174F2"), Color.parseColor("#5C42F7")});
        binding.ringView.setProgress(0f);
        this.setVisibility(GONE);
    }

}
