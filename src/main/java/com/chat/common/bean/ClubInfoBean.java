package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ClubInfoBean implements Parcelable {
    public String clubId;
    public int hide;
    public String img;
    public String intro;
    public List<ClubTagBean> label;
    public int level;
    public String medalName;
    public String memberCount;
    public int mute;
    public String name;
    public String rank;
    public Link rankLink;
    public String tid;

    public boolean hasClub() {
        return !TextUtils.isEmpty(clubId);
    }

    public String getShowName() {
        return name;
    }

    /**
     * The name as an invitation card shows it: at most 12 characters.
     */
    public String getMsgShowName() {
        if (name != null && name.length() > 12) {
            return name.substring(0, 12) + "...";
        }
        return name;
    }

    /**
     * The mute value a tap on the switch asks for: the opposite of mute.
     */
    public int getUpdateMute() {
        return mute == 1 ? 0 : 1;
    }

    public ClubInfoBean() {
    }

    protected ClubInfoBean(Parcel in) {
        clubId = in.readString();
        hide = in.readInt();
        img = in.readString();
        intro = in.readString();
        label = in.createTypedArrayList(ClubTagBean.CREATOR);
        level = in.readInt();
        medalName = in.readString();
        memberCount = in.readString();
        mute = in.readInt();
        name = in.readString();
        rank = in.readString();
        rankLink = in.readParcelable(Link.class.getClassLoader());
        tid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clubId);
        dest.writeInt(hide);
        dest.writeString(img);
        dest.writeString(intro);
        dest.writeTypedList(label);
        dest.writeInt(level);
        dest.writeString(medalName);
        dest.writeString(memberCount);
        dest.writeInt(mute);
        dest.writeString(name);
        dest.writeString(rank);
        dest.writeParcelable(rankLink, flags);
        dest.writeString(tid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubInfoBean> CREATOR = new Creator<ClubInfoBean>() {
        @Override
        public ClubInfoBean createFromParcel(Parcel in) {
            return new ClubInfoBean(in);
        }

        @Override
        public ClubInfoBean[] newArray(int size) {
            return new ClubInfoBean[size];
        }
    };
}
