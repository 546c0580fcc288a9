package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkPm implements Parcelable {
    public String p1;
    public String p2;
    public String p3;

    public LinkPm() {
    }

    protected LinkPm(Parcel in) {
        p1 = in.readString();
        p2 = in.readString();
        p3 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(p1);
        dest.writeString(p2);
        dest.writeString(p3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LinkPm> CREATOR = new Creator<LinkPm>() {
        @Override
        public LinkPm createFromParcel(Parcel in) {
            return new LinkPm(in);
        }

        @Override
        public LinkPm[] newArray(int size) {
            return new LinkPm[size];
        }
    };
}
