package com.chat.common.bean;

import java.util.List;

public class MagicCardGiftResult {
    public List<RewardItemBean> list;
}
