package com.chat.common.bean;

import java.util.List;

public class JoyGameResult {
    public List<JoyGameBean> gameList;
    public String token;
}
