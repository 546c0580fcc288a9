package com.chat.common.bean;

import java.util.List;

public class TagResult {
    public List<ImageTagBean> allTags;
}
