package com.chat.common.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterRoomEvent implements Parcelable {
    public boolean isAddFriend;
    public boolean isOnMic;
    public boolean isSayHi;
    public boolean isSendGift;
    public boolean isShowRedPackage;

    public EnterRoomEvent() {
    }

    protected EnterRoomEvent(Parcel in) {
        isAddFriend = in.readByte() != 0;
        isOnMic = in.readByte() != 0;
        isSayHi = in.readByte() != 0;
        isSendGift = in.readByte() != 0;
        isShowRedPackage = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isAddFriend ? 1 : 0));
        dest.writeByte((byte) (isOnMic ? 1 : 0));
        dest.writeByte((byte) (isSayHi ? 1 : 0));
        dest.writeByte((byte) (isSendGift ? 1 : 0));
        dest.writeByte((byte) (isShowRedPackage ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EnterRoomEvent> CREATOR = new Creator<EnterRoomEvent>() {
        @Override
        public EnterRoomEvent createFromParcel(Parcel in) {
            return new EnterRoomEvent(in);
        }

        @Override
        public EnterRoomEvent[] newArray(int size) {
            return new EnterRoomEvent[size];
        }
    };
}
