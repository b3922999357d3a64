/*
 * Keeps four untyped slots, database, handler, helper and store, whose meaning depends on the
 * constructor used. The methods cast them to the types they need, so calling one on an instance
 * whose slots hold other types throws ClassCastException. DataHelper(RoomDatabase, int) makes a
 * Room DAO whose deleteByKey, deleteAll and insert run the statements in helper, store and handler
 * under database's transactions. DataHelper(j4_2, String) makes a Bundle stored as JSON in
 * SharedPreferences under the key in database, which saveBundle and loadBundle cache in helper.
 * The remaining methods read slots filled by the other constructors or set directly.
 */
package app.fuel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.os.CancellationSignal;
import androidx.core.util.Pools;
import androidx.lifecycle.y_2;

import app.rollout.MemoryRegion;
import app.rollout.RolloutParameter;
import app.rollout.RolloutVariant;

import com.google.android.gms.internal.measurement.ba;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.ib;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;

import g2.h_2;

import j4.j4_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Provider;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkProgress;

import o3.i_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p2.m_2;

import w3.l0_2;

public final class DataHelper implements CancellationSignal.OnCancelListener, r2.b_2 {
    public static DataHelper sInstance ;

    /**
     * RoomDatabase for the DAO, preference key for the stored Bundle, and pool or plain Object for
     * DataHelper(int).
     */
    public Object database ;

    /**
     * Insertion adapter for the DAO, default empty Bundle for the stored Bundle, and dependency
     * ArrayMap for visit.
     */
    public Object handler ;

    /**
     * Delete or other statement for the DAO; cached Bundle, null until the first save or load.
     */
    public Object helper ;

    /**
     * Update or other statement for the DAO; for the Bundle methods, the j4_2 whose v() gives the
     * SharedPreferences.
     */
    public Object store ;

    /**
     * helper stays null so the first loadBundle reads the preferences, and the empty Bundle in
     * handler is what it falls back to.
     */
    public DataHelper(j4_2 store, String key) {
        this.store = store;
        m_2.d(key);
        this.database = key;
        this.handler = new Bundle();
    }

    /**
     * All slots start null, and the build methods name whichever required ones were never set.
     */
    public DataHelper() {
    }

    public DataHelper(Object database, Object handler, Object helper, Object store) {
        this.database = database;
        this.handler = handler;
        this.helper = helper;
        this.store = store;
    }

    /**
     * Any kind other than 6, such as 0, puts InsertionAdapter kind 7 in handler, the kind 0 DELETE
     * adapter in helper and the kind 1 UPDATE adapter in store, which is the layout AsyncWriteTask
     * casts to. Kind 6 puts InsertionAdapter kind 4 and two i2.h_2 there instead.
     */
    public DataHelper(RoomDatabase database, int kind) {
        if (kind != 6) {
            this.database = database;
            this.handler = new InsertionAdapter(this, database, 7);
            this.helper = new FuelRecordAdapter(database, 0);
            this.store = new FuelRecordAdapter(database, 1);
            return;
        }
        this.database = database;
        this.handler = new InsertionAdapter(this, database, 4);
        this.helper = new i2.h_2(this, database, 0);
        this.store = new i2.h_2(this, database, 1);
    }

    /**
     * Needs a View in database, a ViewGroup in handler and an f_2 in helper. The animation is
     * cleared before the view's transition is ended.
     */
    @Override
    public final void onCancel() {
        ((View) this.database).clearAnimation();

        ((ViewGroup) this.handler).endViewTransition((View) this.database);

        ((androidx.fragment.app.f_2) this.helper).b();
    }


    /**
     * store may stay null; only the first three are required. Each missing name carries a leading
     * space, so a null database and helper give "Missing required properties: baseAddress name".
     */
    public MemoryRegion buildMemoryRegion() {
        String string = "";
        if (this.database == null) {
            string = " baseAddress";
        }
        if (this.handler == null) {
            string = string + " size";
        }
        if (this.helper == null) {
            string = string + " name";
        }
        if (string.isEmpty()) {
            return new MemoryRegion((Long) this.database, (Long) this.handler, (String) this.helper, (String) this.store);
        }
        throw new IllegalStateException("Missing required properties:" + string);
    }

