/*
 * Mutable holder for everything one run of a work item uses: the worker and its context, the work
 * id, the schedulers and configuration, the database with its spec, dependency and tag DAOs, and
 * the futures that carry the outcome. Nothing here sets the fields, so a caller must fill them
 * before a run reads them.
 */
package app.stats;

import android.content.Context;

import androidx.activity.result.d_2;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkTagDao;

import foreground.ForegroundHandler;
import futures.ResultFuture;
import tasks.TaskRunner;
import work.FailureResult;
import work.WorkConfig;

import java.util.List;

/** What a run of one work item needs. */
public final class WorkRunner {
    public FailureResult result;
    public ResultFuture future;
    public Object workerFuture;
    public Context context;
    public TaskRunner taskRunner;
    public ForegroundHandler foregroundHandler;
    public String workId;
    public List schedulers;
    public d_2 runtimeExtras;
    public ListenableWorker worker;
    public WorkConfig configuration;
    public WorkDatabase database;
    public WorkSpecDao specDao;
    public DependencyDao dependencyDao;
    public WorkTagDao tagDao;
}
