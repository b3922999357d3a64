/*
 * Logs an exception at error level, with its message or the text null as the log text.
 */
package app.rollout;

import android.util.Log;

public abstract class ErrorLogger {

    public static void log(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
