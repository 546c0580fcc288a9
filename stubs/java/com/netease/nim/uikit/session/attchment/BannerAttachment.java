// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.BannerAttachment: a centred
// banner (MsgViewHolderBanner).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.BannerMsgBean;

public class BannerAttachment extends CustomAttachment<BannerMsgBean> {
    public static final String TYPE = "banner";

    public BannerAttachment() {
        super(TYPE, BannerMsgBean.class);
    }
}
