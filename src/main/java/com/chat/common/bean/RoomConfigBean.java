package com.chat.common.bean;

import java.util.List;

public class RoomConfigBean {
    public List<ActivityBannerBean> actEntrance;
    public GameHelpBean gameHelp;
    public List<RoomMenuBean> menus;
    public ShareBean share;

    public static class GameHelpBean {
        public GameRuleBean lucky;
    }
}
