/*
 * Builds a fuel record from a date, an odometer reading, a total price and a fuel price, then
 * saves it through the app's AsyncWriteTask with kind 0, so tests store records the same way the
 * form does.
 */
package ixrovia.ui;

import app.fuel.AsyncWriteTask;
import app.fuel.FuelRecord;
import app.fuel.FuelRecordRepository;

import java.util.Date;

/** Saves a record through the app's own write task (kind 0), as the form does. */
final class TestRecords {

    static void add(BaseActivity activity, Date date, double odometer, double totalPrice, double fuelPrice) {
        FuelRecord record = new FuelRecord();
        record.addedDate = date;
        record.odometerReading = odometer;
        record.totalPrice = totalPrice;
        record.fuelPrice = fuelPrice;
        new AsyncWriteTask(new FuelRecordRepository(activity), record, 0).execute(new Void[0]);
    }
}
