package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FamilyResult implements Parcelable {
    public String balance;
    public FamilyInfoBean familyInfo;
    public Link link;
    public RuleBean ruleInfo;

    public boolean hasFamily() {
        return familyInfo != null && !TextUtils.isEmpty(familyInfo.familyId);
    }

    public FamilyResult() {
    }

    protected FamilyResult(Parcel in) {
        balance = in.readString();
        familyInfo = in.readParcelable(FamilyInfoBean.class.getClassLoader());
        link = in.readParcelable(Link.class.getClassLoader());
        ruleInfo = in.readParcelable(RuleBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(balance);
        dest.writeParcelable(familyInfo, flags);
        dest.writeParcelable(link, flags);
        dest.writeParcelable(ruleInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FamilyResult> CREATOR = new Creator<FamilyResult>() {
        @Override
        public FamilyResult createFromParcel(Parcel in) {
            return new FamilyResult(in);
        }

        @Override
        public FamilyResult[] newArray(int size) {
            return new FamilyResult[size];
        }
    };
}
