/*
 * Arranges children left to right in rows, wrapping to a new row when the next child would
 * overflow the available width. onMeasure rebuilds the lines list from the visible children, and
 * onLayout walks that same list, so layout depends on the measure pass before it. Each Line tracks
 * its used width and tallest child and centres its children vertically. setSpacingWithMaxLines can
 * cap the number of rows.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private int horizontalSpacing = 10;
    private int verticalSpacing = 10;
    private final List<Line> lines = new ArrayList<>();
    /**
     * Zero means no limit on the number of rows.
     */
    private int maxLines;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the values, which take effect at the next measure because no layout is requested
     * here.
     */
    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public void setSpacingWithMaxLines(int horizontalSpacing, int verticalSpacing, int maxLines) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.maxLines = maxLines;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentX = getPaddingLeft();
        int currentY = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            line.layoutViews(currentX, currentY);
            // Each row advances by its tallest child plus verticalSpacing. Children placed in no
            // line keep the empty rectangle given to them in onMeasure.
            currentY += (int) (Line.getLineHeight(line) + verticalSpacing);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lines.clear();
        // The spec size is used whatever its mode, and it also becomes the measured width.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int availableWidth = parentWidth - getPaddingLeft() - getPaddingRight();
        int viewCount = getChildCount();
        Line currentLine = null;

        for (int i = 0; i < viewCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            // Create new line if necessary
            if (currentLine == null) {
                currentLine = new Line(availableWidth, horizontalSpacing);
                lines.add(currentLine);
                currentLine.addView(childView);
            } else if (currentLine.canAddView(childView)) {
                currentLine.addView(childView);
            } else if (maxLines == 0 || lines.size() < maxLines) {
                currentLine = new Line(availableWidth, horizontalSpacing);
                lines.add(currentLine);
                currentLine.addView(childView);
            } else {
                // Children beyond maxLines belong to no line and are collapsed to an empty
                // rectangle, so they take up no space.
                childView.layout(0, 0, 0, 0);
            }
        }

        // Calculate total height used
        float totalHeight = 0;
        // Spacing is counted only between rows. For example, row heights 40 and 30 with spacing 10
        // and padding of 8 top and bottom give 96.
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            totalHeight += Line.getLineHeight(line);
            if (i != 0) {
                totalHeight += verticalSpacing;
            }
        }
        totalHeight += getPaddingTop() + getPaddingBottom();
        // Adding 0.5 before the cast rounds the float height to the nearest pixel.
        setMeasuredDimension(parentWidth, (int) (totalHeight + 0.5f));
    }

    public FlowLayout(Context context) {
        super(context);
    }

    static class Line {

        private final List<View> views = new ArrayList<>();
        private float lineHeight;
        private float usedWidth;
        private final float maxWidth;
        private final float spacing;

        public Line(int maxWidth, int spacing) {
            this.maxWidth = maxWidth;
            this.spacing = spacing;
        }

        public static float getLineHeight(Line line) {
            return line.lineHeight;
        }

        public void addView(View view) {
            int viewCount = views.size();
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            // A first child wider than the row is counted as exactly maxWidth, so no later child
            // fits on that row.
            if (viewCount == 0) {
                // If the first view exceeds maxWidth, set usedWidth to maxWidth
                if (childWidth > maxWidth) {
                    usedWidth = maxWidth;
                } else {
                    usedWidth = childWidth;
                }
                lineHeight = childHeight;
            } else {
                usedWidth += childWidth + spacing;
                lineHeight = lineHeight < childHeight ? childHeight : lineHeight;
            }
            views.add(view);
        }

        public boolean canAddView(View view) {
            int viewCount = views.size();
            if (viewCount == 0) {
                // Allow the first view even if it's too wide
                return true;
            }
            int childWidth = view.getMeasuredWidth();
            // With maxWidth 300, spacing 10 and usedWidth 180, a 110px child fits at exactly 300,
            // but a 111px child does not.
            return usedWidth + spacing + childWidth <= maxWidth;
        }

        public void layoutViews(int currentX, int currentY) {
            int viewCount = views.size();
            // onMeasure adds a view to each new line at once, so a line is never empty and
            // viewCount is never zero here.
            float extraWidth = maxWidth > usedWidth ? (maxWidth - usedWidth) / viewCount : 0;

            for (int i = 0; i < viewCount; i++) {
                View childView = views.get(i);
                float childWidth = childView.getMeasuredWidth();
                float childHeight = childView.getMeasuredHeight();
                // When the row has leftover width, each child is re-measured with EXACTLY specs at
                // the width and height it already measured.
                if (extraWidth != 0) {
                    childView.measure(
                            MeasureSpec.makeMeasureSpec((int) childWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec((int) childHeight, MeasureSpec.EXACTLY)
                    );
                    childWidth = childView.getMeasuredWidth();
                    childHeight = childView.getMeasuredHeight();
                }
                // Centres the child in the row: a 30px child in a 40px row starts 5px below
                // currentY.
                float verticalOffset = (lineHeight - childHeight) / 2.0f;
                int actualTop = (int) (currentY + verticalOffset + 0.5f);

                childView.layout(
                        currentX,
                        actualTop,
                        (int) (currentX + childWidth),
                        (int) (actualTop + childHeight)
                );
                currentX += (int) (childWidth + spacing);
            }
        }
    }
}
