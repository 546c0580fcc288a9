// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.constant.SessionTypeEnum: 1:1 or group.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    Team
}
