// Stand-in for the UI kit's com.netease.nim.uikit.session.activity.P2PMessageActivity: the 1:1
// conversation screen (see BaseMessageActivity); NimUIKit.startP2PSession opens it.
package com.netease.nim.uikit.session.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class P2PMessageActivity extends BaseMessageActivity {
    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected String getSessionName() {
        UserInfoProvider provider = NIMClient.getOptions().userInfoProvider;
        return provider != null ? provider.getDisplayName(sessionId) : sessionId;
    }
}
