package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubLevelBean implements Parcelable {
    public int level;
    public String name;
    public int total;
    public int value;

    /**
     * value as a share of total, at most 1.
     */
    public float getProgress() {
        return total <= 0 ? 0 : Math.min(1f, value / (float) total);
    }

    public ClubLevelBean() {
    }

    protected ClubLevelBean(Parcel in) {
        level = in.readInt();
        name = in.readString();
        total = in.readInt();
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeString(name);
        dest.writeInt(total);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubLevelBean> CREATOR = new Creator<ClubLevelBean>() {
        @Override
        public ClubLevelBean createFromParcel(Parcel in) {
            return new ClubLevelBean(in);
        }

        @Override
        public ClubLevelBean[] newArray(int size) {
            return new ClubLevelBean[size];
        }
    };
}
