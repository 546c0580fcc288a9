package com.chat.common.bean;

public class MenuTipBean {
    public String cnt;
    public SizeBean size;

    /**
     * 1 text (cnt is the text), 2 a picture, 3 an svga (cnt is the URL).
     */
    public int type;

    /**
     * 1 for a gap after the tip.
     */
    public int distance;

    public boolean isText() {
        return type == 1;
    }

    public boolean isPic() {
        return type == 2;
    }

    public boolean isSvg() {
        return type == 3;
    }

    public boolean hasDistance() {
        return distance == 1;
    }

    public static class SizeBean {
        public int height;
        public int width;
    }
}
