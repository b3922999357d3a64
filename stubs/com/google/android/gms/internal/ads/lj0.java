package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: load error messages. */
public final class lj0 {
    public static String a(uq0 request) {
        return "No ad config in " + request;
    }
}
