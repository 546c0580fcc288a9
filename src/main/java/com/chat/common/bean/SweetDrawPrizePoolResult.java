package com.chat.common.bean;

import java.util.List;

public class SweetDrawPrizePoolResult {
    public List<SweetDrawResult.SweetDrawResultReward> items;
}
