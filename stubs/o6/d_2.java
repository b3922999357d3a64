package o6;

import java.io.IOException;

/**
 * Stand-in for an obfuscated internal of the Firebase encoders library: an object encoder, writing
 * a value into an e_2 context.
 */
public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
