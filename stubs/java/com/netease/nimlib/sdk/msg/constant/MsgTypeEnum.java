// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.constant.MsgTypeEnum: a text message, one
// with a custom attachment, or a local tip.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    custom,
    tip
}
