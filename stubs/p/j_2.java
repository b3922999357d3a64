package p;

import java.util.HashMap;

/**
 * Stand-in for an obfuscated internal of AndroidX collection: an array map, here a real HashMap.
 */
public final class j_2 extends HashMap<Object, Object> {
}
