package app.fuel;

import app.rollout.ErrorLogger;

import j7.SampleEntry;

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
        // The extras stay null unless every copy below succeeds.
        journalEntry.extraA = null;
        journalEntry.extraB = null;
        try {
            journalEntry.date = this.addedDate;
            journalEntry.odometerReading = this.odometerReading;
            journalEntry.totalPrice = this.totalPrice;
            journalEntry.fuelPrice = this.fuelPrice;
            // If a copy throws, the entry is returned partly filled, with both extras still null.
            journalEntry.extraA = 0.0;
            journalEntry.extraB = 0.0;
        } catch (Exception e) {
            ErrorLogger.log("FuelRecord.java", e);
        }
        return journalEntry;
    }
}
