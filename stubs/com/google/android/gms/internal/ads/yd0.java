package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: an error with its code. */
public final class yd0 extends Exception {
    public final int code;

    public yd0(int code) {
        this.code = code;
    }
}
