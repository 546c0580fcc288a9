// Stand-in for the IM SDK's com.netease.nimlib.sdk.mixpush.MixPushService: reads an activity
// intent that a tap on an FCM notification started. FCM puts the message's data keys in the
// intent's extras, with its id under google.message_id; the IM's payload is the "payload" key.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public class MixPushService {
    static final String KEY_MESSAGE_ID = "google.message_id";
    static final String KEY_PAYLOAD = "payload";

    public boolean isFCMIntent(Intent intent) {
        return intent != null && intent.hasExtra(KEY_MESSAGE_ID) && intent.hasExtra(KEY_PAYLOAD);
    }

    /** The payload JSON, or null when the intent has none. */
    public String parseFCMPayload(Intent intent) {
        return intent == null ? null : intent.getStringExtra(KEY_PAYLOAD);
    }
}
