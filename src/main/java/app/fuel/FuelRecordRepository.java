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

import m1.u_2;
import m1.v_2;
import m1.z_2;

public final class FuelRecordRepository {

    public final AppDatabase database;

    public FuelRecordRepository(BaseActivity baseActivity) {
        // Every repository instance builds its own AppDatabase on the "FuelRecords" database.
        u_2 builder = m7.f_2.q(baseActivity, AppDatabase.class, "FuelRecords");
        builder.a(AppDatabase.k);
        this.database = (AppDatabase) builder.b();
    }

    public ArrayList getAllRecords() {
        DataHelper dataHelper = this.database.o();
        // Records come back with the highest odometer reading first.
        z_2 query = z_2.m("SELECT * FROM FuelRecord order by odometerReading desc", 0);
        ((v_2) dataHelper.database).b();
        Cursor cursor = t5.b_2.t((v_2) dataHelper.database, query);
        ArrayList arrayList;
        try {
            int idIndex = n7.c_2.n(cursor, "id");
            int addedDateIndex = n7.c_2.n(cursor, "addedDate");
            int odometerIndex = n7.c_2.n(cursor, "odometerReading");
            int totalPriceIndex = n7.c_2.n(cursor, "totalPrice");
            int fuelPriceIndex = n7.c_2.n(cursor, "fuelPrice");
            int notesIndex = n7.c_2.n(cursor, "notes");
            // Rows are read in cursor order, so the list keeps the descending odometer order.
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
                        // Dates are parsed in the same zone FuelRecordAdapter writes them in, so
                        // values round-trip.
                        dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                        date = dateFormat.parse(string);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                fuelRecord.addedDate = date;
                // NULL columns become null fields rather than zero.
                fuelRecord.odometerReading = cursor.isNull(odometerIndex) ? null : Double.valueOf(cursor.getDouble(odometerIndex));
                fuelRecord.totalPrice = cursor.isNull(totalPriceIndex) ? null : Double.valueOf(cursor.getDouble(totalPriceIndex));
                fuelRecord.fuelPrice = cursor.isNull(fuelPriceIndex) ? null : Double.valueOf(cursor.getDouble(fuelPriceIndex));
                fuelRecord.notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                arrayList.add(fuelRecord);
            }
        } finally {
            cursor.close();
            query.u();
        }
        return arrayList;
    }
}
