/*
 * Builds a FuelRecord from the entered strings and the date chosen on the add-record screen, then
 * starts an AsyncWriteTask to store it, passing mode 0 for a new record and 1 when the screen is
 * editing an existing one. When the background work returns, the screen is closed and a toast is
 * shown.
 */
package ixrovia.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

import app.rollout.ErrorLogger;
import app.fuel.AsyncWriteTask;
import app.fuel.FuelRecord;
import app.fuel.FuelRecordRepository;

public final class SaveRecordTask extends AsyncTask {

    public final activity_add_record screen;

    public final String odometer;

    public final String totalPrice;

    public final String fuelQuantity;

    public SaveRecordTask(activity_add_record screen, String odometer, String totalPrice, String fuelQuantity) {
        this.screen = screen;
        this.odometer = odometer;
        this.totalPrice = totalPrice;
        this.fuelQuantity = fuelQuantity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        activity_add_record screen = this.screen;
        try {
            FuelRecord fuelRecord = new FuelRecord();
            fuelRecord.addedDate = screen.selectedDate;
            // Each string is parsed with Double.parseDouble; an entry that is not a number throws,
            // the exception is logged, and no write task is started.
            fuelRecord.odometerReading = Double.valueOf(Double.parseDouble(this.odometer));
            fuelRecord.totalPrice = Double.valueOf(Double.parseDouble(this.totalPrice));
            fuelRecord.fuelPrice = Double.valueOf(Double.parseDouble(this.fuelQuantity));
            FuelRecord editingRecord = screen.editingRecord;
            if (editingRecord == null) {
                // The write runs in its own task, so this method returns before the record is
                // stored.
                new AsyncWriteTask(new FuelRecordRepository(screen.activity), fuelRecord, 0).execute(new Void[0]);
            } else {
                // An edited record keeps the id of the one it replaces.
                fuelRecord.id = editingRecord.id;
                new AsyncWriteTask(new FuelRecordRepository(screen.activity), fuelRecord, 1).execute(new Void[0]);
            }
            return null;
        } catch (Exception e) {
            ErrorLogger.log(screen.logTag, e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        activity_add_record screen = this.screen;
        screen.finish();
        // Uses the application context because the activity is already finishing.
        Toast.makeText(screen.getApplicationContext(), "Saved", Toast.LENGTH_LONG).show();
    }
}
