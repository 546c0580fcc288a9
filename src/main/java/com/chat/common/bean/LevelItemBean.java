package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LevelItemBean implements Parcelable {
    public List<LevelBean> badgeList;
    public ExperienceInfoBean experienceInfo;
    public List<LevelBean> levelReward;
    public List<LevelBean> levelUp;
    public UserInfoBean userInfo;

    public String getLevel() {
        return experienceInfo == null ? "" : "Lv." + experienceInfo.level;
    }

    /**
     * The way to the next level in percent.
     */
    public float getProgress() {
        if (experienceInfo == null || experienceInfo.nextExperience <= 0) {
            return 0;
        }
        return experienceInfo.experience * 100 / experienceInfo.nextExperience;
    }

    public LevelItemBean() {
    }

    protected LevelItemBean(Parcel in) {
        badgeList = in.createTypedArrayList(LevelBean.CREATOR);
        experienceInfo = in.readParcelable(ExperienceInfoBean.class.getClassLoader());
        levelReward = in.createTypedArrayList(LevelBean.CREATOR);
        levelUp = in.createTypedArrayList(LevelBean.CREATOR);
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(badgeList);
        dest.writeParcelable(experienceInfo, flags);
        dest.writeTypedList(levelReward);
        dest.writeTypedList(levelUp);
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LevelItemBean> CREATOR = new Creator<LevelItemBean>() {
        @Override
        public LevelItemBean createFromParcel(Parcel in) {
            return new LevelItemBean(in);
        }

        @Override
        public LevelItemBean[] newArray(int size) {
            return new LevelItemBean[size];
        }
    };

    public static class ExperienceInfoBean implements Parcelable {
        public float experience;
        public String level;
        public float nextExperience;

        public long getExperienceDiff() {
            return (long) (nextExperience - experience);
        }

        public ExperienceInfoBean() {
        }

        protected ExperienceInfoBean(Parcel in) {
            experience = in.readFloat();
            level = in.readString();
            nextExperience = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(experience);
            dest.writeString(level);
            dest.writeFloat(nextExperience);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExperienceInfoBean> CREATOR = new Creator<ExperienceInfoBean>() {
            @Override
            public ExperienceInfoBean createFromParcel(Parcel in) {
                return new ExperienceInfoBean(in);
            }

            @Override
            public ExperienceInfoBean[] newArray(int size) {
                return new ExperienceInfoBean[size];
            }
        };
    }
}
