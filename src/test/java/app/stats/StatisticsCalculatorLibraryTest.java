/*
 * Robolectric tests that set StatisticsCalculator's loosely typed public fields by hand and then
 * call one method at a time. The methods cover value builders, cached settings read from a JSON
 * file against the wall clock, ad type rewriting and map merging, CSI reporting to a file or over
 * HTTP, ad loading over a list of adapter names, and building an UploadRunner from nine sources.
 * The same fields hold unrelated types from one test to the next, so each test sets every field
 * its call reads before making the call.
 */
package app.stats;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Log;
import androidx.work.impl.WorkDatabase;
import com.google.android.gms.internal.ads.*;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import reports.*;
import settings.*;
import upload.UploadRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsCalculatorLibraryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Runs each task at once on the calling thread, so database and executor work finishes before
     * the next line runs.
     */
    private final Executor direct = Runnable::run;

    private static String missing(ThrowingRunnable build) {
        return assertThrows(IllegalStateException.class, build).getMessage();
    }

    @Test
    public void buildersGiveValueOrNameMissingProperties() {
        // The last two arguments may be null: the built info still carries all seven required
        // values.
        ProcessExitInfo e = new StatisticsCalculator(1, 2, 3, 4L, 5L, 6L, "app", null, null).buildProcessInfo();
        assertEquals(Arrays.asList(1, "app", 2, 3, 4L, 5L, 6L),
                Arrays.asList(e.pid, e.processName, e.reasonCode, e.importance, e.pss, e.rss, e.timestamp));
        // The null pid and rss are reported by name, in declaration order, separated by spaces.
        assertEquals("Missing required properties: pid rss",
                missing(() -> new StatisticsCalculator(null, 2, 3, 4L, null, 6L, "a", null, null)
                        .buildProcessInfo()));
        DeviceInfo d = new StatisticsCalculator(1, 8, 9L, 10L, true, 3, "m", "maker", "c").buildDeviceInfo();
        assertEquals(Arrays.asList(1, "m", 8, 9L, 10L, true, 3, "maker", "c"), Arrays.asList(d.arch, d.model,
                d.cores, d.ram, d.diskSpace, d.simulator, d.state, d.manufacturer, d.modelClass));
        // StatisticsCalculator(7) sets none of the nine device properties, so the message lists
        // all of them.
        assertEquals("Missing required properties: arch model cores ram diskSpace simulator state manufacturer "
                + "modelClass", missing(() -> new StatisticsCalculator(7).buildDeviceInfo()));
    }

    @Test
    public void cachedSettingsAndJsonHelpers() throws Exception {
        File file = new File(ctx.getCacheDir(), "settings.json");
        StatisticsCalculator c = new StatisticsCalculator();
        // One SettingsStore serves both fields that getCachedSettings reads, and the WallClock
        // gives the current time that the expiry is compared with.
        c.ratioSum = c.projectedReading = new SettingsStore(file);
        c.averageNormalized = new time.WallClock();
        // No file has been written yet, so there is nothing cached to return.
        assertNull(c.getCachedSettings(1));
        long past = System.currentTimeMillis() - 1000;
        // The expiry is one second in the past: behaviour 1 returns null for it, while behaviour 3
        // still returns the stored settings with their expires_at.
        Files.write(file.toPath(), ("{\"expires_at\":" + past + "}").getBytes());
        assertNull(c.getCachedSettings(1));
        assertEquals(past, c.getCachedSettings(3).expiresAtMillis);
        // An expiry 59 seconds ahead passes behaviour 1, but behaviour 2 still returns null.
        Files.write(file.toPath(), ("{\"expires_at\":" + (past + 60000) + "}").getBytes());
        assertEquals(past + 60000, c.getCachedSettings(1).expiresAtMillis);
        assertNull(c.getCachedSettings(2));
        SettingsData data = new SettingsData(1);
        // getSettings returns the very instance held by the records AtomicReference.
        c.records = new AtomicReference<>(data);
        assertSame(data, c.getSettings());

        // logJson writes at debug level, so the tag must be made loggable at DEBUG before its
        // message is recorded.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        StatisticsCalculator.logJson("Loaded: ", new JSONObject("{\"a\":1}"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseCrashlytics");
        assertEquals("Loaded: {\"a\":1}", logs.get(logs.size() - 1).msg);
        assertEquals("r1", StatisticsCalculator.parseRequestId("{\"request_id\":\"r1\"}"));
        // A JSON object without request_id and text that is not JSON both give an empty string,
        // never null, so the two joined are still empty.
        assertEquals("", StatisticsCalculator.parseRequestId("{}") + StatisticsCalculator.parseRequestId("no"));
    }

    @Test
    public void createParamsReadsWorkDatabase() {
        WorkDatabase db = WorkDatabase.create(ctx, direct, true);
        StatisticsCalculator c = new StatisticsCalculator();
        c.samples = ctx;
        c.differenceSum = db;
        // createParams takes the context from samples and the database from differenceSum, and
        // gets each DAO from that same database.
        WorkRunner p = c.createParams();
        assertEquals(Arrays.asList(ctx, db, db.workSpecDao(), db.dependencyDao(), db.workTagDao()),
                Arrays.asList(p.context, p.database, p.specDao, p.dependencyDao, p.tagDao));
        assertNotNull(p.result);
    }

    @Test
    public void adTypesAndMergedMaps() {
        StatisticsCalculator c = new StatisticsCalculator(0);
        // tag is the ad type that replaces an "unknown" entry. A known type such as "video", and
        // JSON without ad_types, come back unchanged.
        c.tag = "banner";
        assertEquals("{\"ad_types\":[\"banner\"]}", c.updateAdTypes("{\"ad_types\":[\"unknown\"]}"));
        assertEquals("{\"ad_types\":[\"video\"]}", c.updateAdTypes("{\"ad_types\":[\"video\"]}"));
        assertEquals("{}", c.updateAdTypes("{}"));
        ((Map) c.averageNormalized).put("k", (hf) (current, value) -> current + "," + value);
        LinkedHashMap extra = new LinkedHashMap(Map.of("k", "1"));
        extra.put("x", "2");
        LinkedHashMap config = new LinkedHashMap(Map.of("k", "3"));
        config.put("y", "4");
        // A key found in both maps goes through its merger with extra's value first, so "1" and
        // "3" give "1,3". Keys found in only one map are copied as they are. The order is extra's
        // keys first, then config's new ones.
        assertEquals("{k=1,3, x=2, y=4}", c.mergeMaps(extra, config).toString());
        // extra keeps its own entries, so the merged result is a separate map.
        assertEquals("{k=1, x=2}", extra.toString());
    }

    @Test
    public void reportCsiWritesFileOrPingsUrl() throws Exception {
        // Port 0 binds any free local port. The handler records the raw query and the User-Agent,
        // then answers 204 with no body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        server.createContext("/", x -> {
            seen.add(x.getRequestURI().getRawQuery() + " " + x.getRequestHeaders().getFirst("User-Agent"));
            x.sendResponseHeaders(204, -1);
            x.close();
        });
        server.start();
        try {
            File file = new File(ctx.getCacheDir(), "csi.txt");
            StatisticsCalculator c = new StatisticsCalculator();
            c.tag = "http://127.0.0.1:" + server.getAddress().getPort() + "/csi";
            // With records true, reportCsi appends the built URL to the file held in amountSum,
            // one line per call, and sends nothing.
            c.records = new AtomicBoolean(true);
            c.amountSum = file;
            LinkedHashMap<String, String> params = new LinkedHashMap<>(Map.of("a", "x y"));
            c.reportCsi(params, new jf("err", ""));
            c.reportCsi(params, null);
            // Parameters are percent-encoded, so "x y" becomes x%20y. An error text adds it=err,
            // and a null second argument adds nothing.
            String url = c.tag + "?a=x%20y";
            assertEquals(url + "&it=err\n" + url + "\n", new String(Files.readAllBytes(file.toPath())));
            // With records false, the URL is requested over HTTP with ratioSum as the User-Agent.
            // The second jf value adds blat=b1, while its empty first value adds nothing.
            c.records = new AtomicBoolean(false);
            c.samples = ctx;
            c.ratioSum = "agent";
            c.reportCsi(params, new jf("", "b1"));
            // poll waits up to ten seconds, so the request can still be sent from another thread.
            assertEquals("a=x%20y&blat=b1 agent", seen.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void adLoadsOnPlainStandIns() {
        StatisticsCalculator c = new StatisticsCalculator(0);
        c.tag = new AtomicBoolean();
        c.differenceSum = new t21();
        c.averageNormalized = new hj0();
        c.allSamples = null;
        List<String> tried = new ArrayList<>();
        // The factory returns no adapter for A. B's b answers false and C's answers true, so C is
        // loaded and D is never tried.
        c.projectedReading = (t00) (name, settings) -> {
            tried.add(name);
            return name.equals("A") ? null : new oh0() {
                public p11 a(uq0 request, oq0 config) {
                    tried.add("load " + name);
                    return new p11();
                }

                public boolean b(uq0 request, oq0 config) {
                    return name.equals("C");
                }
            };
        };
        uq0 request = new uq0(new tq0(List.of(new oq0(List.of("A", "B", "C", "D"), null, 100))));
        // loadAd returns the object held in differenceSum, the same object that later carries the
        // outcome.
        assertSame(c.differenceSum, c.loadAd(request));
        c.loadAd(request);
        c.dispatchLoad(null);
        // Across the two loadAd calls and dispatchLoad, only one pass over the names is recorded,
        // with a single load.
        assertEquals(List.of("A", "B", "C", "load C"), tried);

        // A fresh AtomicBoolean in tag lets loadAd run again. With an empty config list, the load
        // ends with a kj0 error on the t21.
        c.tag = new AtomicBoolean();
        c.loadAd(new uq0(new tq0(List.of())));
        assertTrue(((t21) c.differenceSum).error instanceof kj0);

        c.samples = ctx;
        c.allSamples = new kw("1");
        c.projectedReading = new ws();
        c.ratioSum = direct;
        c.differenceSum = new dt0();
        // fetchResponse is only checked to return a result.
        assertNotNull(c.fetchResponse("http://127.0.0.1/", "{}"));
    }

    @Test
    public void getBuildsUploadRunnerFromSources() {
        inject.InstanceSource none = () -> null;
        // The sources follow the UploadRunner constructor order: the first gives the context, the
        // fifth gives the executor, and the rest give null.
        UploadRunner r = (UploadRunner) new StatisticsCalculator((inject.InstanceSource) () -> ctx, none, none,
                none, (inject.InstanceSource) () -> direct, none, none, none, none).get();
        assertEquals(Arrays.asList(ctx, direct), Arrays.asList(r.context, r.executor));
    }
}
