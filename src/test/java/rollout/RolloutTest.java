/*
 * Checks the rollout code under Robolectric. RolloutParser must read five JSON keys, cut the
 * parameter value to 256 characters and reject input that lacks a key. The shared encoder registry
 * must map types to their encoders. RolloutsState must compare and hash by its assignment list.
 * RolloutCache must choose its buffer capacity from a boolean flag.
 */
package rollout;

import static org.junit.Assert.*;

import app.rollout.IdentifierEncoder;
import app.rollout.RolloutsState;
import app.rollout.SimpleIdentifiable;

import java.util.ArrayList;
import java.util.List;

import o6.e_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RolloutTest {
    /**
     * Every key is filled and only parameterValue varies, so each test changes one field and
     * leaves the rest valid.
     */
    private static String json(String value) throws JSONException {
        return new JSONObject().put("rolloutId", "r").put("parameterKey", "k").put("parameterValue", value)
                .put("variantId", "v").put("templateVersion", 7).toString();
    }

    @Test
    public void parseCutsValueAndNeedsEveryKey() throws Exception {
        // A 300-character value comes back as its first 256 characters, and "short" passes through
        // unchanged. An object holding only rolloutId must throw JSONException, so no key is
        // optional.
        RolloutAssignment assignment = RolloutParser.parse(json("x".repeat(300)));
        assertEquals("x".repeat(256), assignment.parameterValue);
        assertEquals("short", RolloutParser.parse(json("short")).parameterValue);
        assertThrows(JSONException.class, () -> RolloutParser.parse("{\"rolloutId\":\"r\"}"));
    }

    @Test
    public void encoderWritesAssignments() throws Exception {
        encoding.EncoderRegistry registry = RolloutParser.ENCODER.registry;
        assertSame(ConfigSerializer.INSTANCE, registry.encoders.get(RolloutParser.class));
        e_2 out = new e_2();
        // The e_2 context stores fields in a LinkedHashMap, so the expected string checks both the
        // written values and their order. Example: templateVersion 7 comes out last, as 7.
        registry.encoders.get(RolloutAssignment.class).a(RolloutParser.parse(json("val")), out);
        assertEquals("{rolloutId=r, parameterKey=k, parameterValue=val, variantId=v, templateVersion=7}",
                out.values.toString());

        IdentifierEncoder.INSTANCE.a(new SimpleIdentifiable("id-1"), out);
        assertEquals("id-1", out.values.get("identifier"));
    }

    @Test
    public void rolloutsStateEqualityFollowsAssignments() throws Exception {
        List<RolloutAssignment> list = new ArrayList<>();
        list.add(RolloutParser.parse(json("a")));
        RolloutsState state = new RolloutsState(list);
        assertEquals(state, new RolloutsState(new ArrayList<>(list)));
        // The hash is the list's hash XORed with 1000003, so states built from equal lists hash
        // alike, even when the lists are separate copies.
        assertEquals(list.hashCode() ^ 1000003, state.hashCode());
        assertNotEquals(state, new RolloutsState(new ArrayList<>()));
        // A state compared with an object of another type, here a String, must give false rather
        // than throw.
        assertNotEquals(state, "state");
    }

    @Test
    public void cacheCapacityFollowsSize() {
        // The flag true gives a capacity of 8192 and false gives 1024. The null first argument
        // shows the constructor does not use it when choosing the buffer.
        assertEquals(8192, ((SizedBuffer) new RolloutCache(null, true).buffer.getReference()).capacity);
        assertEquals(1024, ((SizedBuffer) new RolloutCache(null, false).buffer.getReference()).capacity);
    }
}
