package com.chat.voice.ui.view.indicator;

import android.content.Context;

/**
 * The titles and the indicator of a CommonNavigator.
 */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    public abstract TitleView2 getTitleView(Context context, int index);

    public abstract IndicatorView getIndicator(Context context);
}
