package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicResult implements Parcelable {
    public String gimg;
    public int isPrivate;
    public List<LikeUser> likeUsers;
    public UserInfoSimpleBean loverInfo;
    public RelationBean relation;
    public boolean showAllContent;
    public TimelineInfoBean timelineInfo;
    public int type;
    public UserInfoBean userInfo;

    public String getDynamicId() {
        return timelineInfo == null ? null : timelineInfo.timelineId;
    }

    public DynamicResult() {
    }

    protected DynamicResult(Parcel in) {
        gimg = in.readString();
        isPrivate = in.readInt();
        likeUsers = in.createTypedArrayList(LikeUser.CREATOR);
        loverInfo = in.readParcelable(UserInfoSimpleBean.class.getClassLoader());
        relation = in.readParcelable(RelationBean.class.getClassLoader());
        showAllContent = in.readByte() != 0;
        timelineInfo = in.readParcelable(TimelineInfoBean.class.getClassLoader());
        type = in.readInt();
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gimg);
        dest.writeInt(isPrivate);
        dest.writeTypedList(likeUsers);
        dest.writeParcelable(loverInfo, flags);
        dest.writeParcelable(relation, flags);
        dest.writeByte((byte) (showAllContent ? 1 : 0));
        dest.writeParcelable(timelineInfo, flags);
        dest.writeInt(type);
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicResult> CREATOR = new Creator<DynamicResult>() {
        @Override
        public DynamicResult createFromParcel(Parcel in) {
            return new DynamicResult(in);
        }

        @Override
        public DynamicResult[] newArray(int size) {
            return new DynamicResult[size];
        }
    };

    public static class LikeUser implements Parcelable {
        public String avatar;
        public long userid;

        public LikeUser() {
        }

        protected LikeUser(Parcel in) {
            avatar = in.readString();
            userid = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeLong(userid);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LikeUser> CREATOR = new Creator<LikeUser>() {
            @Override
            public LikeUser createFromParcel(Parcel in) {
                return new LikeUser(in);
            }

            @Override
            public LikeUser[] newArray(int size) {
                return new LikeUser[size];
            }
        };
    }

    public static class RelationBean implements Parcelable {
        public int follow;
        public int friend;
        public int support;

        /**
         * Whether the user already follows the poster.
         */
        public boolean isApply() {
            return follow == 1;
        }

        public boolean isFriend() {
            return friend == 1;
        }

        public boolean isSupported() {
            return support == 1;
        }

        public RelationBean() {
        }

        protected RelationBean(Parcel in) {
            follow = in.readInt();
            friend = in.readInt();
            support = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(follow);
            dest.writeInt(friend);
            dest.writeInt(support);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RelationBean> CREATOR = new Creator<RelationBean>() {
            @Override
            public RelationBean createFromParcel(Parcel in) {
                return new RelationBean(in);
            }

            @Override
            public RelationBean[] newArray(int size) {
                return new RelationBean[size];
            }
        };
    }

    public static class TimelineInfoBean implements Parcelable {
        public String comments;
        public String countryImg;
        public long created_at;
        public String gifts;
        public int likes;
        public int[][] picinfos;
        public List<String> pics;
        public String timelineId;
        public String txt;

        /**
         * The columns of the picture grid: one picture fills the row, two or four go in two columns,
         * more in three.
         */
        public int getPicCount() {
            int size = pics == null ? 0 : pics.size();
            if (size <= 1) {
                return 1;
            }
            if (size == 2 || size == 4) {
                return 2;
            }
            return 3;
        }

        public TimelineInfoBean() {
        }

        protected TimelineInfoBean(Parcel in) {
            comments = in.readString();
            countryImg = in.readString();
            created_at = in.readLong();
            gifts = in.readString();
            likes = in.readInt();
            picinfos = (int[][]) in.readSerializable();
            pics = in.createStringArrayList();
            timelineId = in.readString();
            txt = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(comments);
            dest.writeString(countryImg);
            dest.writeLong(created_at);
            dest.writeString(gifts);
            dest.writeInt(likes);
            dest.writeSerializable(picinfos);
            dest.writeStringList(pics);
            dest.writeString(timelineId);
            dest.writeString(txt);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TimelineInfoBean> CREATOR = new Creator<TimelineInfoBean>() {
            @Override
            public TimelineInfoBean createFromParcel(Parcel in) {
                return new TimelineInfoBean(in);
            }

            @Override
            public TimelineInfoBean[] newArray(int size) {
                return new TimelineInfoBean[size];
            }
        };
    }
}
