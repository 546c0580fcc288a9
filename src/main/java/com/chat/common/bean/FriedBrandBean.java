package com.chat.common.bean;

import java.util.List;

public class FriedBrandBean {
    public int bet;
    public List<PokerBean> deck;
    public String judge;
}
