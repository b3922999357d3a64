/*
 * Shows the fuel records as RecyclerView rows, one fuel_record_row per record, in the list's
 * order. Each bind fills the row's text from its record and wires two clicks: the row opens the
 * edit form with that record, and its delete view queues a delete followed by reloads of the log
 * list and of the statistics. The list is never changed in place; LoadRecordsTask installs a new
 * adapter with fresh records after each reload.
 */
package ixrovia.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilyas.ilyasapps.fuellogfuelmileage.R;
import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

import app.fuel.AsyncWriteTask;
import app.fuel.FuelRecord;
import app.fuel.FuelRecordRepository;
import formatting.FuelFormatter;

import java.util.List;

public final class FuelRecordListAdapter extends RecyclerView.Adapter<FuelRecordListAdapter.Row> {

    public final FuelLogsFragment fragment;

    /**
     * Raw list of FuelRecord objects; each item is cast when its row is bound.
     */
    public final List records;

    public FuelRecordListAdapter(FuelLogsFragment fragment, List records) {
        this.fragment = fragment;
        this.records = records;
    }

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.fuel_record_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(Row row, int position) {
        FuelRecord record = (FuelRecord) this.records.get(position);
        // A missing date shows as empty text. Numbers are rounded, so an odometer of 12345.6 shows
        // as 12346 km.
        row.date.setText(record.addedDate == null ? "" : FuelFormatter.formatDate(record.addedDate));
        row.odometer.setText(FuelFormatter.format(record.odometerReading, 0) + " km");
        row.totalPrice.setText(FuelFormatter.format(record.totalPrice, 2));
        row.fuelPrice.setText(FuelFormatter.format(record.fuelPrice, 2) + "/litre");
        // A tap on the row edits the record; the form gets it through the Intent.
        row.itemView.setOnClickListener(view -> this.fragment.startActivity(
                new Intent(this.fragment.getActivity(), activity_add_record.class).putExtra("record", record)));
        // The tasks run on AsyncTask's serial executor, so the records are read after the delete.
        row.delete.setOnClickListener(view -> {
            // The fragment's host is cast to BaseActivity so that the repository can be built from
            // it.
            new AsyncWriteTask(new FuelRecordRepository((BaseActivity) this.fragment.host), record, 2).execute(new Void[0]);
            // Kind 0 rebuilds this list with a fresh adapter once the read finishes.
            new LoadRecordsTask(this.fragment, 0).execute(new Void[0]);
            // The statistics on the same screen reload too, so they no longer count the record.
            new LoadRecordsTask((StatisticsFragment) this.fragment.host.getSupportFragmentManager()
                    .findFragmentById(R.id.statisticsFragment), 1).execute(new Void[0]);
        });
    }

    /**
     * Holds a row's views, looked up once when the row is created, so each bind only sets their
     * text.
     */
    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView date;
        public final TextView odometer;
        public final TextView totalPrice;
        public final TextView fuelPrice;
        public final View delete;

        public Row(View view) {
            super(view);
            this.date = view.findViewById(R.id.rowDate);
            this.odometer = view.findViewById(R.id.rowOdometer);
            this.totalPrice = view.findViewById(R.id.rowTotalPrice);
            this.fuelPrice = view.findViewById(R.id.rowFuelPrice);
            this.delete = view.findViewById(R.id.rowDelete);
        }
    }
}
