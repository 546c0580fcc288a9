package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardItemBean implements Parcelable {
    public String animate;
    public String desc;
    public String icon;
    public String name;
    public String price;
    public String tle;
    public String txt;
    public String value;

    /**
     * 1 a coin reward; otherwise an item.
     */
    public int type;

    /**
     * 1 for a big prize.
     */
    public int big;

    public boolean isCoin() {
        return type == 1;
    }

    public boolean isBig() {
        return big == 1;
    }

    public String getAnimate() {
        return animate;
    }

    public RewardItemBean() {
    }

    protected RewardItemBean(Parcel in) {
        animate = in.readString();
        desc = in.readString();
        icon = in.readString();
        name = in.readString();
        price = in.readString();
        tle = in.readString();
        txt = in.readString();
        value = in.readString();
        type = in.readInt();
        big = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(animate);
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(tle);
        dest.writeString(txt);
        dest.writeString(value);
        dest.writeInt(type);
        dest.writeInt(big);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardItemBean> CREATOR = new Creator<RewardItemBean>() {
        @Override
        public RewardItemBean createFromParcel(Parcel in) {
            return new RewardItemBean(in);
        }

        @Override
        public RewardItemBean[] newArray(int size) {
            return new RewardItemBean[size];
        }
    };
}
