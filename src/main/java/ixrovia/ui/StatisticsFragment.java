/*
 * Shows fuel statistics for the records in a chosen period, with a spinner for the period and a
 * banner ad. onCreateView reads the last saved period from preferences, fills the spinner with
 * five period labels and blanks the value fields; each resume then runs a LoadRecordsTask, and
 * showStatistics fills the fields or, with fewer than two records, shows a message instead.
 * Spinner changes go to a SpinnerItemListener holding this fragment.
 */
package ixrovia.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ilyas.ilyasapps.fuellogfuelmileage.R;

import app.rollout.ErrorLogger;
import formatting.FuelFormatter;
import listeners.SpinnerItemListener;
import app.stats.StatisticsCalculator;
import storage.PrefsStore;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class StatisticsFragment extends BaseFragment {

    public TextView emptyMessageText;

    public TextView nextFuelingText;
    public TextView mileageText;

    public TextView fuelCostText;

    public TextView fuelConsumedText;

    public TextView distanceText;
    /**
     * One of the spinner's period labels, read from the RecordsFiltersUnit preference with Last 30
     * Days as the default.
     */
    public String recordsFilter;

    public LinearLayout statisticsLayout;

    public final String fragmentTag = "StatisticsFragment";

    @Override
    public final void onResume() {
        super.onResume();
        // Loading again on every resume keeps the figures current after records are added or
        // edited on other screens.
        new LoadRecordsTask(this, 1).execute(new Void[0]);
    }

    @Override
    public final void onDestroy() {
        try {
            Handler handler = this.handler;
            if (handler != null) {
                // Clears the posted ad task and any other queued messages so none run after the
                // fragment is destroyed.
                handler.removeCallbacks(this.adRunnable);
                this.handler.removeCallbacksAndMessages(null);
            }
            super.onDestroy();
        } catch (Exception e) {
            ErrorLogger.log(this.fragmentTag, e);
        }
    }

    public final void showStatistics(List list, StatisticsCalculator statistics) {
        try {
            // Statistics need at least two records.
            if (list.size() >= 2) {
                // The stats panel and the empty message are
                // never shown together.
                this.statisticsLayout.setVisibility(View.VISIBLE);
                this.emptyMessageText.setVisibility(View.GONE);
                // The projected reading is shown with no decimals and the other figures with two;
                // a null value gives an empty string, so mileage then shows just the km/litre
                // unit.
                this.nextFuelingText.setText(statistics.projectedReading == null ? "" : FuelFormatter.format((Double) statistics.projectedReading, 0));
                this.mileageText.setText((statistics.averageNormalized == null ? "" : FuelFormatter.format((Double) statistics.averageNormalized, 2)) + " km/litre");
                this.fuelCostText.setText(statistics.amountSum == null ? "" : FuelFormatter.format((Double) statistics.amountSum, 2));
                this.fuelConsumedText.setText((statistics.ratioSum == null ? "" : FuelFormatter.format((Double) statistics.ratioSum, 2)) + " litres");
                this.distanceText.setText((statistics.differenceSum == null ? "" : FuelFormatter.format((Double) statistics.differenceSum, 2)) + " km");
            } else {
                // With one record the message asks for one more; with none it asks for a first
                // entry. Both hide the stats panel.
                if (list.size() > 0) {
                    this.emptyMessageText.setText("Statistics will appear after adding one more record.");
                    this.emptyMessageText.setVisibility(View.VISIBLE);
                    this.statisticsLayout.setVisibility(View.GONE);
                } else if (list.size() == 0) {
                    this.emptyMessageText.setText("Start entering fuel records for statistics to start appearing.");
                    this.emptyMessageText.setVisibility(View.VISIBLE);
                    this.statisticsLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(this.fragmentTag, e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String logTag = this.fragmentTag;
        // host is set here rather than in onCreate, so it is ready before PrefsStore and the
        // adapter use it and before loadAd.
        this.host = getActivity();
        this.prefsStore = new PrefsStore(this.host);
        this.recordsFilter = ((SharedPreferences) this.prefsStore.preferences).getString("RecordsFiltersUnit", "Last 30 Days");
        View view = layoutInflater.inflate(R.layout.statistics_fragment, viewGroup, false);
        this.rootView = view;
        this.nextFuelingText = (TextView) view.findViewById(R.id.txtNextFueling);
        this.mileageText = (TextView) this.rootView.findViewById(R.id.txtFuelMileage);
        this.fuelCostText = (TextView) this.rootView.findViewById(R.id.txtFuelCost);
        this.fuelConsumedText = (TextView) this.rootView.findViewById(R.id.txtFuelConsumed);
        this.distanceText = (TextView) this.rootView.findViewById(R.id.txtDistanceCovered);
        final NiceSpinner niceSpinner = (NiceSpinner) this.rootView.findViewById(R.id.spinnerRecordsFilter);
        this.emptyMessageText = (TextView) this.rootView.findViewById(R.id.emptyLogsMessage);
        this.statisticsLayout = (LinearLayout) this.rootView.findViewById(R.id.statisticsView);
        try {
            final ArrayList arrayList = new ArrayList();
            arrayList.add("Last 30 Days");
            arrayList.add("Last 3 Months");
            arrayList.add("Last 6 Months");
            arrayList.add("Last 12 Months");
            arrayList.add("All Time");
            final ArrayAdapter arrayAdapter = new ArrayAdapter(this.host, android.R.layout.simple_spinner_item, arrayList);
            niceSpinner.setAdapter(arrayAdapter);
            // ArrayAdapter.getPosition gives -1 when the stored period is not one of the five
            // labels.
            niceSpinner.setSelectedIndex(arrayAdapter.getPosition(this.recordsFilter));
            niceSpinner.setOnSpinnerItemSelectedListener(new SpinnerItemListener(15, this));
        } catch (Exception e) {
            ErrorLogger.log(logTag, e);
        }
        try {
            // Blanking the values leaves the fields empty until the records task calls
            // showStatistics.
            this.nextFuelingText.setText("");
            this.mileageText.setText("");
            this.fuelCostText.setText("");
            this.fuelConsumedText.setText("");
            this.distanceText.setText("");
        } catch (Exception e) {
            ErrorLogger.log(logTag, e);
        }
        loadAd(getActivity());
        return this.rootView;
    }
}
