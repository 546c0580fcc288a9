package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public class ActivityBean implements Parcelable {
    public String aid;
    public String img;
    public boolean isReserved;
    public String name;
    public String roomid;
    public long time;
    public String txt;
    public int type;

    /**
     * The start time (seconds) as "yyyy-MM-dd HH:mm" in the local time zone.
     */
    public String getLocalTime() {
        return AppUtils.formatDateTime(time * 1000L);
    }

    public ActivityBean() {
    }

    protected ActivityBean(Parcel in) {
        aid = in.readString();
        img = in.readString();
        isReserved = in.readByte() != 0;
        name = in.readString();
        roomid = in.readString();
        time = in.readLong();
        txt = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aid);
        dest.writeString(img);
        dest.writeByte((byte) (isReserved ? 1 : 0));
        dest.writeString(name);
        dest.writeString(roomid);
        dest.writeLong(time);
        dest.writeString(txt);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel in) {
            return new ActivityBean(in);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };
}
