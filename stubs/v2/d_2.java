package v2;

/**
 * Stand-in for an obfuscated internal of the Google Play services transport library: an event
 * store.
 */
public final class d_2 {
}
