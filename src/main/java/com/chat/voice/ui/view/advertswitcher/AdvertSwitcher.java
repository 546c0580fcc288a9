package com.chat.voice.ui.view.advertswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import switcher.SwitcherAdapter;

/**
 * Ticker that shows the items of its adapter one after another, every 3 s, in two item views it
 * takes turns with.
 */
public class AdvertSwitcher extends ViewFlipper {
    private SwitcherAdapter adapter;
    private int index;

    public AdvertSwitcher(Context context) {
        this(context, null);
    }

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setAdapter(SwitcherAdapter adapter) {
        this.adapter = adapter;
        stopFlipping();
        removeAllViews();
        addView(adapter.makeView());
        addView(adapter.makeView());
    }

    /**
     * Shows the adapter's items again from the first, and runs the ticker while there is more
     * than one.
     */
    public void refresh() {
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        index = 0;
        int count = adapter.getCount();
        if (count == 0) {
            stopFlipping();
            return;
        }
        setDisplayedChild(0);
        adapter.bindView(getCurrentView(), adapter.getItem(0));
        if (count > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
    }

    public void startSwitching() {
        refresh();
    }

    public void startSwitch() {
        refresh();
    }

    /**
     * Binds the next item into the view that comes in before it is shown.
     */
    @Override
    public void showNext() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        index = (index + 1) % count;
        View next = getChildAt((getDisplayedChild() + 1) % getChildCount());
        adapter.bindView(next, adapter.getItem(index));
        super.showNext();
    }
}
