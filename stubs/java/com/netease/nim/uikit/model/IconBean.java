// Stand-in for the UI kit's com.netease.nim.uikit.model.IconBean: an icon of a card, its address
// and its size in dp.
package com.netease.nim.uikit.model;

public class IconBean {
    public String url;
    public int w;
    public int h;
}
