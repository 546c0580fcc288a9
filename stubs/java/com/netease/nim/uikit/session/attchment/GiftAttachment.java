// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.GiftAttachment: a gift sent in
// the chat (MsgViewHolderGift).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.GiftMsgBean;

public class GiftAttachment extends CustomAttachment<GiftMsgBean> {
    public static final String TYPE = "gift";

    public GiftAttachment() {
        super(TYPE, GiftMsgBean.class);
    }
}
