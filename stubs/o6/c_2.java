package o6;

/** Stand-in for an obfuscated internal of the Firebase encoders library: a field descriptor. */
public final class c_2 {
    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    public static c_2 b(String name) {
        return new c_2(name);
    }
}
