/*
 * Marker interface with no methods, implemented by SimpleIdentifiable.
 */
package app.rollout;

public interface Identifiable {
}
