package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.e1_2;

/**
 * Stand-in for the analytics SDK's entry point: one client per process, no analytics server.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final e1_2 a;

    private FirebaseAnalytics(e1_2 client) {
        this.a = client;
    }

    /**
     * The context is ignored here, unlike the real getInstance, which uses it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new e1_2());
        }
        return instance;
    }
}
