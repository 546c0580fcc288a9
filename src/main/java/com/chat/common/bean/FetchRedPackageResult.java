package com.chat.common.bean;

public class FetchRedPackageResult {
    public int amount;

    /**
     * The packet that was opened, with its sender and status.
     */
    public RedPackageInfoBean hongbao;

    public RedPackageInfoBean getRedPackage() {
        if (hongbao == null) {
            hongbao = new RedPackageInfoBean();
        }
        if (hongbao.amount == null) {
            hongbao.amount = String.valueOf(amount);
        }
        return hongbao;
    }
}
