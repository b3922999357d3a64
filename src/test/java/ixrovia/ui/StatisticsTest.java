/*
 * Robolectric tests of the statistics fragment. Records are added at chosen ages, the activity is
 * paused and resumed so that it reloads them, and the fragment's text is compared as a whole. The
 * range spinner decides which records count, and its choice survives recreating the activity. With
 * fewer than two records, a message replaces the figures.
 */
package ixrovia.ui;

import static com.ilyas.ilyasapps.fuellogfuelmileage.StartApp.settle;
import static com.ilyas.ilyasapps.fuellogfuelmileage.StartApp.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import com.ilyas.ilyasapps.fuellogfuelmileage.MainActivity;
import com.ilyas.ilyasapps.fuellogfuelmileage.R;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * One day in milliseconds. The long literal makes daysAgo * DAY long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

    private void add(int daysAgo, double odometer, double totalPrice, double fuelPrice) {
        TestRecords.add(this.main.get(), new Date(System.currentTimeMillis() - daysAgo * DAY), odometer, totalPrice, fuelPrice);
    }

    /**
     * Pauses and resumes so the screen reloads the records added since, then settles the loads.
     */
    private String shown() throws Exception {
        this.main.pause().resume();
        settle();
        return texts(this.main.get().findViewById(R.id.statisticsFragment));
    }

    private void choose(int range) throws Exception {
        ((Spinner) this.main.get().findViewById(R.id.spinnerRecordsFilter)).setSelection(range);
        settle();
    }

    @Test
    public void figuresFollowTheChosenRange() throws Exception {
        add(10, 1400, 60, 1.5);
        add(20, 1000, 50, 1.25);
        // Each fill's litres are its price divided by its unit price: 40 at 1400, 40 at 1000 and
        // 30 at 600. The 30-day range gives 400 km, a mileage of 400 / 40 = 10, and a next fueling
        // at 1400 + 10 × 40 = 1800.
        add(100, 600, 45, 1.5);
        // Last 30 Days, the first choice, leaves the oldest record out: its litres are not counted,
        // so fuel consumed is distance / mileage.
        assertEquals("Last 30 Days\nNext fueling at\n1800\nMileage\n10.00 km/litre\nFuel cost\n50.00\n"
                + "Fuel consumed\n40.00 litres\nDistance covered\n400.00 km\nAd banner\n", shown());
        // Index 4 is All Time, which adds the 600 record. Distance is 1400 − 600 = 800 and cost is
        // 45 + 50 = 95, without the latest fill. Litres are 30 + 40 = 70. Mileage is the mean of
        // 400/30 and 400/40, about 11.67, and next fueling is 1400 + 11.67 × 40 ≈ 1867.
        choose(4);
        assertEquals("All Time\nNext fueling at\n1867\nMileage\n11.67 km/litre\nFuel cost\n95.00\n"
                + "Fuel consumed\n70.00 litres\nDistance covered\n800.00 km\nAd banner\n",
                texts(this.main.get().findViewById(R.id.statisticsFragment)));
    }

    @Test
    public void noRecordAndOneRecordGiveTheirMessages() throws Exception {
        // With no records, the start message shows in place of the figures.
        assertEquals("Last 30 Days\nStart entering fuel records for statistics to start appearing.\nAd banner\n", shown());
        add(1, 1000, 50, 1.25);
        assertEquals("Last 30 Days\nStatistics will appear after adding one more record.\nAd banner\n", shown());
        // With one record, the figures view is set to GONE, not just left empty.
        assertEquals(View.GONE, this.main.get().findViewById(R.id.statisticsView).getVisibility());
    }

    @Test
    public void chosenRangeIsSelectedAgainWhenTheScreenIsNextOpened() throws Exception {
        choose(2);
        // The activity is destroyed and rebuilt from a new controller, so the selection can only
        // come from stored state.
        this.main.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Last 6 Months", ((Spinner) again.findViewById(R.id.spinnerRecordsFilter)).getSelectedItem());
    }
}
