package com.chat.common.bean;

import java.util.List;

public class MagicCardBoardResult {
    public List<RankListBean> list;
}
