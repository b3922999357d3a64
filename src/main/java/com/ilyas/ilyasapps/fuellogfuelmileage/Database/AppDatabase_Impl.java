/*
 * Builds the SQLite open helper, the invalidation tracker and the DAO for the fuel records
 * database. createOpenHelper wraps a RoomOpenHelper delegate at schema version 2. The delegate
 * creates the FuelRecord table on a fresh file, drops it when Room recreates the schema, and on
 * each open checks that the table on disk matches the expected columns. Opening also stores the
 * connection in mDatabase and starts the invalidation tracker, which watches FuelRecord so that
 * observers learn of writes. The DAO is built lazily on first request and then shared.
 */
package com.ilyas.ilyasapps.fuellogfuelmileage.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.fuel.DataHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What Room's annotation processor generates for AppDatabase, written out by hand.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Created on the first call to fuelRecordDao, and volatile so the unlocked first check sees a
     * fully built instance.
     */
    private volatile DataHelper _dataHelper;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same identity string is written to room_master_table in createAllTables and passed
        // below as both hashes, so all three must change together when the schema changes.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The id column is AUTOINCREMENT, so ids of deleted rows are not handed out again.
                // The other columns are nullable, which matches notNull false in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addedDate` TEXT, `odometerReading` REAL, `totalPrice` REAL, `fuelPrice` REAL, `notes` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c125bcb572c3818a66dbfb4ba62241c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs when RoomOpenHelper recreates the schema instead of migrating it, and the
                // registered callbacks are told only after the table is gone.
                _db.execSQL("DROP TABLE IF EXISTS `FuelRecord`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored on RoomDatabase before the tracker and the callbacks
                // run, so anything they trigger can find it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops the sync triggers that Room keeps for FTS tables before migrations run.
                // This schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected schema: id is the only primary key column, at position 1, and the only
                // non-null column. Every other column has primary key position 0.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("addedDate", new TableInfo.Column("addedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("odometerReading", new TableInfo.Column("odometerReading", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("fuelPrice", new TableInfo.Column("fuelPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("FuelRecord", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "FuelRecord");
                // TableInfo equality compares columns, foreign keys and indices. Any mismatch,
                // such as a renamed notes column, fails validation, and the message carries both
                // descriptions.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "FuelRecord(app.fuel.FuelRecord).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9c125bcb572c3818a66dbfb4ba62241c", "9c125bcb572c3818a66dbfb4ba62241c");
        // The file opens under configuration.name with the callback above, so Room's version and
        // schema checks run on every open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only FuelRecord is tracked, with no shadow tables or view tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FuelRecord");
    }

    @Override
    public void clearAllTables() {
        // Rejects a call from the main thread unless the database allows main-thread queries,
        // because the delete, checkpoint and vacuum all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `FuelRecord`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even if the delete throws. It then runs a
            // full WAL checkpoint so the deleted pages reach the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DataHelper fuelRecordDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads from each building one.
        if (_dataHelper != null) {
            return _dataHelper;
        } else {
            synchronized (this) {
                if (_dataHelper == null) {
                    _dataHelper = new DataHelper(this, 0);
                }
                return _dataHelper;
            }
        }
    }
}
