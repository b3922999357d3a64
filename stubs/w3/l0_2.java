package w3;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for an obfuscated internal of a Google Play services library: a handler callback that
 * handles nothing.
 */
public final class l0_2 implements Handler.Callback {
    public final Object owner;

    public l0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
