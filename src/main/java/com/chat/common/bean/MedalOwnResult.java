package com.chat.common.bean;

import java.util.List;

public class MedalOwnResult {
    public List<MedalTypeBean> medals;
    public List<MedalBean> useList;
}
