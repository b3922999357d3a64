package j4;

import android.util.Log;

/**
 * Stand-in for an obfuscated Google Play services measurement internal (j4): a log channel,
 * written to the Android log.
 */
public final class l_2 {
    public void b(Object value, String message) {
        Log.w("j4", message + ": " + value);
    }

    public void c(String message) {
        Log.w("j4", message);
    }
}
