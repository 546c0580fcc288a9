package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LevelBean implements Parcelable {
    public String desc;
    public float experience;
    public List<LevelExplainBean> explain;
    public String img;
    public int level;
    public float nextExperience;
    public String tle;
    public String txt;

    /**
     * The experience still needed for the next level.
     */
    public long getExperienceDiff() {
        return (long) (nextExperience - experience);
    }

    public String getLevelStr() {
        return "Lv." + level;
    }

    public LevelBean() {
    }

    protected LevelBean(Parcel in) {
        desc = in.readString();
        experience = in.readFloat();
        explain = in.createTypedArrayList(LevelExplainBean.CREATOR);
        img = in.readString();
        level = in.readInt();
        nextExperience = in.readFloat();
        tle = in.readString();
        txt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeFloat(experience);
        dest.writeTypedList(explain);
        dest.writeString(img);
        dest.writeInt(level);
        dest.writeFloat(nextExperience);
        dest.writeString(tle);
        dest.writeString(txt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>() {
        @Override
        public LevelBean createFromParcel(Parcel in) {
            return new LevelBean(in);
        }

        @Override
        public LevelBean[] newArray(int size) {
            return new LevelBean[size];
        }
    };
}
