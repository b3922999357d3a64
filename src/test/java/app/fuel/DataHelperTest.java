/*
 * Robolectric tests that drive DataHelper through separate constructors, each giving it a
 * different role. The roles are a Bundle saved to and loaded from a preferences-backed store, a
 * dependency-first graph walk, builders that name missing required properties, a work progress DAO
 * over a WorkDatabase, and small calls passed on to collaborators. Each test builds its own
 * DataHelper, so no state passes between tests apart from the application context.
 */
package app.fuel;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.collection.ArrayMap;
import androidx.work.Data;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao;
import androidx.work.impl.model.WorkSpec;
import app.rollout.*;
import com.google.android.gms.internal.measurement.*;
import j4.*;
import java.util.*;
import javax.inject.Provider;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Writes with one DataHelper and reads with a fresh one on the same store and key, so the
     * bundle has to come back through the store and not from state held in the instance.
     */
    private Bundle saveAndLoad(j4_2 store, Bundle bundle) {
        new DataHelper(store, "key").saveBundle(bundle);
        return new DataHelper(store, "key").loadBundle();
    }

    @Test
    public void bundleRoundTripsThroughPreferences() {
        j4_2 store = new j4_2(ctx, new e_2(v_2.D0));
        Bundle bundle = new Bundle();
        bundle.putString("s", "text");
        bundle.putLong("l", 5L);
        bundle.putDouble("d", 1.5);
        bundle.putIntArray("ia", new int[] {1, 2});
        bundle.putLongArray("la", new long[] {3L});
        // Five entries go in (a string, a long, a double, an int array and a long array), so a
        // full round trip reports size 5 with every value intact.
        Bundle loaded = saveAndLoad(store, bundle);
        assertEquals(Arrays.asList(5, "text", 5L, 1.5), Arrays.asList(loaded.size(), loaded.getString("s"),
                loaded.getLong("l"), loaded.getDouble("d")));
        assertArrayEquals(new int[] {1, 2}, loaded.getIntArray("ia"));
        assertArrayEquals(new long[] {3L}, loaded.getLongArray("la"));
        // Saving null removes the key from the store outright instead of writing an empty value.
        // The next save puts the bundle back, so the empty-bundle case starts from a key that is
        // stored.
        new DataHelper(store, "key").saveBundle(null);
        assertFalse(store.v().contains("key"));
        saveAndLoad(store, bundle);
        assertTrue(saveAndLoad(store, new Bundle()).isEmpty());
        // An empty key is rejected when the DataHelper is constructed, before any read or write.
        assertThrows(IllegalArgumentException.class, () -> new DataHelper(store, ""));

        bundle.remove("l");
        // With the store built from e_2() and "l" removed, four entries go in but only "s" and "d"
        // come back. The int and long arrays are dropped and a "Cannot serialize" message is
        // logged under tag j4; the save itself does not fail.
        Bundle off = saveAndLoad(new j4_2(ctx, new e_2()), bundle);
        assertEquals(new HashSet<>(Arrays.asList("s", "d")), off.keySet());
        assertTrue(ShadowLog.getLogsForTag("j4").stream().anyMatch(l -> l.msg.startsWith("Cannot serialize")));
    }

    @Test
    public void visitPutsDependenciesFirstAndRejectsCycles() {
        // With constructor argument 3, the handler field is an ArrayMap from a node to the list of
        // nodes it depends on.
        DataHelper graph = new DataHelper(3);
        ArrayMap edges = (ArrayMap) graph.handler;
        edges.put("A", new ArrayList<>(Arrays.asList("B", "C")));
        edges.put("C", new ArrayList<>(Arrays.asList("B")));
        ArrayList order = new ArrayList();
        // Trace: A visits B, which has no edges, and adds it. A then visits C, whose B is already
        // visited, so C is added next and A comes last. B appears once even though two nodes
        // depend on it.
        graph.visit("A", order, new HashSet());
        assertEquals(Arrays.asList("B", "C", "A"), order);
        // The new edge B → A closes the loop A → B → A, and visit throws instead of recursing
        // without end.
        edges.put("B", new ArrayList<>(Arrays.asList("A")));
        assertThrows(RuntimeException.class, () -> graph.visit("A", new ArrayList(), new HashSet()));
    }

    /**
     * Runs a build that is expected to fail and returns the message of its IllegalStateException.
     */
    private static String missing(ThrowingRunnable build) {
        return assertThrows(IllegalStateException.class, build).getMessage();
    }

    @Test
    public void buildersGiveValueOrNameMissingProperties() {
        // The fourth argument may be null: only baseAddress, size and name are required.
        MemoryRegion region = new DataHelper(1L, 2L, "libc", null).buildMemoryRegion();
        assertEquals(Arrays.asList(1L, 2L, "libc"), Arrays.asList(region.baseAddress, region.size, region.name));
        // The message lists every missing required property in declaration order, each separated
        // by a single space.
        assertEquals("Missing required properties: baseAddress size name",
                missing(() -> new DataHelper().buildMemoryRegion()));
        RolloutVariant variant = new RolloutVariant("r", "v");
        RolloutParameter p = new DataHelper(variant, "k", "val", 3L).buildRolloutVariant();
        assertEquals(Arrays.asList(variant, "k", "val", 3L),
                Arrays.asList(p.rolloutVariant, p.parameterKey, p.parameterValue, p.templateVersion));
        // Only null properties are named: parameterValue is set, so it is left out of the message.
        assertEquals("Missing required properties: parameterKey templateVersion",
                missing(() -> new DataHelper(variant, null, "v", null).buildRolloutVariant()));
    }

    @Test
    public void workProgressInsertAndDeletes() {
        WorkDatabase db = WorkDatabase.create(ctx, Runnable::run, true);
        WorkProgressDao progress = db.workProgressDao();
        // The work specs go in first because each progress row refers to a work spec id.
        db.workSpecDao().insertWorkSpec(new WorkSpec("w1", "Worker"));
        db.workSpecDao().insertWorkSpec(new WorkSpec("w2", "Worker"));
        // DataHelper(db, 6) writes progress through the database. The test reads back through
        // WorkProgressDao to check what was stored.
        DataHelper dao = new DataHelper(db, 6);
        dao.insert(new WorkProgress("w1", new Data.Builder().putInt("p", 40).build()));
        dao.insert(new WorkProgress("w2", Data.EMPTY));
        assertEquals(40, progress.getProgressForWorkSpecId("w1").getInt("p", 0));
        // Deleting by the key w1 removes only w1's progress, so w2's empty Data is the one row
        // left for the two ids.
        dao.deleteByKey("w1");
        List<String> ids = Arrays.asList("w1", "w2");
        assertEquals(Arrays.asList(Data.EMPTY), progress.getProgressForWorkSpecIds(ids));
        dao.deleteAll();
        assertTrue(progress.getProgressForWorkSpecIds(ids).isEmpty());
    }

    @Test
    public void plainCollaboratorCallsRun() {
        DataHelper evaluator = new DataHelper(8);
        // evaluate with the instance's own helper returns n_2.f. The three-argument form returns
        // the value wrapped in the last d4_2, here the q_2.
        assertSame(n_2.f, evaluator.evaluate((g2.h_2) evaluator.helper));
        q_2 last = new q_2();
        assertSame(last, evaluator.evaluate(null, new d4_2(new g_2(1.0)), new d4_2(last)));

        List<String> ended = new ArrayList<>();
        androidx.fragment.app.f_2 animationEnd = () -> ended.add("b");
        // onCancel runs the f_2 callback exactly once, which the single "b" in the list shows.
        new DataHelper(new View(ctx), new FrameLayout(ctx), animationEnd, null).onCancel();
        assertEquals(Arrays.asList("b"), ended);
        Provider none = () -> null;
        // get builds a u2.d_2 whose context comes from the first Provider; the other three
        // providers returning null does not stop it.
        assertSame(ctx, ((u2.d_2) new DataHelper((Provider) () -> ctx, none, none, none).get()).context);
        // releaseLock, with constructor argument 10, is only checked to return without throwing.
        new DataHelper(10).releaseLock();
    }
}
