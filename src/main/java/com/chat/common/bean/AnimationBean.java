package com.chat.common.bean;

public class AnimationBean {
    public String animate;
    public String avatar;
    public int famousLevel;
    public String famousRank;
    public String nickname;
}
