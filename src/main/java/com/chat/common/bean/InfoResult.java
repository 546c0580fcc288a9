package com.chat.common.bean;

import java.util.List;

public class InfoResult {
    public BindEmailBean bindEmail;
    public ClubInfoBean club;
    public String[] clubRule;
    public RoomConfigBean conf;
    public List<FaceBean> emoji;
    public EmoteConfigBean emoteConfig;
    public RuleBean fruit;
    public String[] gameLevelRule;
    public GameListResult gameList;
    public ServerBean gameService;
    public List<SelectCountryBean> hotCountry;
    public IntimacyRuleBean intimacyRule;
    public List<KickConfigBean> kickConfig;
    public List<LoverHomeRuleBean> loverHomeRule;
    public LuckyGiftBean luckyGift;
    public PkInitBean pkInit;
    public PkRuleBean pkRule;
    public String points;
    public RuleBean pointsRule;
    public List<RuleBean> roomLevelRule;
    public ShareBean share;
    public TallyHelpBean tallyHelp1;
    public TallyHelpBean tallyHelp2;

    public static class EmoteConfigBean {
        public List<String> config;
        public String moduleDir;
    }

    public static class KickConfigBean {
        public String name;
        public int type;
    }

    public static class TallyHelpBean {
        public List<TallyHelpRuleBean> list;
        public String tle;
    }

    public static class TallyHelpRuleBean {
        public String img;
        public String txt;
    }
}
