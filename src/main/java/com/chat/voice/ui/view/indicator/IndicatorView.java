package com.chat.voice.ui.view.indicator;

import java.util.List;

/**
 * What a CommonNavigator draws under its titles to mark the current one.
 */
public interface IndicatorView {

    /**
     * The titles' places, each {left, right, content left, content right} in px.
     */
    void setTitlePositions(List<int[]> positions);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
