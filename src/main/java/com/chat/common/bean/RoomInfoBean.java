package com.chat.common.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class RoomInfoBean implements Parcelable {
    /**
     * Room types 100 and up carry a danmu game (roomGame).
     */
    public static final int TYPE_DANMU_GAME = 100;
    public static final int TYPE_MOVIE = 7;

    public String active;
    public String activeDesc;
    public BackdropBean backdrop;
    public String backs;
    public String country;
    public String countryImg;
    public String cover;
    public String expertTime;
    public String gameIn;
    public AnimBean headWearAnimate;
    public String intro;
    public int isExpert;
    public int isFollowed;
    public int isJoin;
    public String label;
    public String[] labelBg;
    public String labelIcon;
    public RoomStarBean level;
    public String member;
    public String name;
    public String nums;
    public int onlineNum;
    public long owner;
    public int price;
    public String pwd;
    public Link roomGame;
    public int roomType;
    public String roomid;
    public SeatStyleBean seatStyle;
    public String tagIcon;

    /**
     * 1 guests take a mic without asking.
     */
    public int micMode;

    /**
     * 1 while the room is in a PK, live, or holds a lucky event.
     */
    public int pk;
    public int living;
    public int lucky;

    /**
     * The colour of the room's name and level text, "#RRGGBB".
     */
    public String nameColor;

    public boolean isFollow() {
        return isFollowed == 1;
    }

    public boolean isJoin() {
        return isJoin == 1;
    }

    public boolean guestMic() {
        return micMode == 1;
    }

    public boolean isMovieMode() {
        return roomType == TYPE_MOVIE;
    }

    public boolean hasDanMuGame() {
        return roomType >= TYPE_DANMU_GAME && roomGame != null && roomGame.hasLink();
    }

    /**
     * The danmu game's id, carried in the game link's p1.
     */
    public String getDanMuGameId() {
        return roomGame == null || roomGame.pm == null ? null : roomGame.pm.p1;
    }

    public boolean isPKing() {
        return pk == 1;
    }

    public boolean isLiving() {
        return living == 1;
    }

    public boolean showLucky() {
        return lucky == 1;
    }

    /**
     * Rooms from level 1 may send extension emotes.
     */
    public boolean canUseExtensiveEmo() {
        return level != null && level.emote == 1;
    }

    public String getShowId() {
        return roomid;
    }

    public int getRoomNameColor() {
        try {
            return Color.parseColor(nameColor);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }

    public RoomInfoBean() {
    }

    protected RoomInfoBean(Parcel in) {
        active = in.readString();
        activeDesc = in.readString();
        backdrop = in.readParcelable(BackdropBean.class.getClassLoader());
        backs = in.readString();
        country = in.readString();
        countryImg = in.readString();
        cover = in.readString();
        expertTime = in.readString();
        gameIn = in.readString();
        headWearAnimate = in.readParcelable(AnimBean.class.getClassLoader());
        intro = in.readString();
        isExpert = in.readInt();
        isFollowed = in.readInt();
        isJoin = in.readInt();
        label = in.readString();
        labelBg = in.createStringArray();
        labelIcon = in.readString();
        level = in.readParcelable(RoomStarBean.class.getClassLoader());
        member = in.readString();
        name = in.readString();
        nums = in.readString();
        onlineNum = in.readInt();
        owner = in.readLong();
        price = in.readInt();
        pwd = in.readString();
        roomGame = in.readParcelable(Link.class.getClassLoader());
        roomType = in.readInt();
        roomid = in.readString();
        seatStyle = in.readParcelable(SeatStyleBean.class.getClassLoader());
        tagIcon = in.readString();
        micMode = in.readInt();
        pk = in.readInt();
        living = in.readInt();
        lucky = in.readInt();
        nameColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(active);
        dest.writeString(activeDesc);
        dest.writeParcelable(backdrop, flags);
        dest.writeString(backs);
        dest.writeString(country);
        dest.writeString(countryImg);
        dest.writeString(cover);
        dest.writeString(expertTime);
        dest.writeString(gameIn);
        dest.writeParcelable(headWearAnimate, flags);
        dest.writeString(intro);
        dest.writeInt(isExpert);
        dest.writeInt(isFollowed);
        dest.writeInt(isJoin);
        dest.writeString(label);
        dest.writeStringArray(labelBg);
        dest.writeString(labelIcon);
        dest.writeParcelable(level, flags);
        dest.writeString(member);
        dest.writeString(name);
        dest.writeString(nums);
        dest.writeInt(onlineNum);
        dest.writeLong(owner);
        dest.writeInt(price);
        dest.writeString(pwd);
        dest.writeParcelable(roomGame, flags);
        dest.writeInt(roomType);
        dest.writeString(roomid);
        dest.writeParcelable(seatStyle, flags);
        dest.writeString(tagIcon);
        dest.writeInt(micMode);
        dest.writeInt(pk);
        dest.writeInt(living);
        dest.writeInt(lucky);
        dest.writeString(nameColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomInfoBean> CREATOR = new Creator<RoomInfoBean>() {
        @Override
        public RoomInfoBean createFromParcel(Parcel in) {
            return new RoomInfoBean(in);
        }

        @Override
        public RoomInfoBean[] newArray(int size) {
            return new RoomInfoBean[size];
        }
    };

    public static class BackdropBean implements Parcelable {
        public String moduleDir;
        public String svgaDir;

        public BackdropBean() {
        }

        protected BackdropBean(Parcel in) {
            moduleDir = in.readString();
            svgaDir = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(moduleDir);
            dest.writeString(svgaDir);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BackdropBean> CREATOR = new Creator<BackdropBean>() {
            @Override
            public BackdropBean createFromParcel(Parcel in) {
                return new BackdropBean(in);
            }

            @Override
            public BackdropBean[] newArray(int size) {
                return new BackdropBean[size];
            }
        };
    }
}
