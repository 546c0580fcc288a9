// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment64: a notice card
// (MsgViewHolder64).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment64Bean;

public class Attachment64 extends CustomAttachment<Attachment64Bean> {
    public static final String TYPE = "64";

    public Attachment64() {
        super(TYPE, Attachment64Bean.class);
    }
}
