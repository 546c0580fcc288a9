package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyInfoBean implements Parcelable {
    public String familyId;
    public String img;
    public String intro;
    public String memberCount;
    public String name;

    public FamilyInfoBean() {
    }

    protected FamilyInfoBean(Parcel in) {
        familyId = in.readString();
        img = in.readString();
        intro = in.readString();
        memberCount = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(familyId);
        dest.writeString(img);
        dest.writeString(intro);
        dest.writeString(memberCount);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FamilyInfoBean> CREATOR = new Creator<FamilyInfoBean>() {
        @Override
        public FamilyInfoBean createFromParcel(Parcel in) {
            return new FamilyInfoBean(in);
        }

        @Override
        public FamilyInfoBean[] newArray(int size) {
            return new FamilyInfoBean[size];
        }
    };
}
