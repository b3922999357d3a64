package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: value converters; b passes values
 * unchanged.
 */
public final class ll extends kl {
    public static final kl b = new ll();
}
