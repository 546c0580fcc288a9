package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseItemBean implements Parcelable {
    public String bgImg;
    public String coins;
    public String coinsStr;
    public String discount;
    public String ico;
    public boolean isSelect;
    public String realPrice;
    public String salePrice;
    public String typeid;

    public PurchaseItemBean() {
    }

    protected PurchaseItemBean(Parcel in) {
        bgImg = in.readString();
        coins = in.readString();
        coinsStr = in.readString();
        discount = in.readString();
        ico = in.readString();
        isSelect = in.readByte() != 0;
        realPrice = in.readString();
        salePrice = in.readString();
        typeid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bgImg);
        dest.writeString(coins);
        dest.writeString(coinsStr);
        dest.writeString(discount);
        dest.writeString(ico);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(realPrice);
        dest.writeString(salePrice);
        dest.writeString(typeid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PurchaseItemBean> CREATOR = new Creator<PurchaseItemBean>() {
        @Override
        public PurchaseItemBean createFromParcel(Parcel in) {
            return new PurchaseItemBean(in);
        }

        @Override
        public PurchaseItemBean[] newArray(int size) {
            return new PurchaseItemBean[size];
        }
    };
}
