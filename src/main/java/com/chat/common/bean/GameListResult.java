package com.chat.common.bean;

import java.util.List;

public class GameListResult {
    public String background;
    public List<GameBean> list;
}
