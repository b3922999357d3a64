package j4;

/**
 * Stand-in for an obfuscated Google Play services measurement internal (j4): the logger holder; f
 * is its warning channel.
 */
public final class k_2 {
    public final l_2 f = new l_2();
}
