package com.chat.common.bean;

import java.util.List;
import java.util.Map;

public class AppConfigResult {
    public List<PropConfigBean> applyShopProps;
    public Map<String, List<ActivityBannerBean>> banners;
    public List<String> excludedAccounts;
    public ListItemBean invite;
    public Map<String, List<MenuListBean>> menus;
    public List<PropConfigBean> pointShopProps;
    public List<PropConfigBean> props;
    public Map<String, RankConfigBean> rankConfig;
    public ServerBean roomServer;
    public ServerBean server;
    public List<PropConfigBean> shopProps;
    public AppThemBean theme;
    public TxtConfig txtConfig;
    public VersionBean version;

    /**
     * 1 for an ordinary user account; other accounts log in by email.
     */
    public int userType;

    public boolean isNormalUser() {
        return userType == 1;
    }
}
