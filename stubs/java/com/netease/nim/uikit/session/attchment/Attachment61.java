// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.Attachment61: a red packet
// (MsgViewHolder61).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.RedPackageInfoBean;

public class Attachment61 extends CustomAttachment<RedPackageInfoBean> {
    public static final String TYPE = "61";

    public Attachment61() {
        super(TYPE, RedPackageInfoBean.class);
    }
}
