package app.fuel;

import android.os.AsyncTask;

import m1.v_2;

import q1.h_2;

public final class AsyncWriteTask extends AsyncTask {

    /**
     * Kind 0 passes the record to handler's A, kind 1 uses the store adapter, and any other kind
     * uses the helper adapter.
     */
    public AsyncWriteTask(FuelRecordRepository fuelRecordRepository, FuelRecord fuelRecord, int i) {
        this.kind = i;
        this.repository = fuelRecordRepository;
        this.record = fuelRecord;
    }

    public final void writeRecord() {
        FuelRecord fuelRecord = this.record;
        FuelRecordRepository fuelRecordRepository = this.repository;
        switch (this.kind) {
            case 0: {
                // Every branch calls b and then c before the write. m runs only when the write
                // succeeds, and j always runs.
                DataHelper mapper = fuelRecordRepository.database.o();
                ((v_2) mapper.database).b();
                ((v_2) mapper.database).c();
                try {
                    ((m1.d_2) mapper.handler).A(fuelRecord);
                    ((v_2) mapper.database).m();
                } finally {
                    ((v_2) mapper.database).j();
                }
                return;
            }
            case 1: {
                DataHelper mapper = fuelRecordRepository.database.o();
                ((v_2) mapper.database).b();
                ((v_2) mapper.database).c();
                try {
                    // With a helper built by DataHelper(v_2, int) for a kind other than 6, store
                    // is the UPDATE adapter.
                    m1.d_2 adapter = (m1.d_2) mapper.store;
                    h_2 statement = adapter.c();
                    try {
                        adapter.z(statement, fuelRecord);
                        statement.h();
                    } finally {
                        adapter.p(statement);
                    }
                    ((v_2) mapper.database).m();
                } finally {
                    ((v_2) mapper.database).j();
                }
                return;
            }
            default: {
                DataHelper dataHelper = fuelRecordRepository.database.o();
                ((v_2) dataHelper.database).b();
                ((v_2) dataHelper.database).c();
                try {
                    // With a helper built the same way, helper is the DELETE adapter, so only the
                    // record's id is bound.
                    m1.d_2 adapter = (m1.d_2) dataHelper.helper;
                    h_2 statement = adapter.c();
                    try {
                        adapter.z(statement, fuelRecord);
                        statement.h();
                    } finally {
                        adapter.p(statement);
                    }
                    ((v_2) dataHelper.database).m();
                } finally {
                    ((v_2) dataHelper.database).j();
                }
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voids = (Void[]) objArr;
        writeRecord();
        return null;
    }

    public final FuelRecordRepository repository;

    public final FuelRecord record;

    public final int kind;
}
