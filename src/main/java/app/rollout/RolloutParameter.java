/*
 * Immutable value that pairs a RolloutVariant with one parameter key, its value and a template
 * version. The rollout and variant ids live in the variant, so they are not repeated here.
 */
package app.rollout;

public final class RolloutParameter {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final Long templateVersion;

    public RolloutParameter(RolloutVariant rolloutVariant, String parameterKey, String parameterValue,
            Long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
