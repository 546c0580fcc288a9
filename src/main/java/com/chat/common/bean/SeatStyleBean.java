package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.CdnUrls;

public class SeatStyleBean implements Parcelable {
    public String moduleDir;

    /**
     * The file names of the seat pictures in moduleDir.
     */
    public String lock;
    public String normal;

    public String getLockIcon() {
        return CdnUrls.buildUrl(lock, moduleDir);
    }

    public String getNormalIcon() {
        return CdnUrls.buildUrl(normal, moduleDir);
    }

    public SeatStyleBean() {
    }

    protected SeatStyleBean(Parcel in) {
        moduleDir = in.readString();
        lock = in.readString();
        normal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(moduleDir);
        dest.writeString(lock);
        dest.writeString(normal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeatStyleBean> CREATOR = new Creator<SeatStyleBean>() {
        @Override
        public SeatStyleBean createFromParcel(Parcel in) {
            return new SeatStyleBean(in);
        }

        @Override
        public SeatStyleBean[] newArray(int size) {
            return new SeatStyleBean[size];
        }
    };
}
