package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: an ad request with its configs b. */
public final class uq0 {
    public final tq0 b;

    public uq0(tq0 b) {
        this.b = b;
    }
}
