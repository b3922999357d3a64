/*
 * Supplies Room the SQL and parameter binding for deleting or updating one FuelRecord by id, with
 * kind choosing between the two. createQuery gives the SQL text, and bind fills its placeholders
 * from the record's fields; AsyncWriteTask acquires a statement, binds it and runs it. addedDate
 * is written as text by the shared FuelDates formatter in the "IST" zone, the form
 * FuelRecordRepository parses when reading.
 */
package app.fuel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FuelRecordAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    /**
     * Kind 0 binds for the DELETE statement, and any other kind binds for the UPDATE, matching
     * createQuery().
     */
    public FuelRecordAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    public final void bind(SupportSQLiteStatement statement, FuelRecord fuelRecord) {
        // Parameter indices must match the placeholders in createQuery(): DELETE has one, UPDATE
        // has seven.
        switch (this.kind) {
            case 0:
                statement.bindLong(1, fuelRecord.id);
                return;
            default:
                // The UPDATE writes the record's id into id at 1 and matches the row by the same
                // id at 7, so the row keeps its id.
                statement.bindLong(1, fuelRecord.id);
                Date date = fuelRecord.addedDate;
                SimpleDateFormat simpleDateFormat = FuelDates.formatter;
                DateFormat dateFormat = FuelDates.formatter;
                // The zone is set on the shared formatter on every call, just as the repository
                // sets it before parsing, so written and read text agree.
                dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                // Null fields bind SQL NULL. For example, id 5 with only notes missing binds 5 at
                // 1 and 7 and NULL at 6.
                String format = date == null ? null : dateFormat.format(date);
                if (format == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, format);
                }
                if (fuelRecord.odometerReading == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindDouble(3, fuelRecord.odometerReading);
                }
                if (fuelRecord.totalPrice == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, fuelRecord.totalPrice);
                }
                if (fuelRecord.fuelPrice == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, fuelRecord.fuelPrice);
                }
                String str = fuelRecord.notes;
                if (str == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str);
                }
                statement.bindLong(7, fuelRecord.id);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `FuelRecord` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `FuelRecord` SET `id` = ?,`addedDate` = ?,`odometerReading` = ?,`totalPrice` = ?,`fuelPrice` = ?,`notes` = ? WHERE `id` = ?";
        }
    }

    /**
     * Room's untyped entry point: each branch casts to FuelRecord and calls the typed bind, which
     * does the kind switch.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                FuelRecord fuelRecord = (FuelRecord) obj;
                bind(statement, fuelRecord);
                return;
            default:
                FuelRecord fuelRecord2 = (FuelRecord) obj;
                bind(statement, fuelRecord2);
                return;
        }
    }
}
