package g2;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;
import java.util.Map;

import o3.i_2;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: an evaluation scope
 * holding named values.
 */
public final class h_2 {
    public final h_2 parent;
    public final i_2 evaluator;
    public final Map<String, n_2> values = new HashMap<>();

    public h_2(h_2 parent, i_2 evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    // A child scope.
    public h_2 q() {
        return new h_2(this, this.evaluator);
    }

    public void t(String name, n_2 value) {
        this.values.put(name, value);
    }
}
