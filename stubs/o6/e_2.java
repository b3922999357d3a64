package o6;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for an obfuscated internal of the Firebase encoders library: the encoding context, here
 * recording each field written.
 */
public final class e_2 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void f(c_2 field, Object value) {
        this.values.put(field.name, value);
    }
}
