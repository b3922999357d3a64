package s;

/** Stand-in for an obfuscated internal of AndroidX core: an object pool (size, kind). */
public final class f_2 {
    public final int size;
    public final int kind;

    public f_2(int size, int kind) {
        this.size = size;
        this.kind = kind;
    }
}
