// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum: sent or received.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
