package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads SDK internal: a request step of the given kind. */
public final class x00 {
    public final Object owner;
    public final String url;
    public final String data;
    public final int kind;

    public x00(Object owner, String url, String data, int kind) {
        this.owner = owner;
        this.url = url;
        this.data = data;
        this.kind = kind;
    }
}
