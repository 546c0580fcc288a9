package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelInfoBean implements Parcelable {
    public String icon;
    public int level;
    public int[] size;
    public String textColor;

    public LevelInfoBean() {
    }

    protected LevelInfoBean(Parcel in) {
        icon = in.readString();
        level = in.readInt();
        size = in.createIntArray();
        textColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeInt(level);
        dest.writeIntArray(size);
        dest.writeString(textColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LevelInfoBean> CREATOR = new Creator<LevelInfoBean>() {
        @Override
        public LevelInfoBean createFromParcel(Parcel in) {
            return new LevelInfoBean(in);
        }

        @Override
        public LevelInfoBean[] newArray(int size) {
            return new LevelInfoBean[size];
        }
    };
}
