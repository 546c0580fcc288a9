package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class PurchaseResult implements Parcelable {
    public String balance;
    public List<ActivityBannerBean> banners;
    public String country;
    public List<SelectCountryBean> countrys;
    public String freeCoins;
    public List<PurchaseItemBean> list;
    public List<PurchaseTypeBean> pl;

    /**
     * 1 when the recharge page shows the feedback entry.
     */
    public int feedback;

    /**
     * The name of the selected country.
     */
    public String getCountryName() {
        if (countrys != null) {
            for (SelectCountryBean bean : countrys) {
                if (TextUtils.equals(bean.country, country)) {
                    return bean.name;
                }
            }
        }
        return country;
    }

    public boolean showFeedback() {
        return feedback == 1;
    }

    public PurchaseResult() {
    }

    protected PurchaseResult(Parcel in) {
        balance = in.readString();
        banners = in.createTypedArrayList(ActivityBannerBean.CREATOR);
        country = in.readString();
        countrys = in.createTypedArrayList(SelectCountryBean.CREATOR);
        freeCoins = in.readString();
        list = in.createTypedArrayList(PurchaseItemBean.CREATOR);
        pl = in.createTypedArrayList(PurchaseTypeBean.CREATOR);
        feedback = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balance);
        dest.writeTypedList(banners);
        dest.writeString(country);
        dest.writeTypedList(countrys);
        dest.writeString(freeCoins);
        dest.writeTypedList(list);
        dest.writeTypedList(pl);
        dest.writeInt(feedback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PurchaseResult> CREATOR = new Creator<PurchaseResult>() {
        @Override
        public PurchaseResult createFromParcel(Parcel in) {
            return new PurchaseResult(in);
        }

        @Override
        public PurchaseResult[] newArray(int size) {
            return new PurchaseResult[size];
        }
    };
}
