// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment62: a centred hint
// naming a user (MsgViewHolder62).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment62Bean;

public class Attachment62 extends CustomAttachment<Attachment62Bean> {
    public static final String TYPE = "62";

    public Attachment62() {
        super(TYPE, Attachment62Bean.class);
    }
}
