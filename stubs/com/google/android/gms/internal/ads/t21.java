package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: a settable future; g sets its
 * failure.
 */
public final class t21 {
    public Throwable error;

    public void g(Throwable error) {
        this.error = error;
    }
}
