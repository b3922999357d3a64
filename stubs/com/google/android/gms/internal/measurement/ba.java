package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: the flag load done before
 * a flag is read.
 */
public final class ba {
    public static void a() {
    }
}
