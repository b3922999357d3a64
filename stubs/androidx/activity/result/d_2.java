package androidx.activity.result;

/** Stand-in for an obfuscated library internal: a worker's runtime extras. */
public final class d_2 {
}
