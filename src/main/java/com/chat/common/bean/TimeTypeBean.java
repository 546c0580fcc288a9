package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeTypeBean implements Parcelable {
    public int ctype;
    public String name;

    /**
     * ctype 2 is the weekly and 3 the monthly rank.
     */
    public boolean isWeeklyAndMonthRank() {
        return ctype == 2 || ctype == 3;
    }

    public TimeTypeBean() {
    }

    protected TimeTypeBean(Parcel in) {
        ctype = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ctype);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeTypeBean> CREATOR = new Creator<TimeTypeBean>() {
        @Override
        public TimeTypeBean createFromParcel(Parcel in) {
            return new TimeTypeBean(in);
        }

        @Override
        public TimeTypeBean[] newArray(int size) {
            return new TimeTypeBean[size];
        }
    };
}
