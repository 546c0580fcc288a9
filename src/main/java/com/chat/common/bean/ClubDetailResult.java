package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class ClubDetailResult implements Parcelable {
    public static final int ROLE_CREATOR = 1;
    public static final int ROLE_MANAGER = 2;
    public static final int ROLE_MEMBER = 3;

    public ClubInfoBean clubInfo;
    public ClubLevelBean grade;
    public int role;
    public List<ClubSupporterBean> star;
    public List<ClubSupporterBean> supporter;
    public UserInfoSimpleBean userInfo;
    public String weekPoints;
    public String weekRank;

    public boolean hasClub() {
        return clubInfo != null && !TextUtils.isEmpty(clubInfo.clubId);
    }

    public boolean isCreator() {
        return role == ROLE_CREATOR;
    }

    /**
     * The creator manages the club too.
     */
    public boolean isManager() {
        return role == ROLE_CREATOR || role == ROLE_MANAGER;
    }

    public boolean isMember() {
        return role == ROLE_MEMBER;
    }

    public boolean isVisitor() {
        return !isManager() && !isMember();
    }

    /**
     * A plain member leaves the club; managers dismiss or delete it instead.
     */
    public boolean needQuit() {
        return role == ROLE_MEMBER;
    }

    /**
     * Managers may always invite; members when the club lets everyone invite (hide 0).
     */
    public boolean showInviteBtn() {
        return isManager() || (role == ROLE_MEMBER && clubInfo != null && clubInfo.hide == 0);
    }

    public String getJoinCount() {
        return clubInfo == null || clubInfo.memberCount == null ? "0" : clubInfo.memberCount;
    }

    public ClubDetailResult() {
    }

    protected ClubDetailResult(Parcel in) {
        clubInfo = in.readParcelable(ClubInfoBean.class.getClassLoader());
        grade = in.readParcelable(ClubLevelBean.class.getClassLoader());
        role = in.readInt();
        star = in.createTypedArrayList(ClubSupporterBean.CREATOR);
        supporter = in.createTypedArrayList(ClubSupporterBean.CREATOR);
        userInfo = in.readParcelable(UserInfoSimpleBean.class.getClassLoader());
        weekPoints = in.readString();
        weekRank = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(clubInfo, flags);
        dest.writeParcelable(grade, flags);
        dest.writeInt(role);
        dest.writeTypedList(star);
        dest.writeTypedList(supporter);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(weekPoints);
        dest.writeString(weekRank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClubDetailResult> CREATOR = new Creator<ClubDetailResult>() {
        @Override
        public ClubDetailResult createFromParcel(Parcel in) {
            return new ClubDetailResult(in);
        }

        @Override
        public ClubDetailResult[] newArray(int size) {
            return new ClubDetailResult[size];
        }
    };

    public static class ClubSupporterBean implements Parcelable {
        public UserInfoSimpleBean userInfo;
        public String value;

        public ClubSupporterBean() {
        }

        protected ClubSupporterBean(Parcel in) {
            userInfo = in.readParcelable(UserInfoSimpleBean.class.getClassLoader());
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(userInfo, flags);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ClubSupporterBean> CREATOR = new Creator<ClubSupporterBean>() {
            @Override
            public ClubSupporterBean createFromParcel(Parcel in) {
                return new ClubSupporterBean(in);
            }

            @Override
            public ClubSupporterBean[] newArray(int size) {
                return new ClubSupporterBean[size];
            }
        };
    }
}
