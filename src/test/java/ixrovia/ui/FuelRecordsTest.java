/*
 * Robolectric tests of the fuel log screens: the main list, the add and edit form, deletion, and
 * the statistics fragment. They are driven by clicks and checked through the texts helper. Records
 * are written with TestRecords or through the form, and writes finish on AsyncTasks, so each step
 * that reads the list calls settle first. The list shows newly written records after the main
 * controller is paused and resumed.
 */
package ixrovia.ui;

import static com.ilyas.ilyasapps.fuellogfuelmileage.StartApp.settle;
import static com.ilyas.ilyasapps.fuellogfuelmileage.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.fuel.AsyncWriteTask;
import app.fuel.FuelRecord;
import app.fuel.FuelRecordRepository;

import com.ilyas.ilyasapps.fuellogfuelmileage.MainActivity;
import com.ilyas.ilyasapps.fuellogfuelmileage.R;
import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FuelRecordsTest {

    /**
     * One controller per test, built but not yet started. Each test calls setup, directly or
     * through a helper, before it touches the activity.
     */
    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);

    /**
     * Settles first so that pending loads have reached the adapter before the list is read.
     */
    private RecyclerView list() throws Exception {
        settle();
        return this.main.get().findViewById(R.id.recyclerview_fuel_records);
    }

    /**
     * Two records are written, at odometer readings 1000 and 1200. The pause and resume let the
     * list pick them up.
     */
    private RecyclerView listOfTwoRecords() throws Exception {
        this.main.setup();
        TestRecords.add(this.main.get(), new Date(), 1000, 50, 1.25);
        TestRecords.add(this.main.get(), new Date(), 1200, 60, 1.5);
        this.main.pause().resume();
        return list();
    }

    private activity_add_record form(Intent intent) {
        return Robolectric.buildActivity(activity_add_record.class, intent).setup().get();
    }

    @Test
    public void addButtonOpensTheFormThatSavesARecordKeptAcrossRestarts() throws Exception {
        this.main.setup();
        this.main.get().findViewById(R.id.addFuelRecordBtn).performClick();
        // The click starts the form through an Intent that Robolectric records without launching
        // it, so the test builds the form from that Intent itself.
        Intent intent = shadowOf(this.main.get()).getNextStartedActivity();
        assertEquals(activity_add_record.class.getName(), intent.getComponent().getClassName());
        activity_add_record form = form(intent);
        form.dateInput.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month argument counts from zero, so index 10 shows as 11 in the
        // day-month-year text below.
        dialog.updateDate(2026, 10, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("05-11-2026", form.dateInput.getText().toString());
        form.odometerInput.setText("1200");
        form.totalPriceInput.setText("60");
        form.fuelQuantityInput.setText("1.5");
        form.saveButton.performClick();
        settle();
        // A successful save finishes the form and shows a "Saved" toast.
        assertTrue(form.isFinishing());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // Destroying the activity and building a fresh MainActivity shows that the record was
        // stored, not just held in memory.
        this.main.pause().stop().destroy();
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        RecyclerView list = restarted.get().findViewById(R.id.recyclerview_fuel_records);
        assertEquals(1, list.getAdapter().getItemCount());
        // A row reads, in order: the date, the reading with km, the total price to two decimals,
        // the quantity to two decimals per litre, and then the Delete button.
        assertEquals("05-11-2026\n1200 km\n60.00\n1.50/litre\nDelete\n", texts(list.getChildAt(0)));
    }

    @Test
    public void saveMarksTheFirstEmptyFieldInOrder() throws Exception {
        activity_add_record form = form(null);
        // The fields and their expected errors are listed in the order in which save checks them.
        EditText[] fields = {form.dateInput, form.odometerInput, form.totalPriceInput, form.fuelQuantityInput};
        String[] errors = {"Date required", "Odometer reading required", "Total Price required", "Fuel quantity needed"};
        for (int i = 0; i < fields.length; i++) {
            form.saveButton.performClick();
            // Only the first empty field gets an error; later empty fields stay unmarked until the
            // earlier ones are filled.
            assertEquals(errors[i], fields[i].getError().toString());
            for (int j = i + 1; j < fields.length; j++) {
                assertNull(fields[j].getError());
            }
            fields[i].setText("1");
        }
        form.saveButton.performClick();
        // With all four fields filled, save disables its button while the record is written.
        // settle lets that write finish before the test ends.
        assertFalse(form.saveButton.isEnabled());
        settle();
    }

    @Test
    public void clearEmptiesTheFormAndATapBesideTheFieldsHidesTheKeyboard() {
        activity_add_record form = form(null);
        for (EditText field : new EditText[] {form.dateInput, form.odometerInput, form.totalPriceInput, form.fuelQuantityInput}) {
            field.setText("12");
        }
        // actionButton clears all four fields at once.
        form.actionButton.performClick();
        assertEquals("", form.dateInput.getText().toString() + form.odometerInput.getText()
                + form.totalPriceInput.getText() + form.fuelQuantityInput.getText());

        InputMethodManager keyboard = (InputMethodManager) form.getSystemService(Context.INPUT_METHOD_SERVICE);
        form.odometerInput.requestFocus();
        // Sets the shadow's focused view so that the activity reports the field as focused when it
        // hides the keyboard.
        shadowOf(form).setCurrentFocus(form.odometerInput);
        keyboard.showSoftInput(form.odometerInput, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // A tap on the form container, outside the fields, hides the soft keyboard.
        form.findViewById(R.id.addRecordForm).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void listShowsHighestReadingFirstAndARowTapEditsThatRecord() throws Exception {
        RecyclerView list = listOfTwoRecords();
        assertEquals("1200 km", texts(list.getChildAt(0)).split("\n")[1]);
        assertEquals("1000 km", texts(list.getChildAt(1)).split("\n")[1]);

        list.getChildAt(0).performClick();
        activity_add_record form = form(shadowOf(this.main.get()).getNextStartedActivity());
        // The form is filled from the record's double values, so they show with ".0".
        assertEquals("1200.0", form.odometerInput.getText().toString());
        assertEquals("60.0", form.totalPriceInput.getText().toString());
        form.totalPriceInput.setText("75");
        form.saveButton.performClick();
        settle();
        // After the edit the list still has two rows: the save updated the tapped record instead
        // of adding a new one.
        this.main.pause().resume();
        list = list();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("75.00", texts(list.getChildAt(0)).split("\n")[2]);
    }

    @Test
    public void deleteOnARowRemovesThatRecordAndReloadsTheListAndStatistics() throws Exception {
        RecyclerView list = listOfTwoRecords();
        // Two records give 1200 − 1000 = 200 km of distance covered.
        assertTrue(texts(this.main.get().findViewById(R.id.statisticsFragment)).contains("Distance covered\n200.00 km"));
        // Delete on the top row removes the 1200 record. One record is too few for statistics, so
        // the fragment shows its message instead of figures.
        list.getChildAt(0).findViewById(R.id.rowDelete).performClick();
        list = list();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1000 km", texts(list.getChildAt(0)).split("\n")[1]);
        assertEquals("Last 30 Days\nStatistics will appear after adding one more record.\nAd banner\n",
                texts(this.main.get().findViewById(R.id.statisticsFragment)));
    }

    @Test
    public void anEditKeepsAnEmptyColumnEmpty() throws Exception {
        this.main.setup();
        FuelRecordRepository repository = new FuelRecordRepository(this.main.get());
        FuelRecord record = new FuelRecord();
        record.odometerReading = 1000.0;
        // The record is written with 0, read back, and written again with 1. Only the odometer
        // reading is ever set.
        new AsyncWriteTask(repository, record, 0).execute(new Void[0]);
        settle();
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Reads run on a separate single thread, and get waits for each one; settle has already
        // let the write finish.
        record = background.submit(() -> (FuelRecord) repository.getAllRecords().get(0)).get();
        record.odometerReading = 1100.0;
        new AsyncWriteTask(repository, record, 1).execute(new Void[0]);
        settle();
        record = background.submit(() -> (FuelRecord) repository.getAllRecords().get(0)).get();
        assertEquals(1100.0, record.odometerReading, 0);
        // totalPrice stays null after the edit rather than becoming 0.
        assertNull(record.totalPrice);
    }
}
