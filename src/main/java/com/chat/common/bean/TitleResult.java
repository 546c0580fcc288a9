package com.chat.common.bean;

import java.util.List;

public class TitleResult {
    public List<ImageTagBean> tagList;
    public List<ImageTagBean> useList;
}
