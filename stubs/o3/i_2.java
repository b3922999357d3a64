package o3;

import com.google.android.gms.internal.measurement.n_2;

import g2.h_2;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: the script evaluator; this
 * plain one hands a value back as it is.
 */
public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    public n_2 o(h_2 scope, n_2 value) {
        return value;
    }
}
