package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated Google Play services measurement internal: a number value. */
public final class g_2 extends n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }
}
