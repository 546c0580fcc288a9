/*
 * Adds pixel spacing between RecyclerView items, with both dp values converted once in the
 * constructor. In a grid, first-row items get the top offset, later rows get space above, and
 * every column but the first gets space on the left. In a linear list, the first item gets the top
 * offset and the rest get space above. Bottom is zeroed in both cases.
 */
package com.chat.voice.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * space and top are stored in pixels, and top defaults to 10dp in the single-argument
     * constructor.
     */
    private final int space, top;

    public ItemDecoration(int space) {
        this(space, 10);
    }

    public ItemDecoration(int space, int top) {
        this.space = AppUtils.dipToPixel(space);
        this.top = AppUtils.dipToPixel(top);
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The position is -1 (NO_POSITION) when it is unknown, which takes the first-row and
        // first-column branches below.
        int position = parent.getChildLayoutPosition(view);
        outRect.bottom = 0;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // The grid check must come first because GridLayoutManager is a subclass of
        // LinearLayoutManager.
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) lm;
            int column = layoutManager.getSpanCount();
            if (position < column) {
                outRect.top = top;
            } else {
                outRect.top = space;
            }
            // This assumes each item spans one column. With 3 spans, positions 0, 3 and 6 get left
            // 0, and 1, 2 and 4 get left space.
            if ((position % column) > 0) {
                outRect.left = space;
            } else {
                outRect.left = 0;
            }
            outRect.right = 0;
        } else if (lm instanceof LinearLayoutManager) {
            if (position == 0) {
                outRect.top = top;
            } else {
                outRect.top = space;
            }
        }
    }

}
