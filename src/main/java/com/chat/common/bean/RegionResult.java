package com.chat.common.bean;

import java.util.List;

public class RegionResult {
    public List<SelectCountryBean> hot;
    public List<SelectCountryBean> list;
}
