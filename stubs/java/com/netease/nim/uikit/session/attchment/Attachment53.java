// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment53: a prop card
// (MsgViewHolder53).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment53Bean;

public class Attachment53 extends CustomAttachment<Attachment53Bean> {
    public static final String TYPE = "53";

    public Attachment53() {
        super(TYPE, Attachment53Bean.class);
    }
}
