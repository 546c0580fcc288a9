// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment56: a call-the-fans
// room card (MsgViewHolder56).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment56Bean;

public class Attachment56 extends CustomAttachment<Attachment56Bean> {
    public static final String TYPE = "56";

    public Attachment56() {
        super(TYPE, Attachment56Bean.class);
    }
}
