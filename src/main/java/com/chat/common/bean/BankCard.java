package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BankCard implements Parcelable {
    public String account;
    public String email;
    public String mobile;
    public String name;

    public boolean hasBankInfo() {
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(account);
    }

    /**
     * The holder's name and the account, as shown on the card row.
     */
    public String getInfo() {
        return name + " " + account;
    }

    public BankCard() {
    }

    protected BankCard(Parcel in) {
        account = in.readString();
        email = in.readString();
        mobile = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
