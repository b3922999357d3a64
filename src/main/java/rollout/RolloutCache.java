/*
 * Holds a pending reference that starts empty and a marked reference to a SizedBuffer, built with
 * 8192 when isLarge is set and 1024 otherwise, whose mark starts false, alongside the callback it
 * was given.
 */
package rollout;

import support.RolloutCallback;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class RolloutCache {

    public final AtomicReference pending;

    public final AtomicMarkableReference buffer;

    public final RolloutCallback callback;

    public final boolean isLarge;

    public RolloutCache(RolloutCallback callback, boolean isLarge) {
        this.pending = new AtomicReference(null);
        this.callback = callback;
        this.isLarge = isLarge;
        this.buffer = new AtomicMarkableReference(new SizedBuffer(isLarge ? 8192 : 1024), false);
    }
}
