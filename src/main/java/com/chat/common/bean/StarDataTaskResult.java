package com.chat.common.bean;

import java.util.List;

public class StarDataTaskResult {
    public String dayReward;
    public List<TaskBean> taskList;
}
