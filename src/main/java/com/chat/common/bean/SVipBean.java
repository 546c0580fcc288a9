package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SVipBean implements Parcelable {
    public AnimBean animateShow;
    public String etime;
    public String give;
    public String icon;
    public List<SVipItemBean> item;
    public int level;
    public long point;
    public String priceTxt;

    public SVipBean() {
    }

    protected SVipBean(Parcel in) {
        animateShow = in.readParcelable(AnimBean.class.getClassLoader());
        etime = in.readString();
        give = in.readString();
        icon = in.readString();
        item = in.createTypedArrayList(SVipItemBean.CREATOR);
        level = in.readInt();
        point = in.readLong();
        priceTxt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(animateShow, flags);
        dest.writeString(etime);
        dest.writeString(give);
        dest.writeString(icon);
        dest.writeTypedList(item);
        dest.writeInt(level);
        dest.writeLong(point);
        dest.writeString(priceTxt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SVipBean> CREATOR = new Creator<SVipBean>() {
        @Override
        public SVipBean createFromParcel(Parcel in) {
            return new SVipBean(in);
        }

        @Override
        public SVipBean[] newArray(int size) {
            return new SVipBean[size];
        }
    };
}
