package com.chat.common.bean;

public class GuessingCartoonBean {
    public int fromGesture;
    public UserInfoBean fromInfo;
    public int toGesture;
    public UserInfoBean toInfo;

    /**
     * Gestures: 1 scissors, 2 rock, 3 paper.
     */
    public boolean isTie() {
        return fromGesture == toGesture;
    }

    /**
     * The winner's info, null on a tie. Rock beats scissors, scissors beat paper, paper beats rock.
     */
    public UserInfoBean getWinBean() {
        if (isTie()) {
            return null;
        }
        return fromGesture % 3 == (toGesture + 1) % 3 ? fromInfo : toInfo;
    }
}
