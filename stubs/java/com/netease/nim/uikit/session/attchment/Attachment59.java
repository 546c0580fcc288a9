// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment59: a reward list
// card (MsgViewHolder59).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment59Bean;

public class Attachment59 extends CustomAttachment<Attachment59Bean> {
    public static final String TYPE = "59";

    public Attachment59() {
        super(TYPE, Attachment59Bean.class);
    }
}
