package com.chat.common.bean;

import java.util.List;

public class RoomRelationBean {
    public int follow;
    public int isTeamMember;
    public List<ActivityBannerBean> list;

    public boolean isMember() {
        return isTeamMember == 1;
    }
}
