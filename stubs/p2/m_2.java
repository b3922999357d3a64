package p2;

import android.text.TextUtils;

/**
 * Stand-in for an obfuscated internal of the Google Play services base library: argument checks.
 */
public final class m_2 {
    public static String d(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("String must not be empty");
        }
        return value;
    }
}
