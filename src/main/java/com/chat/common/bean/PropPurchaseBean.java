package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropPurchaseBean implements Parcelable {
    public String coins;
    public int kid;
    public long second;

    public PropPurchaseBean() {
    }

    protected PropPurchaseBean(Parcel in) {
        coins = in.readString();
        kid = in.readInt();
        second = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coins);
        dest.writeInt(kid);
        dest.writeLong(second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PropPurchaseBean> CREATOR = new Creator<PropPurchaseBean>() {
        @Override
        public PropPurchaseBean createFromParcel(Parcel in) {
            return new PropPurchaseBean(in);
        }

        @Override
        public PropPurchaseBean[] newArray(int size) {
            return new PropPurchaseBean[size];
        }
    };
}
