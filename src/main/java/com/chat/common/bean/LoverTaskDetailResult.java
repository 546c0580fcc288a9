package com.chat.common.bean;

import java.util.List;

public class LoverTaskDetailResult {
    public int level;
    public List<RoomCpTaskBean.TaskItemBean> list;
    public UserInfoSimpleBean loverInfo;
    public GameRuleBean rule;
    public UserInfoSimpleBean userInfo;
}
