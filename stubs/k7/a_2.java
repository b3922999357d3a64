package k7;

/**
 * Stand-in for an obfuscated internal of a Google Play services library (dependency injection): a
 * provider.
 */
public interface a_2 {
    Object get();
}
