package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: an ad error with its type u and value
 * v.
 */
public final class jf {
    public final String u;
    public final String v;

    public jf(String u, String v) {
        this.u = u;
        this.v = v;
    }
}
