/*
 * Lets the user edit one piece of text, either a short value or a longer notice, and hands it back
 * to the caller as an activity result. The "BOOLEAN" extra picks the mode, which sets the length
 * cap (24 or 100), the counter suffix and, for notices, a taller field, hint and title. A text
 * watcher keeps the counter and the confirm button in step with the input. The title bar's right
 * text returns the text and the mode flag with RESULT_OK, and finish always hides the keyboard
 * first.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.R;
import com.chat.voice.databinding.ActivityEditRoomAndNoticeBinding;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class EditRoomNameAndNoticeActivity extends XActivity {
    private ActivityEditRoomAndNoticeBinding binding;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_edit_room_and_notice;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is kept in a field and used by every later method, so they all rely on this
        // having run first.
        binding = ActivityEditRoomAndNoticeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to false, so a missing extra means the short-text mode.
        boolean isNotice = getIntent().getBooleanExtra("BOOLEAN", false);
        String content = getIntent().getStringExtra("TYPE");
        if (isNotice) {
            binding.etInput.setMinHeight(AppUtils.dipToPixel(220));
            binding.etInput.setHint(getString(R.string.HU_APP_KEY_305));
            binding.tvCount.setText("0/100");
            // Caps input at 100 characters, matching the "/100" the counter shows.
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_259));
        } else {
            // The short mode caps input at 24 characters.
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        }
        binding.etInput.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    setConfirmEnabled(false);
                    binding.tvCount.setText("0/" + (isNotice ? "100" : "24"));
                } else {
                    int length = text.length();
                    // Confirm is enabled only from five characters up: 4 characters leaves it
                    // disabled, 5 enables it.
                    setConfirmEnabled(length >= 5);
                    binding.tvCount.setText(length + "/" + (isNotice ? "100" : "24"));
                }
            }
        });
        binding.titleView.getRightTv().setOnClickListener(v -> {
            Intent intent = new Intent();
            // The raw field text goes back under "ID", and "BOOLEAN" echoes the mode so the caller
            // knows which value it received.
            intent.putExtra("ID", binding.etInput.getText().toString());
            intent.putExtra("BOOLEAN", isNotice);
            setResult(RESULT_OK, intent);
            finish();
        });
        // This runs after the watcher is attached, so prefilled text updates the counter and
        // button at once: a 3-character name shows "3/24" with confirm disabled.
        if (!TextUtils.isEmpty(content)) {
            binding.etInput.setText(content);
            AppUtils.showSoftInput(context, binding.etInput);
        }
    }

    private void setConfirmEnabled(boolean enable) {
        binding.titleView.getRightTv().setEnabled(enable);
        if (enable) {
            binding.titleView.getRightTv().setTextColor(Color.parseColor("#333333"));
        } else {
            binding.titleView.getRightTv().setTextColor(Color.parseColor("#a6a6a6"));
        }
    }
    @Override
    public void finish() {
        // Hides the keyboard before closing on every exit path, including the confirm click.
        AppUtils.hideSoftInput(context, binding.etInput);
        super.finish();
    }

}
