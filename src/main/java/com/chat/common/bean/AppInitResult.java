package com.chat.common.bean;

import java.util.List;

public class AppInitResult {
    public CheckCacheBean checkCache;
    public List<String> countries;
    public List<LanguageBean> language;
    public String resUrl;
    public List<String> schemeList;

    public static class CheckCacheBean {
        public List<ResourceItemBean> list;
    }
}
