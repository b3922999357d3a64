package j4;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for an obfuscated Google Play services measurement internal (j4): the flag config; a
 * flag is on when given to the constructor.
 */
public final class e_2 {
    public final List<v_2> enabled;

    public e_2(v_2... enabled) {
        this.enabled = Arrays.asList(enabled);
    }

    public boolean x(String appId, v_2 flag) {
        return this.enabled.contains(flag);
    }
}