    /**
     * All four slots are required here; with only store null the message is "Missing required
     * properties: templateVersion".
     */
    public RolloutParameter buildRolloutVariant() {
        String string = "";
        if (this.database == null) {
            string = " rolloutVariant";
        }
        if (this.handler == null) {
            string = string + " parameterKey";
        }
        if (this.helper == null) {
            string = string + " parameterValue";
        }
        if (this.store == null) {
            string = string + " templateVersion";
        }
        if (string.isEmpty()) {
            return new RolloutParameter((RolloutVariant) this.database, (String) this.handler, (String) this.helper, (Long) this.store);
        }
        throw new IllegalStateException("Missing required properties:" + string);
    }

    /**
     * Binds the key before beginTransaction, and the Room thread check runs before the statement
     * is taken from helper.
     */
    public void deleteByKey(String string) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.helper).acquire();
        // A null key goes through bindNull and a non-null key through bindString, both at
        // parameter 1.
        if (string == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, string);
        }
        ((RoomDatabase) this.database).beginTransaction();
        // setTransactionSuccessful is reached only if executeUpdateDelete succeeds.
        // endTransaction and release run in finally, so they happen even when it throws.
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.helper).release(statement);
        }
    }

    /**
     * Same steps as deleteByKey, with the statement from store and no parameters to bind.
     */
    public void deleteAll() {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) this.store).acquire();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.store).release(statement);
        }
    }

    // Depth-first visit that adds every dependency of a node before the node itself.
    public void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // Nodes already emitted are skipped, so a dependency shared by several nodes appears once.
        if (arrayList.contains(obj)) {
            return;
        }
        // hashSet holds the nodes on the current path. If A needs B and B needs A, visiting A
        // reaches A again while it is still in the set, which throws below.
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            // handler maps a node to the list of nodes it depends on; no entry means no
            // dependencies.
            ArrayList arrayList2 = (ArrayList) ((ArrayMap) this.handler).getOrDefault(obj, null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    visit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // Leaving the path before emitting lets a later route stop at the first check instead
            // of counting as a cycle. For example, if A needs B and C and B needs C, visiting A
            // emits C, then B, skips C and emits A.
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    /**
     * Needs handler to hold an EntityInsertionAdapter; the entity goes in within one transaction.
     */
    public void insert(WorkProgress entity) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // setTransactionSuccessful is reached only after insert returns, and endTransaction
        // always runs in finally.
        try {
            ((EntityInsertionAdapter) this.handler).insert(entity);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }


    /**
     * Kind 3 fills a pool of at most 10 instances, the empty ArrayMap that visit reads, an
     * ArrayList and a HashSet. Kind 8 stores an i_2, an h_2 built on it, that h_2's q() and a y_2,
     * then registers "require", "internal.platform" and "runtime.counter" at 0.0. Kind 10 stores a
     * plain Object and a main-looper Handler with an l0_2 callback. Any other kind leaves every
     * slot null.
     */
    public DataHelper(int i) {
        if (i != 3) {
            if (i != 8) {
                if (i == 10) {
                    this.database = new Object();
                    this.handler = new Handler(Looper.getMainLooper(), new l0_2(this));
                    return;
                }
                return;
            }
            i_2 evaluator = new i_2(7);
            this.database = evaluator;
            h_2 scope = new h_2(null, evaluator);
            this.helper = scope;
            this.handler = scope.q();
            y_2 registry = new y_2(2);
            this.store = registry;
            ((h_2) this.helper).t("require", new ib(registry));
            y_2 storedRegistry = (y_2) this.store;
            n1_2 platform = n1_2.a;
            storedRegistry.a.put("internal.platform", platform);
            ((h_2) this.helper).t("runtime.counter", new g_2(Double.valueOf(0.0d)));
            return;
        }
        this.database = new Pools.SimplePool(10);
        this.handler = new ArrayMap();
        this.helper = new ArrayList();
        this.store = new HashSet();
    }

    /**
     * Gets the four Providers in order, Context first, and builds a u2.d_2 from the first three
     * values.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.database).get();
        v2.d_2 eventStore = (v2.d_2) ((Provider) this.handler).get();
        u2.b_2 config = (u2.b_2) ((Provider) this.helper).get();
        x2.a_2 clock = (x2.a_2) ((Provider) this.store).get();
        return new u2.d_2(context, eventStore, config);
    }

    /**
     * Calls androidx.activity.h_2.y on helper while holding database's monitor; a null database
     * makes synchronized throw NullPointerException.
     */
    public void releaseLock() {
        synchronized (this.database) {
            androidx.activity.h_2.y(this.helper);
        }
    }

    /**
     * Returns the last statement's value, or n_2.f when there are none. A q_2 or o_2 value is
     * replaced by what database's o returns for it with scope.
     */
    public n_2 evaluate(h_2 scope, d4_2... statements) {
        n_2 result = n_2.f;
        for (d4_2 statement : statements) {
            result = g4_2.o(statement);
            g4_2.w((h_2) this.helper);
            if ((result instanceof q_2) || (result instanceof o_2)) {
                result = ((i_2) this.database).o(scope, result);
            }
        }
        return result;
    }

    /**
     * Null counts as empty, and empty removes the key. Otherwise each non-null entry becomes an
     * object with name n, text value v and type t, in keySet order. For example, "a" to "x" and
     * "b" to 5L give [{"n":"a","v":"x","t":"s"},{"n":"b","v":"5","t":"l"}].
     */
    public void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor edit = ((j4_2) this.store).v().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.database);
        } else {
            String str = (String) this.database;
            JSONArray jsonArray = new JSONArray();
            for (String str2 : bundle.keySet()) {
                Object obj = bundle.get(str2);
                if (obj == null) {
                    continue;
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("n", str2);
                        try {
                            ba.a();
                            // When this check is false only String, Long and Double are kept; when
                            // it is true, int[] and long[] are kept too. Other types go to k().f.b
                            // and are left out.
                            if (!((j4_2) this.store).e().x(null, j4.v_2.D0)) {
                                jsonObject.put("v", String.valueOf(obj));
                                if (obj instanceof String) {
                                    jsonObject.put("t", "s");
                                    jsonArray.put(jsonObject);
                                } else if (obj instanceof Long) {
                                    jsonObject.put("t", "l");
                                    jsonArray.put(jsonObject);
                                } else if (obj instanceof Double) {
                                    jsonObject.put("t", "d");
                                    jsonArray.put(jsonObject);
                                } else {
                                    ((j4_2) this.store).k().f.b(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                }
                            } else if (obj instanceof String) {
                                jsonObject.put("v", String.valueOf(obj));
                                jsonObject.put("t", "s");
                                jsonArray.put(jsonObject);
                            } else if (obj instanceof Long) {
                                jsonObject.put("v", String.valueOf(obj));
                                jsonObject.put("t", "l");
                                jsonArray.put(jsonObject);
                            } else if (obj instanceof int[]) {
                                // Arrays.toString gives text such as "[1, 2]", which is valid JSON
                                // that loadBundle reads back with new JSONArray.
                                jsonObject.put("v", Arrays.toString((int[]) obj));
                                jsonObject.put("t", "ia");
                                jsonArray.put(jsonObject);
                            } else if (obj instanceof long[]) {
                                jsonObject.put("v", Arrays.toString((long[]) obj));
                                jsonObject.put("t", "la");
                                jsonArray.put(jsonObject);
                            } else if (obj instanceof Double) {
                                jsonObject.put("v", String.valueOf(obj));
                                jsonObject.put("t", "d");
                                jsonArray.put(jsonObject);
                            } else {
                                ((j4_2) this.store).k().f.b(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            }
                        } catch (JSONException e) {
                            ((j4_2) this.store).k().f.b(e, "Cannot serialize bundle value to SharedPreferences");
                        }
                    } catch (JSONException e2) {
                        ((j4_2) this.store).k().f.b(e2, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString(str, jsonArray.toString());
        }
        // apply updates memory at once and disk in the background. The same bundle object is then
        // cached, so loadBundle returns it without reading.
        edit.apply();
        this.helper = bundle;
    }

    /**
     * Reads the preferences only while helper is null. The cached Bundle object itself is
     * returned, so a caller's changes stay in it.
     */
    public Bundle loadBundle() {
        if (((Bundle) this.helper) == null) {
            String string = ((j4_2) this.store).v().getString((String) this.database, null);
            if (string != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jsonArray = new JSONArray(string);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A bad entry, such as a "v" that Long.parseLong rejects, drops only that
                        // entry, and the loop goes on.
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String key = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            // 0: string, 1: double, 2: long, 3: int array, 4: long array
                            int typeIndex = -1;
                            // Each hash case is confirmed by equals: "ia" hashes to 105 * 31 + 97
                            // = 3352 and "la" to 108 * 31 + 97 = 3445. An unknown type keeps -1
                            // and is reported below.
                            switch (type.hashCode()) {
                                case 100:
                                    if (type.equals("d")) {
                                        typeIndex = 1;
                                    }
                                    break;
                                case 108:
                                    if (type.equals("l")) {
                                        typeIndex = 2;
                                    }
                                    break;
                                case 115:
                                    if (type.equals("s")) {
                                        typeIndex = 0;
                                    }
                                    break;
                                case 3352:
                                    if (type.equals("ia")) {
                                        typeIndex = 3;
                                    }
                                    break;
                                case 3445:
                                    if (type.equals("la")) {
                                        typeIndex = 4;
                                    }
                                    break;
                            }
                            if (typeIndex == 0) {
                                bundle.putString(key, jsonObject.getString("v"));
                            } else if (typeIndex == 2) {
                                bundle.putLong(key, Long.parseLong(jsonObject.getString("v")));
                            } else if (typeIndex == 1) {
                                bundle.putDouble(key, Double.parseDouble(jsonObject.getString("v")));
                            } else {
                                if (typeIndex == 3) {
                                    ba.a();
                                    // Array entries are rebuilt only while this check is true;
                                    // otherwise they are skipped without a report.
                                    if (((j4_2) this.store).e().x(null, j4.v_2.D0)) {
                                        JSONArray intValues = new JSONArray(jsonObject.getString("v"));
                                        int length = intValues.length();
                                        int[] intArray = new int[length];
                                        for (int i2 = 0; i2 < length; i2++) {
                                            // optInt yields 0 for an element that cannot be read
                                            // as a number, so the entry is kept with 0 in that
                                            // position.
                                            intArray[i2] = intValues.optInt(i2);
                                        }
                                        bundle.putIntArray(key, intArray);
                                    }
                                } else if (typeIndex == 4) {
                                    ba.a();
                                    if (((j4_2) this.store).e().x(null, j4.v_2.D0)) {
                                        JSONArray longValues = new JSONArray(jsonObject.getString("v"));
                                        int length2 = longValues.length();
                                        long[] longArray = new long[length2];
                                        for (int i3 = 0; i3 < length2; i3++) {
                                            longArray[i3] = longValues.optLong(i3);
                                        }
                                        bundle.putLongArray(key, longArray);
                                    }
                                } else {
                                    ((j4_2) this.store).k().f.b(type, "Unrecognized persisted bundle type. Type");
                                }
                            }
                        } catch (NumberFormatException | JSONException e) {
                            ((j4_2) this.store).k().f.c("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Cached even when every entry was dropped, so a stored array of bad entries
                    // gives an empty Bundle, not the default.
                    this.helper = bundle;
                } catch (JSONException e) {
                    ((j4_2) this.store).k().f.c("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // helper is still null when nothing is stored or the whole string is not a JSON array.
            // The default Bundle is then cached, so later calls skip the preferences.
            if (((Bundle) this.helper) == null) {
                this.helper = (Bundle) this.handler;
            }
        }
        return (Bundle) this.helper;
    }
}
