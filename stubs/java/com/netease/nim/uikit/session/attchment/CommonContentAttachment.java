// Stand-in for the UI kit's com.netease.nim.uikit.session.attchment.CommonContentAttachment: a
// centred pill of text and images (MsgViewHolderCommonContent).
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.CommonContentBean;

public class CommonContentAttachment extends CustomAttachment<CommonContentBean> {
    public static final String TYPE = "common_content";

    public CommonContentAttachment() {
        super(TYPE, CommonContentBean.class);
    }
}
