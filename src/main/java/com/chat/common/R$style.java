/*
 * Maps eleven style resource names to int ids, read as static fields, with ids rising down the
 * list.
 */
package com.chat.common;

public final class R$style extends R_.style {
    public static int AppKKTheme = 2131951627;
    public static int Theme_imgFullScreen = 2131952282;
    public static int TranslucentTheme = 2131952398;
    public static int TransparentTheme = 2131952399;
    public static int dialogBottomAnim = 2131952794;
    public static int dialog_style = 2131952798;
    public static int flag = 2131952802;
    public static int intro_dialog = 2131952806;
    public static int line = 2131952807;
    public static int no_bg_dialog = 2131952810;
    public static int splash_style = 2131952815;

    /**
     * The constructor is private, which keeps the class from being instantiated outside itself.
     */
    private R$style() {
    }
}
