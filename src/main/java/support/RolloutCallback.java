package support;

/** Told about rollout changes by the owner of a RolloutCache. */
public interface RolloutCallback {
}
