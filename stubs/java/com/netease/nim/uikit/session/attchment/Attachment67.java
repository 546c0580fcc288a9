// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment67: a relation
// request image card (MsgViewHolder67).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment67Bean;

public class Attachment67 extends CustomAttachment<Attachment67Bean> {
    public static final String TYPE = "67";

    public Attachment67() {
        super(TYPE, Attachment67Bean.class);
    }
}
