/*
 * Shows the recording animation on a rounded, semi-transparent dark background. The SVGA animation
 * is started once in the constructor while the view is still hidden, so callers only need to
 * toggle visibility to show or hide it.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ViewRecordAnimBinding;
import com.chat.common.helper.SvgaPlayerManager;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class RecordAnimView extends LinearLayout {

    private final ViewRecordAnimBinding binding;

    public RecordAnimView(Context context) {
        this(context, null);
    }

    public RecordAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRecordAnimBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_record_anim, this));
        // The rounded background is built in code with a 5dp corner radius.
        binding.llAnimBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(5)));
        // Playback is requested here once, not each time the view becomes visible.
        SvgaPlayerManager.getInstance().play(SvgBean.build("icon_recording.svga"), binding.recordSvgAnim);
        setVisibility(GONE);
    }
}
