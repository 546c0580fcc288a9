// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment54: a family or live-
// family invite (MsgViewHolder54).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment54Bean;

public class Attachment54 extends CustomAttachment<Attachment54Bean> {
    public static final String TYPE = "54";

    public Attachment54() {
        super(TYPE, Attachment54Bean.class);
    }
}
