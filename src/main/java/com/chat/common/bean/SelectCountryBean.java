package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectCountryBean implements Parcelable {
    public String country;
    public String img;
    public String index;
    public String name;

    public SelectCountryBean() {
    }

    protected SelectCountryBean(Parcel in) {
        country = in.readString();
        img = in.readString();
        index = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(img);
        dest.writeString(index);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelectCountryBean> CREATOR = new Creator<SelectCountryBean>() {
        @Override
        public SelectCountryBean createFromParcel(Parcel in) {
            return new SelectCountryBean(in);
        }

        @Override
        public SelectCountryBean[] newArray(int size) {
            return new SelectCountryBean[size];
        }
    };
}
