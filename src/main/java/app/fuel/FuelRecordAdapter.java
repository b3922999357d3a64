package app.fuel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import m1.v_2;

import q1.h_2;

public final class FuelRecordAdapter extends m1.d_2 {
    public final int kind;

    /**
     * Kind 0 binds for the DELETE statement, and any other kind binds for the UPDATE, matching
     * m().
     */
    public FuelRecordAdapter(v_2 database, int i) {
        super(database, 0);
        this.kind = i;
    }

    public final void bind(h_2 statement, FuelRecord fuelRecord) {
        // Parameter indices must match the placeholders in m(): DELETE has one, UPDATE has seven.
        switch (this.kind) {
            case 0:
                // The only placeholder in DELETE is the id.
                statement.o(1, fuelRecord.id);
                return;
            default:
                statement.o(1, fuelRecord.id);
                Date date = fuelRecord.addedDate;
                SimpleDateFormat simpleDateFormat = FuelDates.formatter;
                DateFormat dateFormat = FuelDates.formatter;
                // Reads in FuelRecordRepository set the same zone on this shared formatter, so a
                // stored string parses back to the same instant.
                dateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                String format = date == null ? null : dateFormat.format(date);
                if (format == null) {
                    statement.j(2);
                } else {
                    statement.t(format, 2);
                }
                if (Double.valueOf(fuelRecord.odometerReading) == null) {
                    statement.j(3);
                } else {
                    statement.g(fuelRecord.odometerReading, 3);
                }
                if (Double.valueOf(fuelRecord.totalPrice) == null) {
                    statement.j(4);
                } else {
                    statement.g(fuelRecord.totalPrice, 4);
                }
                if (Double.valueOf(fuelRecord.fuelPrice) == null) {
                    statement.j(5);
                } else {
                    statement.g(fuelRecord.fuelPrice, 5);
                }
                String str = fuelRecord.notes;
                if (str == null) {
                    statement.j(6);
                } else {
                    statement.t(str, 6);
                }
                // Parameter 7 is the WHERE id, and it gets the same id as parameter 1.
                statement.o(7, fuelRecord.id);
                return;
        }
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `FuelRecord` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict abort the statement.
                return "UPDATE OR ABORT `FuelRecord` SET `id` = ?,`addedDate` = ?,`odometerReading` = ?,`totalPrice` = ?,`fuelPrice` = ?,`notes` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void z(h_2 statement, Object obj) {
        // Both kinds go through bind, which picks the columns from kind.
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
