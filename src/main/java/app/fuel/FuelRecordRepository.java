/*
 * Opens the Room AppDatabase stored as "FuelRecords" with MIGRATION_1_2 and reads every fuel
 * record back as FuelRecord objects, highest odometer reading first. Each column maps to the field
 * of the same name. addedDate text is parsed by the shared FuelDates formatter in the "IST" zone,
 * matching what FuelRecordAdapter writes. The database field is also how AsyncWriteTask reaches
 * the DAO for writes.
 */
package app.fuel;

import android.database.Cursor;

import com.ilyas.ilyasapps.fuellogfuelmileage.Database.AppDatabase;

import ixrovia.ui.BaseActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class FuelRecordRepository {

    public final AppDatabase database;

    /**
     * Every repository builds its own AppDatabase instance through Room.databaseBuilder.
     */
    public FuelRecordRepository(BaseActivity baseActivity) {
        RoomDatabase.Builder builder = Room.databaseBuilder(baseActivity, AppDatabase.class, "FuelRecords");
        builder.addMigrations(AppDatabase.MIGRATION_1_2);
        this.database = (AppDatabase) builder.build();
    }

    /**
     * Runs the query on the calling thread and returns an empty list for an empty table.
     */
    public ArrayList getAllRecords() {
        DataHelper dataHelper = this.database.fuelRecordDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FuelRecord order by odometerReading desc", 0);
        ((RoomDatabase) dataHelper.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dataHelper.database, query, false, null);
        ArrayList arrayList;
        try {
            // getColumnIndexOrThrow throws if the table lacks a column, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int addedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedDate");
            int odometerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "odometerReading");
            int totalPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalPrice");
            int fuelPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fuelPrice");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FuelRecord fuelRecord = new FuelRecord();
                fuelRecord.id = cursor.getInt(idIndex);
                Date date = null;
                String string = cursor.isNull(addedDateIndex) ? null : cursor.getString(addedDateIndex);
                SimpleDateFormat simpleDateFormat = FuelDates.formatter;
                if (string != null) {
                    try {
                        DateFormat dateFormat = FuelDates.formatter;
                        dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                        // Text that does not parse is printed and leaves addedDate null; the row
                        // is still kept.
                        date = dateFormat.parse(string);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                fuelRecord.addedDate = date;
                // NULL columns become null fields, not 0.0.
                fuelRecord.odometerReading = cursor.isNull(odometerIndex) ? null : Double.valueOf(cursor.getDouble(odometerIndex));
                fuelRecord.totalPrice = cursor.isNull(totalPriceIndex) ? null : Double.valueOf(cursor.getDouble(totalPriceIndex));
                fuelRecord.fuelPrice = cursor.isNull(fuelPriceIndex) ? null : Double.valueOf(cursor.getDouble(fuelPriceIndex));
                fuelRecord.notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                arrayList.add(fuelRecord);
            }
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
