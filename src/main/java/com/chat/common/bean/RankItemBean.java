package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RankItemBean implements Parcelable {
    public String bgImg;
    public ArrayList<TimeTypeBean> ctypes;
    public int index;
    public int type;
    public String typeName;

    public RankItemBean() {
    }

    protected RankItemBean(Parcel in) {
        bgImg = in.readString();
        ctypes = in.createTypedArrayList(TimeTypeBean.CREATOR);
        index = in.readInt();
        type = in.readInt();
        typeName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bgImg);
        dest.writeTypedList(ctypes);
        dest.writeInt(index);
        dest.writeInt(type);
        dest.writeString(typeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RankItemBean> CREATOR = new Creator<RankItemBean>() {
        @Override
        public RankItemBean createFromParcel(Parcel in) {
            return new RankItemBean(in);
        }

        @Override
        public RankItemBean[] newArray(int size) {
            return new RankItemBean[size];
        }
    };
}
