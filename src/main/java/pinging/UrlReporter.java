/*
 * Sends an HTTP request to a URL with the given User-Agent, without waiting for it to finish.
 */
package pinging;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Pings URLs. */
public final class UrlReporter {
    // Requests the URL on a new thread; a failure is only logged.
    public static void report(Context context, String userAgent, String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                // Reading the response code sends the request and waits for the reply; the body is
                // never read.
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                // Only IOException is caught, which covers a malformed URL too, because
                // MalformedURLException is an IOException.
                Log.w("UrlReporter", "Cannot ping " + url, e);
            }
        }).start();
    }
}
