/*
 * Mutable bean for one fill-up; every field is boxed, so a value stays null until something
 * assigns it.
 */
package journal;

import java.util.Date;

/**
 * One fill-up as StatisticsCalculator sees it: difference and normalized are the distance to the
 * next record and that distance per litre.
 */
public final class SampleEntry {
    public Date date;
    public Double odometerReading;
    public Double totalPrice;
    public Double fuelPrice;
    public Double difference;
    public Double normalized;
}
