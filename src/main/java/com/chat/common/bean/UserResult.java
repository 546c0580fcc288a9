package com.chat.common.bean;

import java.util.List;

public class UserResult {
    public List<UserBean> list;
}
