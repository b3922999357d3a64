package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: a future step of the given kind. */
public final class ke0 {
    public final int kind;
    public final Object target;

    public ke0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
