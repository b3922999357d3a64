package r2;

/** Stand-in for an obfuscated internal of the Google Play services base library: a provider. */
public interface b_2 {
    Object get();
}
