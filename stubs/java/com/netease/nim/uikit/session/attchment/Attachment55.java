// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment55: a centred hint
// (MsgViewHolder55).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment55Bean;

public class Attachment55 extends CustomAttachment<Attachment55Bean> {
    public static final String TYPE = "55";

    public Attachment55() {
        super(TYPE, Attachment55Bean.class);
    }
}
