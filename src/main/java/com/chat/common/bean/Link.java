package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Link implements Parcelable {
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_H5 = 2;
    public static final int TYPE_FUNC = 3;
    public static final int TYPE_H5_GAME = 4;

    public LinkPm pm;
    public String tg;

    /**
     * TYPE_LOCAL: tg names a page of the app; TYPE_H5: tg is a web page; TYPE_H5_GAME: tg is a web
     * game, pm.p2 its LinkP2; TYPE_FUNC: tg names a room function.
     */
    public int type;

    public static Link getLocalLink(String tg) {
        Link link = new Link();
        link.type = TYPE_LOCAL;
        link.tg = tg;
        return link;
    }

    public boolean hasLink() {
        return type > 0 && !TextUtils.isEmpty(tg);
    }

    public boolean isLocalLink() {
        return type == TYPE_LOCAL;
    }

    public boolean isH5Link() {
        return type == TYPE_H5 || type == TYPE_H5_GAME;
    }

    public boolean isGame() {
        return type == TYPE_H5_GAME;
    }

    public boolean isFuncLink() {
        return type == TYPE_FUNC;
    }

    public Link() {
    }

    protected Link(Parcel in) {
        pm = in.readParcelable(LinkPm.class.getClassLoader());
        tg = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pm, flags);
        dest.writeString(tg);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    public static class LinkP2 {
        /**
         * The game panel's height as a share of the screen width.
         */
        public Float rate;

        /**
         * Throws when p2 gives no rate; the caller then uses 1.
         */
        public float getRate() {
            return rate;
        }
    }
}
