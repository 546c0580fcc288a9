package com.chat.common.bean;

import java.util.List;
import java.util.Map;

public class GameAlterBean {
    public String balance;
    public int[] hot;
    public List<GameListBean.GameRetBean> list;
    public Map<Integer, Integer[]> stake;
}
