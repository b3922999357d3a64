/*
 * Reads all fuel records off the main thread and hands them to a fragment on the main thread. For
 * the statistics kind, doInBackground also computes the figures with the fragment's recordsFilter
 * at that moment. onPostExecute then either sets a new list adapter or passes the list and the
 * figures to showStatistics.
 */
package ixrovia.ui;

import android.os.AsyncTask;

import app.fuel.FuelRecordRepository;
import app.rollout.ErrorLogger;
import app.stats.StatisticsCalculator;

import java.util.List;

public final class LoadRecordsTask extends AsyncTask {

    public final BaseFragment fragment;

    // 0 fills FuelLogsFragment's list, any other value StatisticsFragment's figures.
    public final int kind;

    /**
     * Set in the background only for the statistics kind, and read in onPostExecute, which
     * AsyncTask runs after doInBackground.
     */
    public StatisticsCalculator statistics;

    public LoadRecordsTask(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            List records = new FuelRecordRepository((BaseActivity) this.fragment.host).getAllRecords();
            if (this.kind != 0) {
                this.statistics = new StatisticsCalculator(((StatisticsFragment) this.fragment).recordsFilter, records);
                this.statistics.computeStatistics();
            }
            return records;
        } catch (Exception e) {
            ErrorLogger.log(this.fragment.tag, e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        if (obj == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                FuelLogsFragment logsFragment = (FuelLogsFragment) this.fragment;
                logsFragment.recyclerView.setAdapter(new FuelRecordListAdapter(logsFragment, (List) obj));
                return;
            default:
                ((StatisticsFragment) this.fragment).showStatistics((List) obj, this.statistics);
                return;
        }
    }
}
