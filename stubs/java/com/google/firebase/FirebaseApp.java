package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app registry (com.google.firebase:firebase-common). The real one needs the
 * Google services config and the merged manifest's component registrars; here it only records that
 * the app was set up, so the push and crash-report switches App.onCreate flips are plain settings.
 */
public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
