package com.chat.common.bean;

import java.util.List;

public class CacheFileResult {
    public List<AnimBean> animateList;
    public List<String> urlList;
}
