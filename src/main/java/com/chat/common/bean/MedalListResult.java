package com.chat.common.bean;

import java.util.List;

public class MedalListResult {
    public List<MedalTypeBean> list;
}
