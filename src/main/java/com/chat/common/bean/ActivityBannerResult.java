package com.chat.common.bean;

import java.util.List;

public class ActivityBannerResult {
    public List<ActivityBannerBean> banner;
}
