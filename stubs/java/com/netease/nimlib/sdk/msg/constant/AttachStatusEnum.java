// Stand-in for the IM SDK's com.netease.nimlib.sdk.msg.constant.AttachStatusEnum: where a
// message's attachment stands. The in-memory IM hands attachments on whole, so they are
// transferred at once; transferring and fail stay for the callers' checks.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def,
    transferring,
    transferred,
    fail
}
