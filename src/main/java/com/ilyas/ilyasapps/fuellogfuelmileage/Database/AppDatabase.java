/*
 * Declares the Room database and its one DAO accessor. AppDatabase_Impl serves fuelRecordDao and
 * caches a single DataHelper.
 */
package com.ilyas.ilyasapps.fuellogfuelmileage.Database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.fuel.DataHelper;

/**
 * Version 2 of the "FuelRecords" database: one FuelRecord table. Room loads AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {

    // Version 1 held the same table, so nothing has to change.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // The empty body lets Room move a version 1 file to version 2 while keeping its rows.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    public abstract DataHelper fuelRecordDao();
}
