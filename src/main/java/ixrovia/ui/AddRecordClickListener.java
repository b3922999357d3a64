/*
 * Handles the buttons of the add-record screen, chosen by the action code: clearing the four text
 * fields, checking and saving the entered record, or hiding the soft keyboard. Saving reads the
 * fields, stops at the first empty one, and hands the odometer, total price and fuel quantity to a
 * SaveRecordTask, which reads the chosen date from the screen itself.
 */
package ixrovia.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ilyas.ilyasapps.fuellogfuelmileage.activity_add_record;

import app.rollout.ErrorLogger;

public final class AddRecordClickListener implements View.OnClickListener {

    // 0 clears the form, 1 validates and saves, any other value hides the keyboard.
    public final int action;
    public final activity_add_record screen;

    public AddRecordClickListener(activity_add_record screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        activity_add_record screen = this.screen;
        switch (action) {
            case 0:
                screen.dateInput.setText("");
                screen.odometerInput.setText("");
                screen.fuelQuantityInput.setText("");
                screen.totalPriceInput.setText("");
                return;
            case 1:
                String date = screen.dateInput.getText().toString().trim();
                String odometer = screen.odometerInput.getText().toString().trim();
                String totalPrice = screen.totalPriceInput.getText().toString().trim();
                String fuelQuantity = screen.fuelQuantityInput.getText().toString().trim();
                // Fields are checked in the order date, odometer, total price, fuel quantity; only
                // the first empty one gets an error and the focus, so a form with every field
                // empty shows just the date error.
                if (date.isEmpty()) {
                    screen.dateInput.setError("Date required");
                    screen.dateInput.requestFocus();
                    return;
                }
                if (odometer.isEmpty()) {
                    screen.odometerInput.setError("Odometer reading required");
                    screen.odometerInput.requestFocus();
                    return;
                }
                if (totalPrice.isEmpty()) {
                    screen.totalPriceInput.setError("Total Price required");
                    screen.totalPriceInput.requestFocus();
                    return;
                } else if (fuelQuantity.isEmpty()) {
                    screen.fuelQuantityInput.setError("Fuel quantity needed");
                    screen.fuelQuantityInput.requestFocus();
                    return;
                } else {
                    // Disabling the button before the task starts keeps a second tap from starting
                    // a second save; nothing here enables it again, since the task finishes the
                    // screen.
                    screen.saveButton.setEnabled(false);
                    new SaveRecordTask(screen, odometer, totalPrice, fuelQuantity).execute(new Void[0]);
                    return;
                }
            default:
                try {
                    // The manager or the focused view can be null, for example when no field has
                    // focus, and then nothing is hidden; any exception is logged under the
                    // screen's tag instead of escaping the click.
                    InputMethodManager inputMethodManager = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null && screen.getCurrentFocus() != null) {
                        View currentFocus = screen.getCurrentFocus();
                        if (currentFocus != null) {
                            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    return;
                } catch (Exception e) {
                    ErrorLogger.log(screen.tag, e);
                    return;
                }
        }
    }
}
