package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated Google Mobile Ads SDK internal: load metadata; e() marks its start.
 */
public final class zs0 {
    public void e() {
    }
}
