package com.chat.common.bean;

public class RelationResult {
    public String bgImg;
    public String desc;
    public int gid;
    public String gimg;
    public String price;
}
