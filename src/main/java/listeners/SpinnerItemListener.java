/*
 * Handles a pick in StatisticsFragment's range spinner. It stores the chosen text as the
 * fragment's filter, saves it under RecordsFiltersUnit in the preferences, and starts a statistics
 * reload that reads the new filter.
 */
package listeners;

import ixrovia.ui.LoadRecordsTask;
import ixrovia.ui.StatisticsFragment;

import org.angmarch.views.NiceSpinner;

public final class SpinnerItemListener implements NiceSpinner.OnSpinnerItemSelectedListener {

    // 15 is StatisticsFragment's range filter, the only kind here.
    public final int kind;
    public final Object target;

    public SpinnerItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(NiceSpinner spinner, int position) {
        StatisticsFragment fragment = (StatisticsFragment) this.target;
        fragment.recordsFilter = spinner.getItemAtPosition(position).toString();
        // apply writes to disk asynchronously, so the reload does not wait for it, and the reload
        // takes the filter from the fragment field, not from the preferences.
        fragment.prefsStore.preferences.edit().putString("RecordsFiltersUnit", fragment.recordsFilter).apply();
        new LoadRecordsTask(fragment, 1).execute(new Void[0]);
    }
}
