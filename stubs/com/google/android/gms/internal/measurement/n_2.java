package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: a value of the script
 * evaluator.
 */
public class n_2 {
    // The value of nothing evaluated.
    public static final n_2 f = new n_2();
}
