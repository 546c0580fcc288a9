package com.chat.common.bean;

import java.util.List;

public class GameCenterResult {
    public long gameCoins;
    public List<UserInfoSimpleBean> gameRank;
    public List<GameBoardBean> topGames;

    public static class GameBoardBean {
        public String icon;
        public Link link;
        public String name;
        public String nums;
    }
}
