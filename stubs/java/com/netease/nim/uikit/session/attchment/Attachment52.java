// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment52: a room share card
// (MsgViewHolder52).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Attachment52Bean;

public class Attachment52 extends CustomAttachment<Attachment52Bean> {
    public static final String TYPE = "52";

    public Attachment52() {
        super(TYPE, Attachment52Bean.class);
    }
}
