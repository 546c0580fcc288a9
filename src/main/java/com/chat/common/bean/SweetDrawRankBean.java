package com.chat.common.bean;

import java.util.List;

public class SweetDrawRankBean {
    public List<SweetDrawRecordBean> gifts;
    public String sum;
    public String tagLabel;
    public UserInfoBean userInfo;
}
