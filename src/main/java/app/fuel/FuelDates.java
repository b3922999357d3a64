/*
 * Holds the single day-month-year time pattern that stored FuelRecord dates use.
 */
package app.fuel;

import java.text.SimpleDateFormat;

public abstract class FuelDates {
    public static final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
}
