package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityBannerBean implements Parcelable {
    public int funcid;
    public String img;
    public Link link;

    /**
     * Seconds the banner stays before the next one.
     */
    public int stay;

    /**
     * The banner's display time in milliseconds, 5000 when the server gives none.
     */
    public long getPauseTime() {
        return stay > 0 ? stay * 1000L : 5000L;
    }

    public ActivityBannerBean() {
    }

    protected ActivityBannerBean(Parcel in) {
        funcid = in.readInt();
        img = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        stay = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(funcid);
        dest.writeString(img);
        dest.writeParcelable(link, flags);
        dest.writeInt(stay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityBannerBean> CREATOR = new Creator<ActivityBannerBean>() {
        @Override
        public ActivityBannerBean createFromParcel(Parcel in) {
            return new ActivityBannerBean(in);
        }

        @Override
        public ActivityBannerBean[] newArray(int size) {
            return new ActivityBannerBean[size];
        }
    };
}
