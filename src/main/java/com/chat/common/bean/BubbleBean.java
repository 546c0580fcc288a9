package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BubbleBean implements Parcelable {
    public String icon;

    public BubbleBean() {
    }

    protected BubbleBean(Parcel in) {
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BubbleBean> CREATOR = new Creator<BubbleBean>() {
        @Override
        public BubbleBean createFromParcel(Parcel in) {
            return new BubbleBean(in);
        }

        @Override
        public BubbleBean[] newArray(int size) {
            return new BubbleBean[size];
        }
    };
}
