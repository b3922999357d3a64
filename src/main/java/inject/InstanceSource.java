/*
 * Has a single get method, so a lambda can implement it.
 */
package inject;

/** Hands out an instance each time it is asked. */
public interface InstanceSource {
    Object get();
}
