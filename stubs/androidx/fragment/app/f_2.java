package androidx.fragment.app;

/**
 * Stand-in for an obfuscated internal of AndroidX Fragment: told when a fragment's exit animation
 * ends.
 */
public interface f_2 {
    void b();
}
