package u2;

/**
 * Stand-in for an obfuscated internal of the Google Play services transport library: a scheduler
 * config.
 */
public final class b_2 {
}
