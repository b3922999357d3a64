package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an obfuscated Google Play services measurement internal: a module registry (a is
 * the map of modules by name).
 */
public final class y_2 {
    public final int kind;
    public final Map<String, Object> a = new HashMap<>();

    public y_2(int kind) {
        this.kind = kind;
    }
}
