/*
 * Static helpers that turn dates and numbers into display text for the fuel screens.
 */
package formatting;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class FuelFormatter {

    public static String formatDate(Date date) {
        // Builds a new SimpleDateFormat on every call and writes the day and the month as two
        // digits and the year as four, joined by dashes.
        return new SimpleDateFormat("dd-MM-yyyy").format(date);
    }

    public static String format(double value, int decimals) {
        // decimals goes into the pattern, so format(3.14159, 2) gives 3.14. The default locale
        // chooses the decimal mark.
        return String.format("%." + decimals + "f", value);
    }

    /**
     * Now, moved by the given number of months; a negative number goes back.
     */
    public static Date shiftMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }
}
