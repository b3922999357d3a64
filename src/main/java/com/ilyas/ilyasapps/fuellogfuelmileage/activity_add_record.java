/*
 * Shows the form for one fuel record, and prefills the fields when the Intent passes a record to
 * edit. A click on the date field opens a date picker seeded from calendar. The save button, the
 * action button and the form background each get an AddRecordClickListener of their own kind. A
 * banner AdView is added to adLayout and loaded after layout, and onDestroy drops any ad load
 * still pending on handler.
 */
package com.ilyas.ilyasapps.fuellogfuelmileage;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import app.fuel.FuelRecord;
import formatting.FuelFormatter;
import ixrovia.ui.AdLayoutListener;
import ixrovia.ui.AddRecordClickListener;
import ixrovia.ui.AddRecordDateListener;
import ixrovia.ui.BaseActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * The form that adds a fuel record, or edits the one passed in the Intent as "record".
 */
public class activity_add_record extends BaseActivity {

    public EditText dateInput;

    public EditText odometerInput;

    public EditText totalPriceInput;

    public EditText fuelQuantityInput;

    public Calendar calendar;

    /**
     * Copied from the edited record on open, and left null for a new record.
     */
    public Date selectedDate;

    /**
     * Null when a new record is being added; a non-null value means this form edits that record.
     */
    public FuelRecord editingRecord;

    public final String logTag = "activity_add_record";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_record);
        this.dateInput = findViewById(R.id.dateInput);
        this.odometerInput = findViewById(R.id.odometerInput);
        this.totalPriceInput = findViewById(R.id.totalPriceInput);
        this.fuelQuantityInput = findViewById(R.id.fuelQuantityInput);
        // saveButton and actionButton are fields of BaseActivity, not of this class.
        this.saveButton = findViewById(R.id.saveButton);
        this.actionButton = findViewById(R.id.actionButton);
        this.calendar = Calendar.getInstance();
        this.editingRecord = (FuelRecord) getIntent().getSerializableExtra("record");
        if (this.editingRecord != null) {
            this.selectedDate = this.editingRecord.addedDate;
            // Moving calendar to the record's date makes the picker open on that date.
            this.calendar.setTime(this.selectedDate);
            this.dateInput.setText(FuelFormatter.formatDate(this.selectedDate));
            this.odometerInput.setText(String.valueOf(this.editingRecord.odometerReading));
            this.totalPriceInput.setText(String.valueOf(this.editingRecord.totalPrice));
            // The fuel quantity field is filled from the record's fuelPrice value.
            this.fuelQuantityInput.setText(String.valueOf(this.editingRecord.fuelPrice));
        }
        // Each click builds a new picker from calendar's year, month and day at that moment, so it
        // opens on whatever date calendar holds then.
        this.dateInput.setOnClickListener(view -> new DatePickerDialog(this, new AddRecordDateListener(this),
                this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH),
                this.calendar.get(Calendar.DAY_OF_MONTH)).show());
        this.saveButton.setOnClickListener(new AddRecordClickListener(this, 1));
        this.actionButton.setOnClickListener(new AddRecordClickListener(this, 0));
        findViewById(R.id.addRecordForm).setOnClickListener(new AddRecordClickListener(this, 2));
        // The banner mounts as BaseFragment.loadAd does, with kind 0 for an activity.
        LinearLayout adLayout = findViewById(R.id.adLayout);
        this.adView = new AdView(this);
        adLayout.addView(this.adView);
        adLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(0, this, this));
    }

    @Override
    public void onDestroy() {
        // handler is checked for null before the pending loadAdTask is removed, so a load cannot
        // fire after the activity is destroyed.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.loadAdTask);
        }
        super.onDestroy();
    }
}
