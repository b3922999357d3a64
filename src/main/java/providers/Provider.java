/*
 * Single-method interface whose get returns an object typed only as Object.
 */
package providers;

public interface Provider {
    Object get();
}
