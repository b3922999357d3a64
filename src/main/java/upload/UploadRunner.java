/*
 * Bundles the nine collaborators an upload needs into one holder. The constructor stores each
 * argument in a public final field, and the class has no behaviour of its own, so callers read the
 * fields directly. No argument is checked, so a null passed in stays null in its field.
 */
package upload;

import android.content.Context;

import actions.ActionHandler;
import execution.ExecutionListener;
import requests.NetworkExecutor;
import requests.RequestExecutor;
import time.TimeSource;

import java.util.concurrent.Executor;

/** Uploads stored payloads with the collaborators given. */
public final class UploadRunner {
    public final Context context;
    public final ExecutionListener executionListener;
    public final RequestExecutor requestExecutor;
    public final PayloadStore payloadStore;
    public final Executor executor;
    public final ActionHandler actionHandler;
    /**
     * batteryState and networkState share the TimeSource type, so only their argument position
     * tells them apart, and swapping the two still compiles.
     */
    public final TimeSource batteryState;
    public final TimeSource networkState;
    public final NetworkExecutor networkExecutor;

    /**
     * Arguments come in field order. StatisticsCalculator.get fills them from nine sources in this
     * same order: the first source gives the context and the fifth gives the executor.
     */
    public UploadRunner(Context context, ExecutionListener executionListener, RequestExecutor requestExecutor,
            PayloadStore payloadStore, Executor executor, ActionHandler actionHandler, TimeSource batteryState,
            TimeSource networkState, NetworkExecutor networkExecutor) {
        this.context = context;
        this.executionListener = executionListener;
        this.requestExecutor = requestExecutor;
        this.payloadStore = payloadStore;
        this.executor = executor;
        this.actionHandler = actionHandler;
        this.batteryState = batteryState;
        this.networkState = networkState;
        this.networkExecutor = networkExecutor;
    }
}
