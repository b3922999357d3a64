package com.google.android.gms.internal.measurement;

import g2.h_2;

/** Stand-in for an obfuscated Google Play services measurement internal: statement helpers. */
public final class g4_2 {
    public static n_2 o(d4_2 statement) {
        return statement.value;
    }

    public static void w(h_2 scope) {
    }
}
