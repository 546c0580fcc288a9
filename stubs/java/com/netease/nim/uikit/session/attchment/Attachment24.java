// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment24: a CP proposal or
// its answer (MsgViewHolder24).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.ApplyLoverBean;

public class Attachment24 extends CustomAttachment<ApplyLoverBean> {
    public static final String TYPE = "24";

    public Attachment24() {
        super(TYPE, ApplyLoverBean.class);
    }
}
