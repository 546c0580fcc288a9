package com.chat.common.bean;

import java.util.List;

public class ErrorResult {
    public List<BtnBean> btns;
    public Link link;
    public String roomid;
    public String txt;
}
