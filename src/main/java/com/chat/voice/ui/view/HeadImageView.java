/*
 * Shows a circular avatar with a colored ring. The constructor reads ring_width (default 1dp) and
 * ring_color (default 0), draws a stroked oval as the background, and pads the image inward by the
 * stroke width so the ring stays visible around it. The setters load images through the shared
 * loader as circles.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class HeadImageView extends AppCompatImageView {

    public HeadImageView(@NonNull Context context) {
        this(context, null);
    }

    public HeadImageView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.HeadImageView);
        try {
            // getDimension returns pixels, and the cast truncates them, so 2.75 px becomes a 2 px
            // stroke and padding.
            int strokeWidth = (int) values.getDimension(R.styleable.HeadImageView_ring_width, AppUtils.dipToPixel(1));
            int strokeColor = values.getColor(R.styleable.HeadImageView_ring_color, 0);
            Drawable drawable = GradientDrawables.solidOvalStroked(0, strokeColor, strokeWidth);
            setBackground(drawable);
            setPadding(strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            values.recycle();
        }
    }

    public void setImageUrl(String imgUrl) {
        ILFactory.getLoader().loadCircle(imgUrl, this);
    }

    public void setImageResId(int resId) {
        ILFactory.getLoader().loadCircle(resId, this, ILoader.Options.defaultOptions());
    }

    /**
     * Starts the load first, then replaces the XML ring with the caller's background and uniform
     * padding.
     */
    public void setImageUrl(String imgUrl, Drawable drawable, int padding) {
        setImageUrl(imgUrl);
        setBackground(drawable);
        setPadding(padding, padding, padding, padding);
    }

}
