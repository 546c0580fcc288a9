// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment65: a refund notice
// (MsgViewHolder65).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment65Bean;

public class Attachment65 extends CustomAttachment<Attachment65Bean> {
    public static final String TYPE = "65";

    public Attachment65() {
        super(TYPE, Attachment65Bean.class);
    }
}
