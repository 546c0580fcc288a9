/*
 * Shows a message with its sender's name and translates it on demand. bindContent fills the name
 * and text, wires the bottom bar to translate that text and shows the dialog. A tap disables the
 * bar and shows a pending label until TextTranslator hands back a result, which replaces the
 * original text in place.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.TextTranslator;
import com.chat.voice.databinding.DialogTranslateBinding;

public class TranslateDialog extends BaseVbDialog<DialogTranslateBinding, String> {

    public TranslateDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dipToPixel(15);
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(0xFFFFFFFF, radius));
        // The body is rounded on all corners, while the bottom bar rounds only its lower corners
        // so it lines up with the body's bottom edge.
        binding.llBottom.setBackground(GradientDrawables.solidRadii(Color.parseColor("#1A000000"),
                new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * 显示翻译后的结果
     */
    private void showTranslation(String translatedText) {
        // Overwrites the source text, so the original is no longer shown once a result arrives.
        binding.tvContent.setText(translatedText);
        binding.tvContent.setTextColor(Color.parseColor("#5C42F7"));
        binding.tvTranslate.setText(activity.getString(R.string.HU_APP_KEY_1162));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onTranslateClick(String sourceText, View v) {
        // Disabling the bar keeps further taps from starting another translation.
        binding.llBottom.setEnabled(false);
        binding.tvTranslate.setText(activity.getString(R.string.HU_APP_KEY_1161));
        binding.tvTranslate.setAlpha(0.5f);
        TextTranslator.getInstance().translate(sourceText, this::showTranslation);
    }

    /**
     * 显示要翻译的原文
     */
    public void bindContent(String senderName, String sourceText) {
        binding.tvName.setText(senderName);
        binding.tvContent.setText(sourceText);
        binding.llBottom.setOnClickListener(v -> onTranslateClick(sourceText, v));
        show();
    }
}
