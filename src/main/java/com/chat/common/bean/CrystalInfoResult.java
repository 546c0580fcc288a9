package com.chat.common.bean;

import java.util.List;

public class CrystalInfoResult {
    public int level;
    public List<CrystalInfoBean> list;
    public List<String> rule;
}
