package com.chat.common.bean;

import java.util.List;

public class MagicCardRecordResult {
    public List<RewardItemBean> list;
}
