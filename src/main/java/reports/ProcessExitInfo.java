/*
 * Immutable value of one ended process: its pid and name, reason code, importance, pss and rss
 * memory sizes and timestamp, plus an optional trace and buildIds list. The constructor keeps the
 * given list itself, so later changes to that list show through.
 */
package reports;

import java.util.List;

/** Why and when a process ended; trace and buildIds are optional. */
public final class ProcessExitInfo {
    public final Integer pid;
    public final String processName;
    public final Integer reasonCode;
    public final Integer importance;
    public final Long pss;
    public final Long rss;
    public final Long timestamp;
    public final String trace;
    public final List buildIds;

    public ProcessExitInfo(Integer pid, String processName, Integer reasonCode, Integer importance, Long pss,
            Long rss, Long timestamp, String trace, List buildIds) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.trace = trace;
        this.buildIds = buildIds;
    }
}
