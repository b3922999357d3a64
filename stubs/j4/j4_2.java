package j4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for an obfuscated Google Play services measurement internal (j4): the service holder
 * with real SharedPreferences, its flag config and its logger.
 */
public final class j4_2 {
    public final Context context;
    public final e_2 config;
    public final k_2 logger = new k_2();

    public j4_2(Context context, e_2 config) {
        this.context = context;
        this.config = config;
    }

    public SharedPreferences v() {
        return this.context.getSharedPreferences("j4_2", Context.MODE_PRIVATE);
    }

    public e_2 e() {
        return this.config;
    }

    public k_2 k() {
        return this.logger;
    }
}
