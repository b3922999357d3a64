/*
 * Writes one entity into SQLite through Room's insertion adapter, and kind chooses whether the
 * rows are WorkProgress or FuelRecord. Room calls createQuery for the statement's SQL and then
 * bind for each object, so both methods must switch on the same kind. The private helpers turn a
 * null field into a bound SQL NULL, so every column can be left empty.
 */
package app.fuel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

import java.text.DateFormat;
import java.util.TimeZone;

public final class InsertionAdapter extends EntityInsertionAdapter {

    // 4 inserts a WorkProgress row, any other value a FuelRecord.
    public final int kind;

    public final DataHelper helper;

    public InsertionAdapter(DataHelper helper, RoomDatabase database, int kind) {
        super(database);
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 4:
                // With OR REPLACE, a row that clashes on a unique key replaces the old row instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
            default:
                // An id of 0 becomes NULL, so SQLite picks a new one.
                return "INSERT OR ABORT INTO `FuelRecord` (`id`,`addedDate`,`odometerReading`,`totalPrice`,`fuelPrice`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 4:
                WorkProgress progress = (WorkProgress) obj;
                bindText(statement, 1, progress.mWorkSpecId);
                // The progress Data is serialized to bytes, and a null result is stored as NULL in
                // the progress column.
                byte[] bytes = Data.toByteArrayInternal(progress.mProgress);
                if (bytes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, bytes);
                }
                return;
            default:
                FuelRecord fuelRecord = (FuelRecord) obj;
                // The id is bound as it is, and the nullif in the query turns an id of 0 into
                // NULL.
                statement.bindLong(1, fuelRecord.id);
                // Written as FuelRecordAdapter writes it, so FuelRecordRepository reads it back.
                DateFormat dateFormat = FuelDates.formatter;
                // The zone is set on the shared formatter itself, so it stays in place for every
                // later user of FuelDates.formatter.
                dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                bindText(statement, 2, fuelRecord.addedDate == null ? null : dateFormat.format(fuelRecord.addedDate));
                // The odometer and both prices are boxed Doubles, so a record with no fuelPrice,
                // for example, stores NULL in column 5.
                bindNumber(statement, 3, fuelRecord.odometerReading);
                bindNumber(statement, 4, fuelRecord.totalPrice);
                bindNumber(statement, 5, fuelRecord.fuelPrice);
                bindText(statement, 6, fuelRecord.notes);
                return;
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindNumber(SupportSQLiteStatement statement, int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }
}
