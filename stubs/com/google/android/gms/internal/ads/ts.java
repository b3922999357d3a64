package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: the ads log. */
public final class ts {
    public static void g(String message) {
        Log.w("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
