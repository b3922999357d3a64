/*
 * Turns a JSON string into a RolloutAssignment and builds a shared encoder with ConfigSerializer
 * registered for both this class and RolloutAssignment.
 */
package rollout;

import e.t0_2;

import encoding.EncoderRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutParser {

    public static final t0_2 ENCODER;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        registry.register(RolloutParser.class, ConfigSerializer.INSTANCE);
        registry.register(RolloutAssignment.class, ConfigSerializer.INSTANCE);
        ENCODER = new t0_2(24, registry);
    }

    public static RolloutAssignment parse(String str) throws JSONException {
        // Each of the five keys must be present; getString and getLong throw JSONException
        // otherwise, and that exception passes to the caller.
        JSONObject json = new JSONObject(str);
        String rolloutId = json.getString("rolloutId");
        String parameterKey = json.getString("parameterKey");
        String parameterValue = json.getString("parameterValue");
        String variantId = json.getString("variantId");
        long templateVersion = json.getLong("templateVersion");
        // Parameter values are cut to at most 256 characters.
        if (parameterValue.length() > 256) {
            // For example, a 300-character value keeps its first 256 characters, while one of
            // exactly 256 is left as is.
            parameterValue = parameterValue.substring(0, 256);
        }
        return new RolloutAssignment(rolloutId, parameterKey, parameterValue, variantId, templateVersion);
    }
}
