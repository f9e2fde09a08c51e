package com.qualara.ae.executionshelldef;

import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.i18n.LocMsg;

/**
 * This interface is part of the execution shell contract, and notifies
 * about various events.
 */
public interface ExecutionTracker {
    /**
     * Receives the results once execution finishes; the other methods report events seen while it
     * runs.
     */
    void notifyCompleted(ExecutionResults result);
    void notifyDataModel(DataModel dm);
    void notifyProgress(ExecutionProgress progress);
    void notifyMessage(LocMsg msg);
    void notifyTempPath(String tempDir);
    void notifyResumeState(String key, ResumeWritable resumableObject);
    void notifyStart();
}
