package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SVipItemBean implements Parcelable {
    public AnimBean animateShow;
    public String desc;
    public String icon;
    public Link link;
    public String name;
    public String title;

    /**
     * 1 when the VIP level has this privilege.
     */
    public int has;

    /**
     * 1 for a reward the user can still collect.
     */
    public int receive;
    public String img;

    public boolean hasPrivilege() {
        return has == 1;
    }

    public boolean canReceive() {
        return receive == 1;
    }

    public String getImg() {
        return TextUtils.isEmpty(img) ? icon : img;
    }

    public SVipItemBean() {
    }

    protected SVipItemBean(Parcel in) {
        animateShow = in.readParcelable(AnimBean.class.getClassLoader());
        desc = in.readString();
        icon = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        name = in.readString();
        title = in.readString();
        has = in.readInt();
        receive = in.readInt();
        img = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(animateShow, flags);
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeParcelable(link, flags);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeInt(has);
        dest.writeInt(receive);
        dest.writeString(img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SVipItemBean> CREATOR = new Creator<SVipItemBean>() {
        @Override
        public SVipItemBean createFromParcel(Parcel in) {
            return new SVipItemBean(in);
        }

        @Override
        public SVipItemBean[] newArray(int size) {
            return new SVipItemBean[size];
        }
    };
}
