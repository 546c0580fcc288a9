package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomStarBean implements Parcelable {
    public int emote;
    public String horizontal;
    public String icon;
    public int level;
    public String medal;
    public List<RoomGradeResult.DescriptionItem> privilege;
    public int stage;
    public long value;

    /**
     * The points the next stage needs; value is what the room has.
     */
    public long total;

    public String getLevel() {
        return "Lv." + level;
    }

    /**
     * The way to the next stage in percent.
     */
    public float getProgress() {
        return total <= 0 ? 0 : Math.min(100f, value * 100f / total);
    }

    public RoomStarBean() {
    }

    protected RoomStarBean(Parcel in) {
        emote = in.readInt();
        horizontal = in.readString();
        icon = in.readString();
        level = in.readInt();
        medal = in.readString();
        privilege = in.createTypedArrayList(RoomGradeResult.DescriptionItem.CREATOR);
        stage = in.readInt();
        value = in.readLong();
        total = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(emote);
        dest.writeString(horizontal);
        dest.writeString(icon);
        dest.writeInt(level);
        dest.writeString(medal);
        dest.writeTypedList(privilege);
        dest.writeInt(stage);
        dest.writeLong(value);
        dest.writeLong(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomStarBean> CREATOR = new Creator<RoomStarBean>() {
        @Override
        public RoomStarBean createFromParcel(Parcel in) {
            return new RoomStarBean(in);
        }

        @Override
        public RoomStarBean[] newArray(int size) {
            return new RoomStarBean[size];
        }
    };
}
