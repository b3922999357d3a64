package u2;

import android.content.Context;

/**
 * Stand-in for an obfuscated internal of the Google Play services transport library: a job
 * scheduler.
 */
public final class d_2 {
    public final Context context;
    public final v2.d_2 eventStore;
    public final b_2 config;

    public d_2(Context context, v2.d_2 eventStore, b_2 config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
