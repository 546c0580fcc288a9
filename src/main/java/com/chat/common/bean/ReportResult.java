package com.chat.common.bean;

import java.util.List;

public class ReportResult {
    public List<ReportBean> list;
}
