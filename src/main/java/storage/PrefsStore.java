/*
 * Opens the app's private SharedPreferences file, named after the package, once when the object is
 * constructed.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {

    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
