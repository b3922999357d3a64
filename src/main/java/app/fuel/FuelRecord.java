package app.fuel;

import app.rollout.ErrorLogger;

import journal.SampleEntry;

import java.io.Serializable;
import java.util.Date;

public final class FuelRecord implements Serializable {
    public int id;
    public Date addedDate;
    public Double odometerReading;
    public Double totalPrice;
    public Double fuelPrice;
    public String notes;

    public final SampleEntry toJournalEntry() {
        SampleEntry journalEntry = new SampleEntry();
        // difference and normalized stay null unless every copy below succeeds.
        journalEntry.difference = null;
        journalEntry.normalized = null;
        try {
            journalEntry.date = this.addedDate;
            journalEntry.odometerReading = this.odometerReading;
            journalEntry.totalPrice = this.totalPrice;
            journalEntry.fuelPrice = this.fuelPrice;
            // If a copy throws, the entry is returned partly filled, with both still null.
            journalEntry.difference = 0.0;
            journalEntry.normalized = 0.0;
        } catch (Exception e) {
            ErrorLogger.log("FuelRecord.java", e);
        }
        return journalEntry;
    }
}
