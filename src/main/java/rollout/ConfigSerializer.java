/*
 * Encoder that writes a RolloutAssignment as five named fields to an e_2 output. The field
 * descriptors are built once in static fields and shared by every call through the single
 * INSTANCE.
 */
package rollout;

import java.io.IOException;

import o6.c_2;
import o6.e_2;

/** Writes the five fields of a RolloutAssignment. */
public final class ConfigSerializer implements o6.d_2 {
    public static final ConfigSerializer INSTANCE = new ConfigSerializer();
    private static final c_2 ROLLOUT_ID = c_2.b("rolloutId");
    private static final c_2 PARAMETER_KEY = c_2.b("parameterKey");
    private static final c_2 PARAMETER_VALUE = c_2.b("parameterValue");
    private static final c_2 VARIANT_ID = c_2.b("variantId");
    private static final c_2 TEMPLATE_VERSION = c_2.b("templateVersion");

    @Override
    public void a(Object value, Object context) throws IOException {
        RolloutAssignment assignment = (RolloutAssignment) value;
        e_2 out = (e_2) context;
        out.f(ROLLOUT_ID, assignment.rolloutId);
        out.f(PARAMETER_KEY, assignment.parameterKey);
        out.f(PARAMETER_VALUE, assignment.parameterValue);
        out.f(VARIANT_ID, assignment.variantId);
        out.f(TEMPLATE_VERSION, assignment.templateVersion);
    }
}
