package i2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.fuel.DataHelper;

/** Stand-in for WorkManager's obfuscated WorkProgress deletes: kind 0 by work_spec_id, kind 1 all. */
public final class h_2 extends SharedSQLiteStatement {
    public final int kind;

    public h_2(DataHelper helper, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return this.kind == 0 ? "DELETE from WorkProgress where work_spec_id=?" : "DELETE FROM WorkProgress";
    }
}
