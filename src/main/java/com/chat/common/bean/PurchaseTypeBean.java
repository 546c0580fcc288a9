package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseTypeBean implements Parcelable {
    public String ico;
    public String mixdata;
    public String name;
    public int paytype;

    public PurchaseTypeBean() {
    }

    protected PurchaseTypeBean(Parcel in) {
        ico = in.readString();
        mixdata = in.readString();
        name = in.readString();
        paytype = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ico);
        dest.writeString(mixdata);
        dest.writeString(name);
        dest.writeInt(paytype);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PurchaseTypeBean> CREATOR = new Creator<PurchaseTypeBean>() {
        @Override
        public PurchaseTypeBean createFromParcel(Parcel in) {
            return new PurchaseTypeBean(in);
        }

        @Override
        public PurchaseTypeBean[] newArray(int size) {
            return new PurchaseTypeBean[size];
        }
    };
}
