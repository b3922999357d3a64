package j4;

/** Stand-in for an obfuscated Google Play services measurement internal (j4): a flag. */
public final class v_2 {
    // Whether int and long arrays may be kept in a saved bundle.
    public static final v_2 D0 = new v_2();
}
