package com.chat.voice.ui.view.indicator;

/**
 * One tab title of a CommonNavigator.
 */
public interface TitleView2 {

    void onSelected(int index, int count);

    void onDeselected(int index, int count);

    /**
     * Left and right of the title's text inside the view, for indicators that follow the text.
     */
    int getContentLeft();

    int getContentRight();
}
