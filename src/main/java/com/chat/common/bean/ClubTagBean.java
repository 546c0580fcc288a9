package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubTagBean implements Parcelable {
    public int colorPos;
    public int lid;
    public String name;
    public String tag;

    public String getName() {
        return name;
    }

    public ClubTagBean() {
    }

    protected ClubTagBean(Parcel in) {
        colorPos = in.readInt();
        lid = in.readInt();
        name = in.readString();
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorPos);
        dest.writeInt(lid);
        dest.writeString(name);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubTagBean> CREATOR = new Creator<ClubTagBean>() {
        @Override
        public ClubTagBean createFromParcel(Parcel in) {
            return new ClubTagBean(in);
        }

        @Override
        public ClubTagBean[] newArray(int size) {
            return new ClubTagBean[size];
        }
    };
}
