package g0;

/** Stand-in for an obfuscated internal of AndroidX core: a cancel listener. */
public interface a_2 {
    void a();
}
