package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated Google Play services measurement internal: the platform module. */
public final class n1_2 extends n_2 {
    public static final n1_2 a = new n1_2();
}
