package com.chat.common.bean;

public class BroadCastDataBean {
    public AnimBean animate;
    public String boxs;
    public String cover;
    public RedPackageInfoBean hongbao;
    public String icon;
    public String img;
    public int level;
    public Link link;
    public String name;
    public String price;
    public RoomInfoBean roomInfo;
    public UserInfoBean userInfo;
    public String value;
}
