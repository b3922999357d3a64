/*
 * Two static helpers: newBuilder starts a StringBuilder with the given text, and matches compares
 * two ints.
 */
package util;

public final class Logger {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    // True when the behaviour in use is the one asked about.
    public static boolean matches(int asked, int behaviour) {
        return asked == behaviour;
    }
}
