package com.chat.common.bean;

import java.util.List;

public class FruitRewardBean {
    public int fruit;
    public int reward;
    public String round;
    public List<UserBean> winList;
}
