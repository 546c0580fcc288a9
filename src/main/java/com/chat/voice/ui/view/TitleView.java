/*
 * A reusable title bar. XML attributes set its back button, centre title, right text and icon,
 * divider line and status-bar padding in the constructor, and setters adjust them at runtime. The
 * back and close actions cast the view's context to Activity and finish it, so those buttons only
 * work when the view is inflated with an Activity context.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.common.R;
import com.chat.voice.databinding.ViewTitleBinding;

import app.util.AppUtils;

public class TitleView extends FrameLayout {

    private final ViewTitleBinding binding;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TitleView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Recycled in the finally block even if inflation throws, because TypedArray instances are
        // pooled.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.TitleView, 0, 0);
        try {
            String title = ta.getString(R.styleable.TitleView_title_title);
            boolean canBack = ta.getBoolean(R.styleable.TitleView_can_back, false);
            // Unset attributes fall back to defaults: the black back icon, no right image (0), and
            // the fallback colours given below.
            int backImgRes = ta.getResourceId(R.styleable.TitleView_img_back, R.drawable.icon_back_black);
            int rightImgRes = ta.getResourceId(R.styleable.TitleView_right_img, 0);
            String rightText = ta.getString(R.styleable.TitleView_title_right_text);
            int rightTextColor = ta.getColor(R.styleable.TitleView_right_text_color, Color.parseColor("#999999"));
            int titleColor = ta.getColor(R.styleable.TitleView_title_color, Color.parseColor("#333333"));
            boolean hasPaddingTop = ta.getBoolean(R.styleable.TitleView_has_padding_top, false);
            boolean hasLine = ta.getBoolean(R.styleable.TitleView_has_line, false);

            // Inflating with this as the root attaches the layout's children to this FrameLayout
            // and returns this view, which the binding then reads.
            View view = LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_title, this);
            binding = ViewTitleBinding.bind(view);
            // The close button starts hidden; showCloseButton reveals it and sets its click
            // listener.
            binding.ivClose.setVisibility(GONE);
            if (hasPaddingTop) {
                binding.rlContainer.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
            }
            if (hasLine) {
                binding.titleLine.setVisibility(VISIBLE);
            } else {
                binding.titleLine.setVisibility(GONE);
            }
            // Without back, the button is INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            if (canBack) {
                binding.ivReturn.setVisibility(VISIBLE);
                // A context that is not an Activity makes this click throw ClassCastException.
                binding.ivReturn.setOnClickListener(v -> ((Activity) context).finish());
            } else {
                binding.ivReturn.setVisibility(INVISIBLE);
            }
            binding.ivReturn.setImageResource(backImgRes);
            binding.tvCenterTitle.setText(title);
            binding.tvCenterTitle.setTextColor(titleColor);

            binding.tvRight.setText(rightText);
            binding.tvRight.setTextColor(rightTextColor);
            // With the default 0, no image is set.
            binding.ivRight.setImageResource(rightImgRes);

        } finally {
            ta.recycle();
        }
    }

    public void setRightIcon(int res, OnClickListener listener) {
        binding.ivRight.setImageResource(res);
        binding.ivRight.setOnClickListener(listener);
    }

    public void showCloseButton() {
        binding.ivClose.setVisibility(VISIBLE);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        ((Activity) getContext()).finish();
    }

    public ImageView getRightIv() {
        return binding.ivRight;
    }

    public TextView getRightTv() {
        return binding.tvRight;
    }

    /**
     * Replaces the finish-on-click listener set when can_back is true.
     */
    public void setBackOnClick(OnClickListener listener) {
        binding.ivReturn.setOnClickListener(listener);
    }

    public void setBackRes(int res) {
        binding.ivReturn.setImageResource(res);
    }

    /**
     * Only enables or disables the back button; its visibility stays as the can_back attribute set
     * it.
     */
    public void setCanBack(boolean canBack) {
        binding.ivReturn.setEnabled(canBack);
    }

    public void setRightTextClick(OnClickListener listener) {
        binding.tvRight.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        binding.tvCenterTitle.setText(title);
    }
}
