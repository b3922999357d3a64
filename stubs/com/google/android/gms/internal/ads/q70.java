package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: a load callback of the given kind. */
public final class q70 {
    public final Object owner;
    public final oq0 config;
    public final int kind;

    public q70(Object owner, oq0 config, int kind) {
        this.owner = owner;
        this.config = config;
        this.kind = kind;
    }
}
