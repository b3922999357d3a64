package androidx.activity;

/** Stand-in for an obfuscated R8 helper class of the AndroidX/Google libraries. */
public final class h_2 {
    // Nothing to release in this plain stand-in.
    public static void y(Object value) {
    }
}
