package com.chat.common.bean;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.List;

public class UserInfoBean implements Parcelable {
    public String avatar;
    public String bar;
    public BubbleBean blister;
    public String chatid;
    public String country;
    public String countryImg;
    public String cpRing;
    public int familyId;
    public String fans;
    public FriendlyInfoBean friendlyInfo;
    public int gender;
    public String headWear;
    public AnimBean headWearAnimate;
    public String houseIcon;
    public List<ImageTagBean> imageTags;
    public String intro;
    public LevelInfoBean levelInfo;
    public int loverLevel;
    public String loverTag;
    public long loverid;
    public List<String> medals;
    public String nickname;
    public List<String> photo;
    public String seatAnimate;
    public int ssvip;
    public int svip;
    public long userid;

    /**
     * 1 for a custom (pretty) id.
     */
    public int diyId;

    /**
     * The card border shown on the user's profile card.
     */
    public InfoCardBean infoCard;

    /**
     * Whether the user has chosen a gender: 1 male, 2 female, 0 not yet.
     */
    public boolean hasGender() {
        return gender > 0;
    }

    public boolean isMale() {
        return gender == 1;
    }

    public boolean hasFamily() {
        return familyId > 0;
    }

    public boolean hasSeatAnim() {
        return !TextUtils.isEmpty(seatAnimate);
    }

    /**
     * VIPs may use an animated picture as their head.
     */
    public boolean canUploadDynamicHead() {
        return svip > 0 || ssvip > 0;
    }

    public boolean isDiyId() {
        return diyId == 1;
    }

    public String getIdStr() {
        return chatid;
    }

    /**
     * The chat id as a number, 0 when it is not one.
     */
    public int getChatId() {
        try {
            return Integer.parseInt(chatid);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getSSvipLevelStr() {
        return "SVIP" + ssvip;
    }

    public List<String> getShowMedals() {
        return medals;
    }

    public InfoCardBean getBorder() {
        return infoCard;
    }

    public void setName(TextView textView) {
        textView.setText(nickname);
    }

    public UserInfoBean() {
    }

    protected UserInfoBean(Parcel in) {
        avatar = in.readString();
        bar = in.readString();
        blister = in.readParcelable(BubbleBean.class.getClassLoader());
        chatid = in.readString();
        country = in.readString();
        countryImg = in.readString();
        cpRing = in.readString();
        familyId = in.readInt();
        fans = in.readString();
        friendlyInfo = in.readParcelable(FriendlyInfoBean.class.getClassLoader());
        gender = in.readInt();
        headWear = in.readString();
        headWearAnimate = in.readParcelable(AnimBean.class.getClassLoader());
        houseIcon = in.readString();
        imageTags = in.createTypedArrayList(ImageTagBean.CREATOR);
        intro = in.readString();
        levelInfo = in.readParcelable(LevelInfoBean.class.getClassLoader());
        loverLevel = in.readInt();
        loverTag = in.readString();
        loverid = in.readLong();
        medals = in.createStringArrayList();
        nickname = in.readString();
        photo = in.createStringArrayList();
        seatAnimate = in.readString();
        ssvip = in.readInt();
        svip = in.readInt();
        userid = in.readLong();
        diyId = in.readInt();
        infoCard = in.readParcelable(InfoCardBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(bar);
        dest.writeParcelable(blister, flags);
        dest.writeString(chatid);
        dest.writeString(country);
        dest.writeString(countryImg);
        dest.writeString(cpRing);
        dest.writeInt(familyId);
        dest.writeString(fans);
        dest.writeParcelable(friendlyInfo, flags);
        dest.writeInt(gender);
        dest.writeString(headWear);
        dest.writeParcelable(headWearAnimate, flags);
        dest.writeString(houseIcon);
        dest.writeTypedList(imageTags);
        dest.writeString(intro);
        dest.writeParcelable(levelInfo, flags);
        dest.writeInt(loverLevel);
        dest.writeString(loverTag);
        dest.writeLong(loverid);
        dest.writeStringList(medals);
        dest.writeString(nickname);
        dest.writeStringList(photo);
        dest.writeString(seatAnimate);
        dest.writeInt(ssvip);
        dest.writeInt(svip);
        dest.writeLong(userid);
        dest.writeInt(diyId);
        dest.writeParcelable(infoCard, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public static class FriendlyInfoBean implements Parcelable {
        public String icon;
        public int level;
        public String point;

        public FriendlyInfoBean() {
        }

        protected FriendlyInfoBean(Parcel in) {
            icon = in.readString();
            level = in.readInt();
            point = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeInt(level);
            dest.writeString(point);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FriendlyInfoBean> CREATOR = new Creator<FriendlyInfoBean>() {
            @Override
            public FriendlyInfoBean createFromParcel(Parcel in) {
                return new FriendlyInfoBean(in);
            }

            @Override
            public FriendlyInfoBean[] newArray(int size) {
                return new FriendlyInfoBean[size];
            }
        };
    }

    public static class InfoCardBean implements Parcelable {
        public AnimBean animate;
        public String icon;
        public boolean isNew;

        /**
         * The top and bottom colours of the card's background, "#RRGGBB".
         */
        public String[] bgColor;

        /**
         * bgColor as colours; white when missing or unparsable.
         */
        public int[] getBgColors() {
            int[] colors = new int[]{Color.WHITE, Color.WHITE};
            if (bgColor != null) {
                for (int i = 0; i < bgColor.length && i < 2; i++) {
                    try {
                        colors[i] = Color.parseColor(bgColor[i]);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
            }
            return colors;
        }

        public InfoCardBean() {
        }

        protected InfoCardBean(Parcel in) {
            animate = in.readParcelable(AnimBean.class.getClassLoader());
            icon = in.readString();
            isNew = in.readByte() != 0;
            bgColor = in.createStringArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(animate, flags);
            dest.writeString(icon);
            dest.writeByte((byte) (isNew ? 1 : 0));
            dest.writeStringArray(bgColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InfoCardBean> CREATOR = new Creator<InfoCardBean>() {
            @Override
            public InfoCardBean createFromParcel(Parcel in) {
                return new InfoCardBean(in);
            }

            @Override
            public InfoCardBean[] newArray(int size) {
                return new InfoCardBean[size];
            }
        };
    }
}
