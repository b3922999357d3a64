/*
 * Identifiable that carries one immutable identifier string and nothing else.
 */
package app.rollout;

public final class SimpleIdentifiable implements Identifiable {
    public final String identifier;

    public SimpleIdentifiable(String identifier) {
        this.identifier = identifier;
    }
}
