/*
 * Computes fuel statistics from a list of fuel records and also builds several unrelated objects.
 * The same nine Object fields are reused throughout, and each constructor and method casts them to
 * different types. For fuel statistics, the date-range constructor filters the records and turns
 * both the filtered and the full list into samples through buildSamples. computeStatistics then
 * sums those samples into the Double fields. The other methods read fields that a caller must set
 * first, through the nine-argument constructor or direct assignment, and a wrong type fails with
 * ClassCastException.
 */
package app.stats;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.hf;
import com.google.android.gms.internal.ads.hj0;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.jr0;
import com.google.android.gms.internal.ads.ke0;
import com.google.android.gms.internal.ads.kj0;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.lj0;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.oh0;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.ot0;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.ads.t00;
import com.google.android.gms.internal.ads.t21;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.ws;
import com.google.android.gms.internal.ads.x00;
import com.google.android.gms.internal.ads.yd0;
import com.google.android.gms.internal.ads.yi0;
import com.google.android.gms.internal.ads.zs0;

import actions.ActionHandler;
import adsruntime.AdsRuntime;
import async.AsyncResult;
import execution.ExecutionListener;
import foreground.ForegroundHandler;
import formatting.FuelFormatter;
import app.fuel.FuelRecord;
import futures.ResultFuture;
import inject.InstanceSource;
import journal.SampleEntry;
import pinging.UrlReporter;
import providers.Provider;
import reports.DeviceInfo;
import app.rollout.ErrorLogger;
import reports.ProcessExitInfo;
import requests.NetworkExecutor;
import requests.RequestExecutor;
import settings.SettingsData;
import settings.SettingsStore;
import tasks.TaskRunner;
import time.TimeSource;
import time.WallClock;
import upload.PayloadStore;
import upload.UploadRunner;
import util.Logger;
import work.FailureResult;
import work.WorkConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatisticsCalculator implements Provider {
    /**
     * Every field is typed Object, so its meaning depends on which constructor or method uses it.
     * In createParams, for example, samples is a Context, while in buildProcessInfo it is an
     * Integer pid.
     */
    public Object allSamples;
    public Object projectedReading;
    public Object averageNormalized;
    public Object differenceSum;
    public Object samples;
    public Object ratioSum;
    public Object tag;
    public Object records;
    public Object amountSum;

    /**
     * Any variant except 7 and 8 gets a queue capacity of 100, an insertion-ordered map, a plain
     * map and a fixed set of event names. The other five fields stay null.
     */
    public StatisticsCalculator(int variant) {
        // variants 7 and 8 start with every field unset
        if (variant != 7 && variant != 8) {
            this.allSamples = new ArrayBlockingQueue<>(100);
            this.projectedReading = new LinkedHashMap<>();
            this.averageNormalized = new HashMap<>();
            // Arrays.asList gives a fixed-size list, so it is copied into a HashSet, which can
            // grow and gives constant-time contains checks.
            this.differenceSum = new HashSet<>(Arrays.asList(new String[]{"noop", "activeViewPingSent",
                    "viewabilityChanged", "visibilityChanged"}));
        }
    }

    /**
     * The parameter order differs from the field order: ratioSum comes before differenceSum here.
     * Callers must pass values positionally in this order, not in declaration order.
     */
    public StatisticsCalculator(Object samples, Object allSamples, Object projectedReading, Object averageNormalized,
            Object ratioSum, Object differenceSum, Object tag, Object records, Object amountSum) {
        this.samples = samples;
        this.allSamples = allSamples;
        this.projectedReading = projectedReading;
        this.averageNormalized = averageNormalized;
        this.ratioSum = ratioSum;
        this.differenceSum = differenceSum;
        this.tag = tag;
        this.records = records;
        this.amountSum = amountSum;
    }

    /**
     * Leaves every field null, so buildProcessInfo and buildDeviceInfo throw until the required
     * fields are assigned.
     */
    public StatisticsCalculator() {}

    public StatisticsCalculator(String dateRange, List<FuelRecord> fuelRecords) {
        // tag is set before any filtering so that ErrorLogger.log and buildSamples get a non-null
        // tag if something throws.
        this.tag = "StatisticsCalculator";
        // The accumulators start at zero because computeStatistics adds to them by casting and
        // unboxing, which would fail on null.
        this.projectedReading = new Double(0);
        this.averageNormalized = new Double(0);
        this.ratioSum = new Double(0);
        this.differenceSum = new Double(0);
        this.amountSum = new Double(0);
        this.records = fuelRecords;

        // Apply date range filter
        List<FuelRecord> filteredRecords;
        if (dateRange.equals("All Time")) {
            // No copy is made: filteredRecords and records are the same list, so samples and
            // allSamples come from identical input.
            filteredRecords = (List<FuelRecord>)this.records;
        } else {
            filteredRecords = new ArrayList<>();
            try {
                // For a range string not matched below, cutoffDate stays null. The first record
                // that has a date then makes after() throw, the catch logs it, and samples ends up
                // built from an empty list.
                Date cutoffDate = null;
                Date now = new Date();

                // Calculate cutoff date based on range
                if (dateRange.equals("Last 30 Days")) {
                    // This range shifts one month back with the same helper as the other ranges,
                    // rather than counting 30 days.
                    cutoffDate = FuelFormatter.shiftMonths(-1);
                } else if (dateRange.equals("Last 3 Months")) {
                    cutoffDate = FuelFormatter.shiftMonths(-3);
                } else if (dateRange.equals("Last 6 Months")) {
                    cutoffDate = FuelFormatter.shiftMonths(-6);
                } else if (dateRange.equals("Last 12 Months")) {
                    cutoffDate = FuelFormatter.shiftMonths(-12);
                }

                // Filter records
                for (int i = 0; i < ((List<FuelRecord>)this.records).size(); i++) {
                    FuelRecord record = ((List<FuelRecord>)this.records).get(i);
                    // Both bounds are strict, so a record dated exactly at the cutoff, or later
                    // than now, is left out. Null records and null dates are skipped by
                    // short-circuit before after() is reached.
                    boolean includeRecord = dateRange.equals("All Time") ||
                            (record != null && record.addedDate != null &&
                                    record.addedDate.after(cutoffDate) && record.addedDate.before(now));

                    if (includeRecord) {
                        filteredRecords.add(((List<FuelRecord>)this.records).get(i));
                    }
                }
            } catch (Exception e) {
                ErrorLogger.log((String) tag, e);
            }
        }

        // samples drives computeStatistics. allSamples is kept so that statistics over the whole
        // history stay available whichever range is chosen.
        this.samples = buildSamples(filteredRecords);  // Filtered journey
        this.allSamples = buildSamples(fuelRecords);   // All records
    }

    /**
     * The prefix and JSON are joined even when debug logging is off for the tag. Only the Log.d
     * call is skipped.
     */
    public static void logJson(String str, JSONObject jSONObject) {
        StringBuilder sb = Logger.newBuilder(str);
        sb.append(jSONObject.toString());
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", sb.toString(), null);
        }
    }

    /**
     * Malformed JSON or a missing key both give an empty string. For example, {"request_id":"abc"}
     * gives "abc".
     */
    public static final String parseRequestId(String str) {
        try {
            return new JSONObject(str).optString("request_id", "");
        } catch (JSONException unused) {
            return "";
        }
    }

    /**
     * Adds to the existing accumulator values and never resets them, so a second call counts every
     * sample twice. amountSum skips the first sample's totalPrice. With one sample,
     * averageNormalized and projectedReading keep their zero starting values.
     */
    public final void computeStatistics() {
        if(((List<SampleEntry>)this.samples).size() == 0) return;
        Double totalDistance=0.0;
        for(int i=0; i<((List)this.samples).size(); )
        {
            SampleEntry journeyItem = (SampleEntry)((List)this.samples).get(i);
            totalDistance += journeyItem.normalized;
            if(journeyItem.difference != null) {
                this.differenceSum = (Double) this.differenceSum + journeyItem.difference;
            }
            if(i > 0) {
                this.amountSum = (Double) this.amountSum + journeyItem.totalPrice;
            }
            i++;
            // i has already moved on, so this reads the sample after the current one in the chosen
            // range, and the first sample's amount/quantity ratio never reaches ratioSum.
            if(i < ((List)this.samples).size())
            {
                SampleEntry nextSample=(SampleEntry)((List)this.samples).get(i);
                Double nextConsumption = nextSample.totalPrice/nextSample.fuelPrice;
                this.ratioSum = (Double) this.ratioSum + nextConsumption;
            }
        }
        if(((List)this.samples).size() > 1) {
            // Divides by size minus one because only that many samples have a successor. If the
            // normalized values sum to 25 over 3 samples, the average is 12.5.
            this.averageNormalized = totalDistance / (((List) this.samples).size() - 1);
            // Reads the first entry of the unfiltered records list, not of samples. A first record
            // with odometerReading 1300, totalPrice 60 and fuelPrice 1.5 gives 40 as the ratio, so
            // 1300 + 12.5 × 40 = 1800.
            FuelRecord record = ((FuelRecord) ((List) this.records).get(0));
            Double initConsumption = record.totalPrice / record.fuelPrice;
            this.projectedReading = record.odometerReading + (
                    (Double) this.averageNormalized * initConsumption);
        }
    }

    /**
     * Pairs each record with the one after it in list order. For records with readings 1300 and
     * 1000 where the second has totalPrice 45 and fuelPrice 1.5, difference is 300 and normalized
     * is 300 / 30 = 10. The last sample keeps whatever toJournalEntry set for these two values.
     */
    public final ArrayList buildSamples(List fuelRecords){
        int index=0;
        ArrayList samples=new ArrayList();
        try{
            while(index<fuelRecords.size()) {
                FuelRecord currRecord = (FuelRecord) fuelRecords.get(index);
                SampleEntry sample = currRecord.toJournalEntry();
                index++;
                if (index < fuelRecords.size()) {
                    FuelRecord nextRecord = (FuelRecord) fuelRecords.get(index);
                    sample.difference = currRecord.odometerReading - nextRecord.odometerReading;
                    Double consumption = nextRecord.totalPrice / nextRecord.fuelPrice;
                    // Double division does not throw: a fuelPrice of zero gives an infinite ratio,
                    // and a normalized value of zero or NaN.
                    sample.normalized = sample.difference / consumption;
                }
                samples.add(sample);
            }
        }
        catch(Exception ex){
            ErrorLogger.log((String) tag, ex);
        }
        return samples;
    }

    /**
     * Each call returns a new WorkRunner with a fresh FailureResult and ResultFuture and no worker
     * future. differenceSum must be a non-null WorkDatabase, because its three DAOs are fetched
     * from it here.
     */
    public final WorkRunner createParams() {
        WorkRunner params = new WorkRunner();
        params.result = new FailureResult();
        params.future = new ResultFuture();
        params.workerFuture = null;
        params.context = (android.content.Context) this.samples;
        params.taskRunner = (TaskRunner) this.averageNormalized;
        params.foregroundHandler = (ForegroundHandler) this.projectedReading;
        params.workId = (String) this.tag;
        params.schedulers = (java.util.List) this.records;
        params.runtimeExtras = (androidx.activity.result.d_2) this.amountSum;
        params.worker = (androidx.work.ListenableWorker) this.allSamples;
        params.configuration = (WorkConfig) this.ratioSum;
        WorkDatabase db = (WorkDatabase) this.differenceSum;
        params.database = db;
        params.specDao = db.workSpecDao();
        params.dependencyDao = db.dependencyDao();
        params.tagDao = db.workTagDao();
        return params;
    }

    /**
     * Collects every missing required name before throwing, so the message lists all of them
     * together, for example "Missing required properties: pid rss". amountSum and records are not
     * checked and may be null.
     */
    public final ProcessExitInfo buildProcessInfo() {
        String missing = "";
        if (this.samples == null) {
            missing = missing + " pid";
        }
        if (this.tag == null) {
            missing = missing + " processName";
        }
        if (this.allSamples == null) {
            missing = missing + " reasonCode";
        }
        if (this.projectedReading == null) {
            missing = missing + " importance";
        }
        if (this.averageNormalized == null) {
            missing = missing + " pss";
        }
        if (this.ratioSum == null) {
            missing = missing + " rss";
        }
        if (this.differenceSum == null) {
            missing = missing + " timestamp";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ProcessExitInfo(
                (Integer) this.samples,
                (String) this.tag,
                (Integer) this.allSamples,
                (Integer) this.projectedReading,
                (Long) this.averageNormalized,
                (Long) this.ratioSum,
                (Long) this.differenceSum,
                (String) this.amountSum,
                (List) this.records);
    }

    /**
     * Unlike buildProcessInfo, all nine fields are required here. A null anywhere throws with the
     * names of every missing property.
     */
    public final DeviceInfo buildDeviceInfo() {
        String missing = "";
        if (this.samples == null) {
            missing = missing + " arch";
        }
        if (this.tag == null) {
            missing = missing + " model";
        }
        if (this.allSamples == null) {
            missing = missing + " cores";
        }
        if (this.projectedReading == null) {
            missing = missing + " ram";
        }
        if (this.averageNormalized == null) {
            missing = missing + " diskSpace";
        }
        if (this.ratioSum == null) {
            missing = missing + " simulator";
        }
        if (this.differenceSum == null) {
            missing = missing + " state";
        }
        if (this.records == null) {
            missing = missing + " manufacturer";
        }
        if (this.amountSum == null) {
            missing = missing + " modelClass";
        }
        if (missing.isEmpty()) {
            return new DeviceInfo(
                    (Integer) this.samples,
                    (String) this.tag,
                    (Integer) this.allSamples,
                    (Long) this.projectedReading,
                    (Long) this.averageNormalized,
                    (Boolean) this.ratioSum,
                    (Integer) this.differenceSum,
                    (String) this.records,
                    (String) this.amountSum);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * When bypassType matches 2, the cache is skipped and null is returned. When it matches 3,
     * expired settings are still returned. ratioSum reads the cached JSON and projectedReading
     * parses it, both as SettingsStore. Any exception on the way is logged and gives null.
     */
    public final SettingsData getCachedSettings(int bypassType) {
        SettingsData settings;
        try {
            settings = null;
            if (Logger.matches(2, bypassType)) {
                return null;
            }
            JSONObject settingsJson = ((SettingsStore)this.ratioSum).readCached();
            if (settingsJson == null) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return settings;
            }
            settings = ((SettingsStore)this.projectedReading).parse(settingsJson);
            if (settings == null) {
                Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
                return null;
            }
            logJson("Loaded cached settings: ", settingsJson);
            ((WallClock)this.averageNormalized).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The comparison is strict, so settings whose expiry equals the current millisecond
            // still count as valid.
            if (!Logger.matches(3, bypassType) && settings.expiresAtMillis < currentTimeMillis) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                }
                return null;
            }
            try {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
                }
                return settings;
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
                return settings;
            }
        } catch (Exception e) {
            settings = null;
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return settings;
        }
    }

    /**
     * records must hold an AtomicReference. The current value is returned as is and may be null if
     * nothing has been stored.
     */
    public final SettingsData getSettings() {
        return (SettingsData)((AtomicReference)this.records).get();
    }

    /**
     * Resolves all nine fields as InstanceSource on every call and builds a new UploadRunner each
     * time, so nothing is cached between calls. tag and records both supply a TimeSource, in
     * battery-then-network order.
     */
    @Override
    public final Object get() {
        Context context = (Context)((InstanceSource)this.samples).get();
        ExecutionListener executionListener = (ExecutionListener)((InstanceSource)this.allSamples).get();
        RequestExecutor requestExecutor = (RequestExecutor)((InstanceSource)this.projectedReading).get();
        PayloadStore inputPayloadStore = (PayloadStore)((InstanceSource)this.averageNormalized).get();
        Executor executor = (Executor)((InstanceSource)this.ratioSum).get();
        ActionHandler actionHandler = (ActionHandler)((InstanceSource)this.differenceSum).get();
        TimeSource batteryState = (TimeSource)((InstanceSource)this.tag).get();
        TimeSource networkState = (TimeSource)((InstanceSource)this.records).get();
        NetworkExecutor networkExecutor = (NetworkExecutor)((InstanceSource)this.amountSum).get();
        return new UploadRunner(context, executionListener, requestExecutor, inputPayloadStore, executor, actionHandler, batteryState, networkState, networkExecutor);
    }

    public final synchronized t21 loadAd(uq0 uq) {
        // getAndSet lets only the first call do any work. Later calls skip the body and return the
        // same differenceSum object.
        if (!((AtomicBoolean) tag).getAndSet(true)) {
            if (((List<oq0>) uq.b.u).isEmpty()) {
                ((t21) this.differenceSum).g(new kj0(lj0.a(uq), 3));
            } else {
                // amountSum must hold uq before dispatchLoad runs, because dispatchLoad casts
                // amountSum to uq0 for every adapter check and call.
                amountSum = uq;
                records =
                        new yi0(
                                uq,
                                (hj0) averageNormalized,
                                (t21) this.differenceSum);
                ((hj0) this.averageNormalized).e((List) uq.b.u);
                // Keeps dispatching the values returned by the yi0 in records for as long as its
                // e() returns true.
                while (((yi0) records).e()) {
                    dispatchLoad(((yi0) records).a());
                }
            }
        }
        return (t21) this.differenceSum;
    }

    /**
     * Neither input map is changed. Keys found only in additionalParams are copied through
     * untouched. For a key in configParams, the combiner registered in averageNormalized, or hf.a
     * when none is registered, gets the current value (null when the key is new) and the config
     * value. New keys are added after the existing ones.
     */
    public final LinkedHashMap mergeMaps(LinkedHashMap additionalParams, LinkedHashMap configParams) {
        LinkedHashMap result = new LinkedHashMap(additionalParams);
        for (Map.Entry entry : (Set<Map.Entry>) configParams.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            String currentValue = (String) result.get(key);
            hf combiner = (hf) ((Map) averageNormalized).get(key);
            if (combiner == null) {
                combiner = hf.a;
            }
            result.put(key, combiner.a(currentValue, value));
        }
        return result;
    }

    /**
     * Builds a three-stage chain in which each stage runs on the Executor held in ratioSum. It
     * starts from jr0.T1(""), then passes through an x00 holding url and requestData, a ke0
     * wrapping the normalize function, and a ke0 holding this calculator. metadata.e() runs before
     * the chain is built, and the final stage goes to jr0.P1 with differenceSum and metadata
     * before it is returned.
     */
    public final p11 fetchResponse(String url, String requestData) {
        zs0 metadata = jr0.l((Context) samples, 11);
        metadata.e();
        kw networkInfo = (kw) this.allSamples;
        po addons = AdsRuntime.instance.engineFactory;
        ml mlFactory = addons.a(
                (Context) samples,
                (ws) projectedReading,
                networkInfo.d()
        );
        kl unit8 = ll.b;
        ol param = mlFactory.a(
                "google.afma.response.normalize",
                unit8,
                unit8
        );
        p11 httpStep = jr0.T1("");

        x00 actionStep = new x00(this, url, requestData, 2);
        p11 step1 = jr0.l2(httpStep, actionStep,(Executor)ratioSum);
        ke0 step2 = new ke0(0,param);
        p11 step3 = jr0.l2(step1, step2,(Executor)ratioSum);
        ke0 parse_config_in_step2 = new ke0(12,this);
        p11 parser = jr0.l2(
                step3,
                parse_config_in_step2,
                (Executor)ratioSum
        );

        jr0.P1((p11) parser, (dt0) differenceSum, (zs0) metadata, false);


        return parser;
    }

    /**
     * Only a first element equal to "unknown" is replaced, by a one-element array holding tag. For
     * example, {"ad_types":["unknown"]} with tag "banner" becomes {"ad_types":["banner"]}. A
     * missing key or an empty array throws JSONException, and the input string is returned
     * unchanged.
     */
    public final String updateAdTypes(String jsonResponse) {
        try {
            JSONObject json = new JSONObject(jsonResponse);
            JSONArray adTypesArray = json.getJSONArray("ad_types");
            if (adTypesArray != null && "unknown".equals(adTypesArray.getString(0))) {
                JSONArray newAdTypesArray = new JSONArray().put((String) tag);
                json.put("ad_types", newAdTypesArray);
            }
            return json.toString();
        } catch (JSONException e) {
            String valueOf = String.valueOf(e.toString());
            ts.g(valueOf.length() != 0 ? "Failed to update the ad types for rendering. ".concat(valueOf) : new String("Failed to update the ad types for rendering. "));
        }
        return jsonResponse;
    }

    /**
     * Adapter class names are tried in order while holding this object's lock. The first adapter
     * that is non-null and whose b() accepts the request is used, and its result is limited to
     * oq.R milliseconds on the scheduler in allSamples. If none qualifies, task is built from
     * yd0(3).
     */
    public final void dispatchLoad(oq0 oq) {
        if (oq == null) {
            return;
        }
        AsyncResult task;
        synchronized (this) {
            Iterator<String> adapterClassNames = oq.a.iterator();
            while (true) {
                if (!adapterClassNames.hasNext()) {
                    task = jr0.M1(new yd0(3));
                    break;
                }

                String adapterClassName = adapterClassNames.next();
                oh0 adapter = ((t00) projectedReading).a(adapterClassName, oq.b);
                if (adapter != null && adapter.b((uq0) amountSum, oq)) {
                    task =
                            jr0.m2(
                                    adapter.a((uq0) amountSum, oq),
                                    oq.R,
                                    TimeUnit.MILLISECONDS,
                                    (ScheduledExecutorService) this.allSamples);
                    break;
                }
            }
        }

        ((hj0) this.averageNormalized).b(
                (uq0) amountSum,
                oq,
                task,
                (ot0) ratioSum);
        jr0.p2(
                task,
                new q70(this, oq, 29),
                (Executor) samples);
    }

    /**
     * Query parameters go through Uri.Builder and are encoded, but the "it" and "blat" values are
     * appended as raw text, and only when they are non-empty. When the records flag is set, the
     * URL is written to the file in amountSum. Otherwise it is sent through UrlReporter with the
     * context and the string in ratioSum.
     */
    public final void reportCsi(LinkedHashMap<String, String> params, jf error) {
        try {
            String baseUrl = (String) tag;
            Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();

            for (Map.Entry<String, String> entry : params.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }

            String url = uriBuilder.build().toString();

            if (error != null) {
                StringBuilder urlBuilder = new StringBuilder(url);
                String errorType = error.u;
                if (!TextUtils.isEmpty(errorType)) {
                    urlBuilder.append("&it=");
                    String errorValue = error.u;
                    urlBuilder.append(errorValue);
                }
                if (!TextUtils.isEmpty(error.v)) {
                    urlBuilder.append("&blat=");
                    urlBuilder.append(error.v);
                }
                url = urlBuilder.toString();
            }

            if (((AtomicBoolean) records).get()) {
                File csiFile = (File) amountSum;
                if (csiFile != null) {
                    FileOutputStream fileOutputStream = null;
                    try {
                        // Opens in append mode and writes a newline byte after each URL, so the
                        // file holds one report per line.
                        fileOutputStream = new FileOutputStream(csiFile, true);
                        fileOutputStream.write(url.getBytes());
                        fileOutputStream.write(10);
                    } catch (IOException e) {
                        ts.h("CsiReporter: Cannot write to file: sdk_csi_data.txt.", e);
                    } finally {
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                ts.h("CsiReporter: Cannot close file: sdk_csi_data.txt.", e);
                            }
                        }
                    }
                } else {
                    ts.g("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
                }
            } else {
                UrlReporter o = AdsRuntime.instance.utilities;
                Context context = (Context) this.samples;
                String url1 = (String) ratioSum;
                UrlReporter.report(context, url1, url);
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves the method as is instead of being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw rethrow(t)", so the statement ends
     * the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
