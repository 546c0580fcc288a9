package com.chat.common.bean;

import java.util.List;

public class AgainResult {
    public TipsBean HowtoExplain;
    public List<AgainBean> config;
    public String email;
    public ExchangeBean exchange;
    public String guideUrl;
    public TipsBean ruleExplain;
    public int stars;
    public String title;

    /**
     * 1 when the account may exchange stars.
     */
    public int again;

    public boolean canAgain() {
        return again == 1;
    }
}
