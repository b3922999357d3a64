package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: network info; d() is its version. */
public final class kw {
    public final String version;

    public kw(String version) {
        this.version = version;
    }

    public String d() {
        return this.version;
    }
}
