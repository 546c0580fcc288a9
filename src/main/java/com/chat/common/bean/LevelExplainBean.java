package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class LevelExplainBean implements Parcelable {
    public AnimBean animate;
    public String img;
    public String tle;

    public boolean hasAnim() {
        return animate != null && !TextUtils.isEmpty(animate.svgaDir);
    }

    public LevelExplainBean() {
    }

    protected LevelExplainBean(Parcel in) {
        animate = in.readParcelable(AnimBean.class.getClassLoader());
        img = in.readString();
        tle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(animate, flags);
        dest.writeString(img);
        dest.writeString(tle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LevelExplainBean> CREATOR = new Creator<LevelExplainBean>() {
        @Override
        public LevelExplainBean createFromParcel(Parcel in) {
            return new LevelExplainBean(in);
        }

        @Override
        public LevelExplainBean[] newArray(int size) {
            return new LevelExplainBean[size];
        }
    };
}
