package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: a load failure with its error code.
 */
public final class kj0 extends Exception {
    public final int code;

    public kj0(String message, int code) {
        super(message);
        this.code = code;
    }
}
