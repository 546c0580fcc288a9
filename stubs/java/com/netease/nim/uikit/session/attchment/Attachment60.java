// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment60: a club invite
// (MsgViewHolder60).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment54Bean;

public class Attachment60 extends CustomAttachment<Attachment54Bean> {
    public static final String TYPE = "60";

    public Attachment60() {
        super(TYPE, Attachment54Bean.class);
    }
}
