package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (push service): it keeps the auto-init switch; no token is
 * fetched and no push arrives.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}
