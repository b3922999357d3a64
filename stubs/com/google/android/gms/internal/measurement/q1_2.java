/*
 * Running the task writes one Log.i line with the origin, name and params, and shows a null origin
 * as app.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's obfuscated log-event task: it records the event in the log.
 */
public final class q1_2 implements Runnable {

    public final e1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public q1_2(e1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public final void run() {
        Log.i("FirebaseAnalytics", "Logging event: origin=" + (this.origin == null ? "app" : this.origin)
                + ", name=" + this.name + ", params=" + this.params);
    }
}
