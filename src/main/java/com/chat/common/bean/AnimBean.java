package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class AnimBean implements Parcelable {
    public String fromAvt;
    public String iconDir;
    public boolean isAboutMe;
    public boolean isCar;
    public boolean loop;
    public ContentBean mixData;
    public String moduleDir;
    public String mp3Dir;
    public String svgaDir;
    public String text;
    public String toAvt;

    /**
     * 1 for a VIP car's entrance, which shows a smaller head.
     */
    public int vip;

    public boolean isVipCar() {
        return isCar && vip == 1;
    }

    /**
     * Whether the animation has a layer whose text or image is replaced.
     */
    public boolean hasReplace() {
        return mixData != null && !TextUtils.isEmpty(mixData.key);
    }

    public boolean isReplaceText() {
        return mixData != null && mixData.type == ContentBean.TYPE_TEXT;
    }

    public boolean isReplaceImage() {
        return mixData != null && mixData.type == ContentBean.TYPE_IMAGE;
    }

    public boolean hasImage() {
        return mixData != null && !TextUtils.isEmpty(mixData.value);
    }

    /**
     * A name-bearing animation (its text layer takes the item's name) can be renamed.
     */
    public boolean canEditAnimName() {
        return isReplaceText() && !TextUtils.isEmpty(svgaDir);
    }

    public boolean isGameSpecialSaga() {
        return svgaDir != null && svgaDir.contains("saga");
    }

    public boolean isGameSpecialKing() {
        return svgaDir != null && svgaDir.contains("king");
    }

    /**
     * The same animation with the same texts and avatars.
     */
    public boolean isTheSame(AnimBean other) {
        return other != null && TextUtils.equals(svgaDir, other.svgaDir) && TextUtils.equals(moduleDir, other.moduleDir)
                && TextUtils.equals(text, other.text) && TextUtils.equals(fromAvt, other.fromAvt) && TextUtils.equals(toAvt, other.toAvt);
    }

    /**
     * The same head-wear file.
     */
    public boolean isTheHeadWearSame(AnimBean other) {
        return other != null && TextUtils.equals(svgaDir, other.svgaDir) && TextUtils.equals(moduleDir, other.moduleDir);
    }

    /**
     * The replacement that writes a tag's own name (mix) into the tag animation's text layer.
     */
    public static AnimBean getTagEditAnim(String mix) {
        AnimBean bean = new AnimBean();
        bean.text = mix;
        bean.mixData = new ContentBean();
        bean.mixData.type = ContentBean.TYPE_TEXT;
        bean.mixData.key = ContentBean.KEY_NAME;
        bean.mixData.value = mix;
        return bean;
    }

    public AnimBean() {
    }

    protected AnimBean(Parcel in) {
        fromAvt = in.readString();
        iconDir = in.readString();
        isAboutMe = in.readByte() != 0;
        isCar = in.readByte() != 0;
        loop = in.readByte() != 0;
        mixData = in.readParcelable(ContentBean.class.getClassLoader());
        moduleDir = in.readString();
        mp3Dir = in.readString();
        svgaDir = in.readString();
        text = in.readString();
        toAvt = in.readString();
        vip = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromAvt);
        dest.writeString(iconDir);
        dest.writeByte((byte) (isAboutMe ? 1 : 0));
        dest.writeByte((byte) (isCar ? 1 : 0));
        dest.writeByte((byte) (loop ? 1 : 0));
        dest.writeParcelable(mixData, flags);
        dest.writeString(moduleDir);
        dest.writeString(mp3Dir);
        dest.writeString(svgaDir);
        dest.writeString(text);
        dest.writeString(toAvt);
        dest.writeInt(vip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnimBean> CREATOR = new Creator<AnimBean>() {
        @Override
        public AnimBean createFromParcel(Parcel in) {
            return new AnimBean(in);
        }

        @Override
        public AnimBean[] newArray(int size) {
            return new AnimBean[size];
        }
    };

    public static class ContentBean implements Parcelable {
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_IMAGE = 2;
        /**
         * The text layer of a tag or prop animation that carries its name.
         */
        public static final String KEY_NAME = "name";

        public String key;
        public List<String> mp4Keys;
        public List<String> mp4Values;
        public String value;

        /**
         * TYPE_TEXT or TYPE_IMAGE: what replaces the layer named key.
         */
        public int type;
        public String color;
        public int size;

        /**
         * The text colour, white when none is given.
         */
        public String getColor() {
            return TextUtils.isEmpty(color) ? "#FFFFFF" : color;
        }

        /**
         * The text size in dp, 12 when none is given.
         */
        public int getSize() {
            return size > 0 ? size : 12;
        }

        public ContentBean() {
        }

        protected ContentBean(Parcel in) {
            key = in.readString();
            mp4Keys = in.createStringArrayList();
            mp4Values = in.createStringArrayList();
            value = in.readString();
            type = in.readInt();
            color = in.readString();
            size = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeStringList(mp4Keys);
            dest.writeStringList(mp4Values);
            dest.writeString(value);
            dest.writeInt(type);
            dest.writeString(color);
            dest.writeInt(size);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                return new ContentBean[size];
            }
        };
    }
}
