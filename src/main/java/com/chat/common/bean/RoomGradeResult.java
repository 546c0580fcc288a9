package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomGradeResult {
    public int level;
    public List<MedalBean> list;
    public List<DescriptionItem> progress;

    public static class DescriptionItem implements Parcelable {
        public String icon;
        public long total;
        public long value;

        /**
         * value of total in percent.
         */
        public int getProgress() {
            return total <= 0 ? 0 : (int) Math.min(100, value * 100 / total);
        }

        public DescriptionItem() {
        }

        protected DescriptionItem(Parcel in) {
            icon = in.readString();
            total = in.readLong();
            value = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeLong(total);
            dest.writeLong(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DescriptionItem> CREATOR = new Creator<DescriptionItem>() {
            @Override
            public DescriptionItem createFromParcel(Parcel in) {
                return new DescriptionItem(in);
            }

            @Override
            public DescriptionItem[] newArray(int size) {
                return new DescriptionItem[size];
            }
        };
    }

    public static class MedalBean {
        public String background;
        public String icon;
        public int medalLv;
        public List<PrivilegeBean> privilege;
        public String tle;
    }

    public static class PrivilegeBean {
        public String icon;
        public int lv;
        public String tle;
    }
}
