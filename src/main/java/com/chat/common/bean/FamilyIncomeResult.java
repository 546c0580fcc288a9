package com.chat.common.bean;

import java.util.List;

public class FamilyIncomeResult {
    public long balance;
    public BankCard bankCard;
    public int limit;
    public List<RuleBean> rule;

    public String getBalance() {
        return String.valueOf(balance);
    }
}
