package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: a value that the evaluator
 * resolves further.
 */
public class o_2 extends n_2 {
}
