package i2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;

import app.fuel.DataHelper;
import app.fuel.FuelDates;
import app.fuel.FuelRecord;

import java.text.DateFormat;
import java.util.TimeZone;

public final class b_2 extends EntityInsertionAdapter {

    // 4 inserts a WorkProgress row, any other value a FuelRecord.
    public final int kind;

    public final DataHelper helper;

    public b_2(DataHelper helper, RoomDatabase database, int kind) {
        super(database);
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 4:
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
                g_2 progress = (g_2) obj;
                bindText(statement, 1, progress.workSpecId);
                byte[] bytes = Data.toByteArrayInternal(progress.progress);
                if (bytes == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, bytes);
                }
                return;
            default:
                FuelRecord fuelRecord = (FuelRecord) obj;
                statement.bindLong(1, fuelRecord.id);
                // Written as FuelRecordAdapter writes it, so FuelRecordRepository reads it back.
                DateFormat dateFormat = FuelDates.formatter;
                dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                bindText(statement, 2, fuelRecord.addedDate == null ? null : dateFormat.format(fuelRecord.addedDate));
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
