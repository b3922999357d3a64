/*
 * Immutable value of a memory region's base address, size, name and id. Every field is boxed, so
 * any of them may be null.
 */
package app.rollout;

/** A mapped memory region; id is optional. */
public final class MemoryRegion {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String id;

    public MemoryRegion(Long baseAddress, Long size, String name, String id) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.id = id;
    }
}
