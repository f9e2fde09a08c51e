package com.qualara.ae.orchestrator.engine;

import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionMonitor;
import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionResults;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Monitor of an execution run on behalf of a shell: reports progress, messages, data models,
 * resume state and the results to the shell's tracker. An error is kept (getError) for the shell,
 * since a tracker takes none.
 */
public class ExecutionMonitorBase implements ExecutionMonitor {

    private final ExecutionTracker tracker;
    /**
     * Volatile so that a value set on the execution's thread is seen by the shell reading it from
     * another thread.
     */
    private volatile LocException error;
    private volatile boolean canceled;

    public ExecutionMonitorBase(ExecutionTracker tracker) {
        this.tracker = tracker;
    }

    public ExecutionTracker getTracker() {
        return tracker;
    }

    /** @return the error the execution ended with, or null */
    public LocException getError() {
        return error;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void onSuccess(ExecutionResults results) {
        tracker.notifyCompleted(results);
    }

    @Override
    public void onError(LocException e) {
        // The error is only kept, never sent to the tracker, and no completion is reported for it.
        // The shell has to check getError.
        error = e;
    }

    @Override
    public void onProgress(ExecutionProgress pro) {
        tracker.notifyProgress(pro);
    }

    @Override
    public void onInit(ExecutionInfo info) {
    }

    @Override
    public void onStart() {
        tracker.notifyStart();
    }

    @Override
    public void onDataModel(DataModel dm) {
        tracker.notifyDataModel(dm);
    }

    @Override
    public void onMessage(LocMsg m) {
        tracker.notifyMessage(m);
    }

    @Override
    public void onCancel() {
        // Cancellation is only flagged; the tracker is not told.
        canceled = true;
    }

    @Override
    public void onResumeState(String atp, ResumeWritable resumable) {
        tracker.notifyResumeState(atp, resumable);
    }

    @Override
    public void onRelease() {
    }
}
