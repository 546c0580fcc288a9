package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MenuListBean implements Parcelable {
    public ArrayList<MenuListBean> children;
    public int index;
    public String mixData;
    public String name;
    public String style;
    public int type;

    /**
     * The kind of page the tab opens: "voiceRoom", "eventBanner", "discover", "popular", "follow",
     * "recent", or a room list.
     */
    public String module;

    public boolean isVoiceRoom() {
        return "voiceRoom".equals(module);
    }

    public boolean isEventBanner() {
        return "eventBanner".equals(module);
    }

    public boolean isDiscover() {
        return "discover".equals(module);
    }

    public boolean isPopular() {
        return "popular".equals(module);
    }

    public boolean isFollow() {
        return "follow".equals(module);
    }

    public boolean isRecent() {
        return "recent".equals(module);
    }

    public MenuListBean() {
    }

    protected MenuListBean(Parcel in) {
        children = in.createTypedArrayList(MenuListBean.CREATOR);
        index = in.readInt();
        mixData = in.readString();
        name = in.readString();
        style = in.readString();
        type = in.readInt();
        module = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(children);
        dest.writeInt(index);
        dest.writeString(mixData);
        dest.writeString(name);
        dest.writeString(style);
        dest.writeInt(type);
        dest.writeString(module);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MenuListBean> CREATOR = new Creator<MenuListBean>() {
        @Override
        public MenuListBean createFromParcel(Parcel in) {
            return new MenuListBean(in);
        }

        @Override
        public MenuListBean[] newArray(int size) {
            return new MenuListBean[size];
        }
    };
}
