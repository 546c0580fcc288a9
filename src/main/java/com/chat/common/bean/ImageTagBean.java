package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageTagBean implements Parcelable {
    public int gap;
    public String icon;
    public String img;
    public boolean isSelect;
    public int lv;
    public String mix;
    public int position;
    public long remain;
    public int status;
    public String tid;
    public String txt;
    public int type;

    /**
     * 1 for a tag whose name the owner can write (an animation with a name layer).
     */
    public int edit;

    /**
     * The tag picture's width over its height.
     */
    public float whRate;

    public boolean canEditName() {
        return edit == 1;
    }

    public float getWHRate() {
        return whRate;
    }

    public ImageTagBean() {
    }

    /**
     * A plain picture tag (a medal) of the given size in dp.
     */
    public ImageTagBean(int width, int height, String img) {
        this.whRate = width / (float) height;
        this.img = img;
    }

    protected ImageTagBean(Parcel in) {
        gap = in.readInt();
        icon = in.readString();
        img = in.readString();
        isSelect = in.readByte() != 0;
        lv = in.readInt();
        mix = in.readString();
        position = in.readInt();
        remain = in.readLong();
        status = in.readInt();
        tid = in.readString();
        txt = in.readString();
        type = in.readInt();
        edit = in.readInt();
        whRate = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gap);
        dest.writeString(icon);
        dest.writeString(img);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(lv);
        dest.writeString(mix);
        dest.writeInt(position);
        dest.writeLong(remain);
        dest.writeInt(status);
        dest.writeString(tid);
        dest.writeString(txt);
        dest.writeInt(type);
        dest.writeInt(edit);
        dest.writeFloat(whRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageTagBean> CREATOR = new Creator<ImageTagBean>() {
        @Override
        public ImageTagBean createFromParcel(Parcel in) {
            return new ImageTagBean(in);
        }

        @Override
        public ImageTagBean[] newArray(int size) {
            return new ImageTagBean[size];
        }
    };
}
