package androidx.activity;

/** Stand-in for an obfuscated R8 helper class of the AndroidX/Google libraries. */
public final class h_2 {
    public static String u(String a, String b) {
        return a + b;
    }

    // Nothing to release in this plain stand-in.
    public static void y(Object value) {
    }
}
