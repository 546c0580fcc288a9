package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImgOptionBean implements Parcelable {
    public int height;
    public String imgThumbUrl;
    public String imgUrl;
    public int[] location;
    public List<Integer> whList;
    public int width;

    public ImgOptionBean() {
    }

    /**
     * A picture shown at location with width and height; imgThumbUrl is what the page showed,
     * imgUrl the full picture.
     */
    public ImgOptionBean(int[] location, int width, int height, String imgThumbUrl, String imgUrl) {
        this.location = location;
        this.width = width;
        this.height = height;
        this.imgThumbUrl = imgThumbUrl;
        this.imgUrl = imgUrl;
    }

    protected ImgOptionBean(Parcel in) {
        height = in.readInt();
        imgThumbUrl = in.readString();
        imgUrl = in.readString();
        location = in.createIntArray();
        whList = (List<Integer>) in.readValue(getClass().getClassLoader());
        width = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(height);
        dest.writeString(imgThumbUrl);
        dest.writeString(imgUrl);
        dest.writeIntArray(location);
        dest.writeValue(whList);
        dest.writeInt(width);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImgOptionBean> CREATOR = new Creator<ImgOptionBean>() {
        @Override
        public ImgOptionBean createFromParcel(Parcel in) {
            return new ImgOptionBean(in);
        }

        @Override
        public ImgOptionBean[] newArray(int size) {
            return new ImgOptionBean[size];
        }
    };
}
