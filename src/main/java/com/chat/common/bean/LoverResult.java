package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class LoverResult {
    public GradeBean grade;
    public LoversBean lovers;
    public List<RuleBean> rule;

    /**
     * The level at index of the level list, null outside it.
     */
    public LevelDetail getLevel(int index) {
        if (grade == null || grade.list == null || index < 0 || index >= grade.list.size()) {
            return null;
        }
        return grade.list.get(index);
    }

    /**
     * The index of the couple's current level in the level list, 0 when not found.
     */
    public int getLevelIndex() {
        if (grade != null && grade.list != null) {
            for (int i = 0; i < grade.list.size(); i++) {
                if (TextUtils.equals(grade.list.get(i).level, grade.level)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static class GradeBean {
        public String level;
        public List<LevelDetail> list;
    }

    public static class LoversBean {
        public String date;
        public String loverDays;
        public UserInfoBean loverUserInfo;
        public UserInfoBean userInfo;
    }
}
