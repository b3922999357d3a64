/*
 * Abstract base class that declares no state or methods of its own.
 */
package app.rollout;

public abstract class RolloutsStateBase {
}
