package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoSimpleBean implements Parcelable {
    public String avatar;
    public String countryImg;
    public int gender;
    public String headWear;
    public AnimBean headWearAnimate;
    public String nickname;
    public String userid;
    public String value;

    public UserInfoSimpleBean() {
    }

    protected UserInfoSimpleBean(Parcel in) {
        avatar = in.readString();
        countryImg = in.readString();
        gender = in.readInt();
        headWear = in.readString();
        headWearAnimate = in.readParcelable(AnimBean.class.getClassLoader());
        nickname = in.readString();
        userid = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(countryImg);
        dest.writeInt(gender);
        dest.writeString(headWear);
        dest.writeParcelable(headWearAnimate, flags);
        dest.writeString(nickname);
        dest.writeString(userid);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoSimpleBean> CREATOR = new Creator<UserInfoSimpleBean>() {
        @Override
        public UserInfoSimpleBean createFromParcel(Parcel in) {
            return new UserInfoSimpleBean(in);
        }

        @Override
        public UserInfoSimpleBean[] newArray(int size) {
            return new UserInfoSimpleBean[size];
        }
    };
}
