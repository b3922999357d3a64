package x2;

/** Stand-in for an obfuscated internal of the Google Play services transport library: a clock. */
public final class a_2 {
}
