package com.chat.common.bean;

import java.util.List;

public class FamilyBoardResult {
    public List<FamilyBoardItemBean> board;
    public List<FamilyBoardItemBean> ctypeOptions;
    public FamilyInfoBean familyInfo;
    public Link link;
    public List<FamilyBoardItemBean> typeOptions;

    /**
     * 1 the family's owner, 2 a manager, 3 a member.
     */
    public int role;

    public boolean isManager() {
        return role == 1 || role == 2;
    }
}
