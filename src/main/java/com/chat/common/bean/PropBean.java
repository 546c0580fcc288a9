package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PropBean implements Parcelable {
    /**
     * The kind of prop; TYPE_SSVIP is the super-VIP card.
     */
    public static final int TYPE_SSVIP = 6;

    public AnimBean animateShow;
    public int cateid;
    public String func;
    public String img;
    public boolean isSelect;
    public List<PropPurchaseBean> kit;
    public int pid;
    public int position;
    public String propIcon;
    public String remain;
    public int used;
    public int type;

    public boolean isSSVip() {
        return type == TYPE_SSVIP;
    }

    /**
     * Whether the prop is worn (used 1).
     */
    public boolean isUsed() {
        return used == 1;
    }

    public PropBean() {
    }

    protected PropBean(Parcel in) {
        animateShow = in.readParcelable(AnimBean.class.getClassLoader());
        cateid = in.readInt();
        func = in.readString();
        img = in.readString();
        isSelect = in.readByte() != 0;
        kit = in.createTypedArrayList(PropPurchaseBean.CREATOR);
        pid = in.readInt();
        position = in.readInt();
        propIcon = in.readString();
        remain = in.readString();
        used = in.readInt();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(animateShow, flags);
        dest.writeInt(cateid);
        dest.writeString(func);
        dest.writeString(img);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeTypedList(kit);
        dest.writeInt(pid);
        dest.writeInt(position);
        dest.writeString(propIcon);
        dest.writeString(remain);
        dest.writeInt(used);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PropBean> CREATOR = new Creator<PropBean>() {
        @Override
        public PropBean createFromParcel(Parcel in) {
            return new PropBean(in);
        }

        @Override
        public PropBean[] newArray(int size) {
            return new PropBean[size];
        }
    };
}
