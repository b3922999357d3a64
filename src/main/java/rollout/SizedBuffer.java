/*
 * Holds only a capacity number and allocates no storage itself.
 */
package rollout;

/** A buffer of the given capacity. */
public final class SizedBuffer {
    public final int capacity;

    public SizedBuffer(int capacity) {
        this.capacity = capacity;
    }
}
