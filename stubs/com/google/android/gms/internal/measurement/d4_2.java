package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: a statement, here holding
 * the value it gives.
 */
public final class d4_2 {
    public final n_2 value;

    public d4_2(n_2 value) {
        this.value = value;
    }
}
