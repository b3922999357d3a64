package i2;

import androidx.work.Data;

/** Stand-in for WorkManager's obfuscated WorkProgress row: a work spec id and its progress. */
public final class g_2 {
    public final String workSpecId;
    public final Data progress;

    public g_2(String workSpecId, Data progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
