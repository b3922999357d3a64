/*
 * Shows the list of fuel records in a vertical RecyclerView with an add button and a banner ad.
 * The records are loaded by a LoadRecordsTask on every resume, so entries saved on another screen
 * appear when the user comes back.
 */
package ixrovia.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ilyas.ilyasapps.fuellogfuelmileage.R;

import app.rollout.ErrorLogger;

public class FuelLogsFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public final String fragmentTag = "FuelConsumptionActivity";

    @Override
    public final void onResume() {
        super.onResume();
        new LoadRecordsTask(this, 0).execute(new Void[0]);
    }

    @Override
    public final void onDestroy() {
        try {
            Handler handler = this.handler;
            if (handler != null) {
                // Dropping the pending ad task and all other messages keeps posted work from
                // running after the fragment is gone.
                handler.removeCallbacks(this.adRunnable);
                this.handler.removeCallbacksAndMessages(null);
            }
            super.onDestroy();
        } catch (Exception e) {
            ErrorLogger.log(this.fragmentTag, e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // host must be set before onCreateView, where loadAd uses it to build the AdView.
        this.host = getActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.logs_fragment, viewGroup, false);
        this.rootView = view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_fuel_records);
        this.recyclerView = recyclerView;
        // The 1 selects vertical orientation and false keeps items in normal, not reversed, order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        ((FloatingActionButton) this.rootView.findViewById(R.id.addFuelRecordBtn)).setOnClickListener(new AddButtonListener(4, this));
        loadAd(getActivity());
        return this.rootView;
    }
}
