/*
 * Maps each class to its o6.d_2 encoder; registering a class a second time replaces its earlier
 * encoder.
 */
package encoding;

import java.util.HashMap;
import java.util.Map;

/** The encoder to use for each class. */
public final class EncoderRegistry {
    public final Map<Class, o6.d_2> encoders = new HashMap<>();

    public void register(Class type, o6.d_2 encoder) {
        this.encoders.put(type, encoder);
    }
}
