/*
 * A RecyclerView whose vertical scrollbar thumb has a fixed 50dp length, with the reported scroll
 * offset rescaled onto the full scroll range.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public class MyRecycleView extends RecyclerView {
    public MyRecycleView(@NonNull Context context) {
        super(context);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int computeVerticalScrollExtent() {
        return AppUtils.dipToPixel(50);
    }

    /**
     * Rescales the real offset so that its share of the scrollable distance is applied to the
     * whole range. For example, range 2000, extent 500 and offset 750 return 2000 * 750 / 1500 =
     * 1000. When the range equals the extent, 0 is returned instead of dividing by zero.
     */
    @Override
    public int computeVerticalScrollOffset() {
        int verticalScrollOffset;
        final int verticalScrollRange = super.computeVerticalScrollRange();
        final int verticalScrollExtent = super.computeVerticalScrollExtent();

        final int verticalScrollOffsetRange = verticalScrollRange - verticalScrollExtent;
        if (verticalScrollOffsetRange == 0) {
            verticalScrollOffset = 0;
        } else {
            verticalScrollOffset = (int) (verticalScrollRange * 1.0f * super.computeVerticalScrollOffset() / verticalScrollOffsetRange);
        }
        return verticalScrollOffset;
    }
}
