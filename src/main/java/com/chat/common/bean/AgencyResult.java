package com.chat.common.bean;

import android.os.Parcelable;

public class AgencyResult {
    public Parcelable bankCard;
    public String last;
    public String month;
    public String nums;
    public RuleBean rule;
    public long total;
    public String valueStr;
}
