package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropConfigBean implements Parcelable {
    public int cateid;
    public int menu;
    public String mname;

    public PropConfigBean() {
    }

    protected PropConfigBean(Parcel in) {
        cateid = in.readInt();
        menu = in.readInt();
        mname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cateid);
        dest.writeInt(menu);
        dest.writeString(mname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PropConfigBean> CREATOR = new Creator<PropConfigBean>() {
        @Override
        public PropConfigBean createFromParcel(Parcel in) {
            return new PropConfigBean(in);
        }

        @Override
        public PropConfigBean[] newArray(int size) {
            return new PropConfigBean[size];
        }
    };
}
