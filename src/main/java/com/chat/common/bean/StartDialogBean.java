package com.chat.common.bean;

import java.util.List;

public class StartDialogBean {
    /**
     * What to show: 2 sign-in, 4 invite reward, 5 an item to buy, 8 the start popup, 9 banners,
     * 10 the game guide, 11 a recharge bag, 12 email binding.
     */
    public int type;
    public InviteRewardResult rewardResult;
    public PurchaseItemBean itemBean;
    public List<ActivityBannerBean> bannerList;
    public int bagType;
    public BindEmailBean bindEmailBean;

    public StartDialogBean(int type) {
        this.type = type;
    }

    public StartDialogBean(int type, InviteRewardResult rewardResult) {
        this.type = type;
        this.rewardResult = rewardResult;
    }

    public StartDialogBean(int type, PurchaseItemBean itemBean) {
        this.type = type;
        this.itemBean = itemBean;
    }

    public StartDialogBean(int type, List<ActivityBannerBean> bannerList) {
        this.type = type;
        this.bannerList = bannerList;
    }

    public StartDialogBean(int type, int bagType) {
        this.type = type;
        this.bagType = bagType;
    }

    public StartDialogBean(int type, BindEmailBean bindEmailBean) {
        this.type = type;
        this.bindEmailBean = bindEmailBean;
    }
}
