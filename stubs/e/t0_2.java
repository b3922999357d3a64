package e;

import encoding.EncoderRegistry;

/**
 * Stand-in for an obfuscated internal of the Firebase encoders library: an encoder over a
 * registry.
 */
public final class t0_2 {
    public final int kind;
    public final EncoderRegistry registry;

    public t0_2(int kind, EncoderRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }
}
