package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveGiftBean implements Parcelable {
    public AnimBean animate;
    public int count;
    public String img;
    public String num;

    public ReceiveGiftBean() {
    }

    protected ReceiveGiftBean(Parcel in) {
        animate = in.readParcelable(AnimBean.class.getClassLoader());
        count = in.readInt();
        img = in.readString();
        num = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(animate, flags);
        dest.writeInt(count);
        dest.writeString(img);
        dest.writeString(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReceiveGiftBean> CREATOR = new Creator<ReceiveGiftBean>() {
        @Override
        public ReceiveGiftBean createFromParcel(Parcel in) {
            return new ReceiveGiftBean(in);
        }

        @Override
        public ReceiveGiftBean[] newArray(int size) {
            return new ReceiveGiftBean[size];
        }
    };
}
