package com.chat.common.bean;

import android.text.TextUtils;

public class RoomDiyResult {
    public BuyBean buy;
    public String has;
    public String pic;
    public String tle;

    /**
     * Whether the room has its own background picture.
     */
    public boolean hasDiyPic() {
        return !TextUtils.isEmpty(pic);
    }

    public static class BuyBean {
        public String days;
        public String price;
    }
}
