// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment63: an invite without
// a link, drawn by MsgViewHolder54.
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment54Bean;

public class Attachment63 extends CustomAttachment<Attachment54Bean> {
    public static final String TYPE = "63";

    public Attachment63() {
        super(TYPE, Attachment54Bean.class);
    }
}
