package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankListBean implements Parcelable {
    public ClubInfoBean clubInfo;
    public UserInfoBean loverUserInfo;
    public String rank;
    public List<RewardItemBean> rewards;
    public RoomInfoBean roomInfo;
    public UserInfoBean userInfo;
    public String value;

    /**
     * 1 for a room that is live now.
     */
    public int living;

    /**
     * 1 for the entry shown as the square (a wider card).
     */
    public int square;

    /**
     * The head of the entry: the user, else the room, else the club.
     */
    public String getAvatar() {
        if (userInfo != null) {
            return userInfo.avatar;
        }
        if (roomInfo != null) {
            return roomInfo.cover;
        }
        return clubInfo == null ? null : clubInfo.img;
    }

    public String getName() {
        if (userInfo != null) {
            return userInfo.nickname;
        }
        if (roomInfo != null) {
            return roomInfo.name;
        }
        return clubInfo == null ? null : clubInfo.name;
    }

    public String getCountryImg() {
        if (userInfo != null) {
            return userInfo.countryImg;
        }
        return roomInfo == null ? null : roomInfo.countryImg;
    }

    public boolean isLiving() {
        return living == 1;
    }

    public boolean isSquare() {
        return square == 1;
    }

    public RankListBean() {
    }

    protected RankListBean(Parcel in) {
        clubInfo = in.readParcelable(ClubInfoBean.class.getClassLoader());
        loverUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        rank = in.readString();
        rewards = in.createTypedArrayList(RewardItemBean.CREATOR);
        roomInfo = in.readParcelable(RoomInfoBean.class.getClassLoader());
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        value = in.readString();
        living = in.readInt();
        square = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(clubInfo, flags);
        dest.writeParcelable(loverUserInfo, flags);
        dest.writeString(rank);
        dest.writeTypedList(rewards);
        dest.writeParcelable(roomInfo, flags);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(value);
        dest.writeInt(living);
        dest.writeInt(square);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RankListBean> CREATOR = new Creator<RankListBean>() {
        @Override
        public RankListBean createFromParcel(Parcel in) {
            return new RankListBean(in);
        }

        @Override
        public RankListBean[] newArray(int size) {
            return new RankListBean[size];
        }
    };
}
