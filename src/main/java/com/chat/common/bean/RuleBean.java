package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RuleBean implements Parcelable {
    public String title;
    public String tle;
    public String[] txt;
    public String[] txts;

    public RuleBean() {
    }

    protected RuleBean(Parcel in) {
        title = in.readString();
        tle = in.readString();
        txt = in.createStringArray();
        txts = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(tle);
        dest.writeStringArray(txt);
        dest.writeStringArray(txts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
        @Override
        public RuleBean createFromParcel(Parcel in) {
            return new RuleBean(in);
        }

        @Override
        public RuleBean[] newArray(int size) {
            return new RuleBean[size];
        }
    };
}
