package ixrovia.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

import java.util.Calendar;

import formatting.FuelFormatter;

public final class AddRecordDateListener implements DatePickerDialog.OnDateSetListener {

    public final activity_add_record screen;

    public AddRecordDateListener(activity_add_record screen) {
        this.screen = screen;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The month is zero-based, as DatePicker gives it. This sets YEAR, MONTH and
        // DAY_OF_MONTH; the time of day is kept from the calendar.
        activity_add_record screen = this.screen;
        Calendar calendar = screen.calendar;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        screen.dateInput.setText(FuelFormatter.formatDate(calendar.getTime()));
        // This Date, not the displayed text, is what SaveRecordTask stores.
        screen.selectedDate = calendar.getTime();
    }
}
