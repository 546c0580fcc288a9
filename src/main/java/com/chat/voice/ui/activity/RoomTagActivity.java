/*
 * Shows the room tags passed in the intent as a wrapped row of pill labels, and returns the key of
 * the tapped tag as the activity result. It needs no presenter and builds every label directly
 * from the parcelable list. A tap sets RESULT_OK with the key under "ID" and closes the screen.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.RoomTagBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomTagBinding;

import java.util.List;

public class RoomTagActivity extends XActivity {

    private ActivityRoomTagBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_tag;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityRoomTagBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public Object newP() {
        // No presenter; everything on this screen comes from the intent.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        List<RoomTagBean> list = getIntent().getParcelableArrayListExtra("PARCELABLE");

        int horizontalSpacing = AppUtils.dipToPixel(10);
        // Used both as the gap between rows and as the top and bottom padding inside each label.
        int verticalSpacing = AppUtils.dipToPixel(8);

        binding.tagView.setSpacing(horizontalSpacing, verticalSpacing);
        // With no list the screen stays empty and can only be left without a result set here.
        if (list != null) {
            int padding = AppUtils.dipToPixel(18);
            for (final RoomTagBean item : list) {
                TextView textView = new TextView(context);
                textView.setText(item.value);
                textView.setTextSize(15);
                textView.setPadding(padding, verticalSpacing, padding, verticalSpacing);
                // A tag flagged as selected gets the filled style, and every other tag gets the
                // outlined grey one.
                if (item.isSelect) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(17)));
                } else {
                    textView.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(17), Color.parseColor("#a6a6a6"), 1));
                    textView.setTextColor(Color.parseColor("#a6a6a6"));
                }
                binding.tagView.addView(textView);
                textView.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    // The key goes back rather than the displayed value, and capturing item in the
                    // lambda ties each label to its own tag.
                    intent.putExtra("ID", item.key);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        }
    }
}
