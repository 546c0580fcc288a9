// Stand-in for the IM SDK's com.netease.nimlib.sdk.mixpush.MixPushConfig: the push certificates of
// the vendor push channels. Kept for the caller; the in-memory IM has no push server.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String hwAppId;
    public String hwCertificateName;
    public String fcmCertificateName;
}
