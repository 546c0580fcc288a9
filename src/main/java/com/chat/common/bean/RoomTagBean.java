package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTagBean implements Parcelable {
    public boolean isSelect;
    public String value;
    public String key;

    public RoomTagBean() {
    }

    public RoomTagBean(String key, String value, boolean isSelect) {
        this.key = key;
        this.value = value;
        this.isSelect = isSelect;
    }

    protected RoomTagBean(Parcel in) {
        isSelect = in.readByte() != 0;
        value = in.readString();
        key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(value);
        dest.writeString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomTagBean> CREATOR = new Creator<RoomTagBean>() {
        @Override
        public RoomTagBean createFromParcel(Parcel in) {
            return new RoomTagBean(in);
        }

        @Override
        public RoomTagBean[] newArray(int size) {
            return new RoomTagBean[size];
        }
    };
}
