package com.chat.common.bean;

import java.util.List;

public class PropResult {
    public List<PropBean> propList;
}
