/*
 * Writes one FuelRecord to the database off the main thread. When the AsyncTask runs,
 * doInBackground calls writeRecord. That method gets the DAO DataHelper from the repository's
 * AppDatabase and hands the record to one of its three adapters, chosen by kind. Each call passes
 * the record to one adapter inside its own transaction, and the task keeps no other state.
 */
package app.fuel;

import android.os.AsyncTask;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AsyncWriteTask extends AsyncTask {

    /**
     * Kind 0 passes the record to handler's insert, kind 1 uses the store adapter, and any other
     * kind uses the helper adapter.
     */
    public AsyncWriteTask(FuelRecordRepository fuelRecordRepository, FuelRecord fuelRecord, int i) {
        this.kind = i;
        this.repository = fuelRecordRepository;
        this.record = fuelRecord;
    }

    /**
     * Runs synchronously on the calling thread and looks up the DAO through fuelRecordDao() on
     * every call. Each case returns once its transaction has ended. An exception from the write
     * propagates after endTransaction.
     */
    public final void writeRecord() {
        FuelRecord fuelRecord = this.record;
        FuelRecordRepository fuelRecordRepository = this.repository;
        switch (this.kind) {
            case 0: {
                // Every branch calls assertNotSuspendingTransaction and then beginTransaction before
                // the write. setTransactionSuccessful runs only when the write succeeds, and
                // endTransaction always runs.
                DataHelper mapper = fuelRecordRepository.database.fuelRecordDao();
                ((RoomDatabase) mapper.database).assertNotSuspendingTransaction();
                ((RoomDatabase) mapper.database).beginTransaction();
                try {
                    ((EntityInsertionAdapter) mapper.handler).insert(fuelRecord);
                    ((RoomDatabase) mapper.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) mapper.database).endTransaction();
                }
                return;
            }
            case 1: {
                DataHelper mapper = fuelRecordRepository.database.fuelRecordDao();
                ((RoomDatabase) mapper.database).assertNotSuspendingTransaction();
                ((RoomDatabase) mapper.database).beginTransaction();
                try {
                    // With a helper built by DataHelper(RoomDatabase, int) for a kind other than 6,
                    // store is the UPDATE adapter.
                    FuelRecordAdapter adapter = (FuelRecordAdapter) mapper.store;
                    // The statement goes back through release in the inner finally. So it is
                    // returned before endTransaction even when bind or executeUpdateDelete throws.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, fuelRecord);
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    ((RoomDatabase) mapper.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) mapper.database).endTransaction();
                }
                return;
            }
            default: {
                DataHelper dataHelper = fuelRecordRepository.database.fuelRecordDao();
                ((RoomDatabase) dataHelper.database).assertNotSuspendingTransaction();
                ((RoomDatabase) dataHelper.database).beginTransaction();
                try {
                    // Under the same construction, helper is the kind 0 adapter, so this branch
                    // runs DELETE FROM FuelRecord WHERE id = ? with the record's id.
                    FuelRecordAdapter adapter = (FuelRecordAdapter) dataHelper.helper;
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, fuelRecord);
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    ((RoomDatabase) dataHelper.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) dataHelper.database).endTransaction();
                }
                return;
            }
        }
    }

    /**
     * AsyncTask calls this on its worker thread. The parameters are ignored and the result is
     * always null, so the task reports no result.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voids = (Void[]) objArr;
        writeRecord();
        return null;
    }

    /**
     * Supplies the AppDatabase whose fuelRecordDao() serves every branch.
     */
    public final FuelRecordRepository repository;

    public final FuelRecord record;

    public final int kind;
}
