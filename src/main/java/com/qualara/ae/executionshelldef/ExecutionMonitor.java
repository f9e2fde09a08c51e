package com.qualara.ae.executionshelldef;

import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Monitor object passed to the execution shell for it to signal back to
 * the client.
 */
public interface ExecutionMonitor
{
    public void onSuccess(ExecutionResults results);
    
    public void onError(LocException e);
        
    public void onProgress(ExecutionProgress pro);
    
    /**
     * Gives the client the execution details before anything else is reported.
     */
    public void onInit(ExecutionInfo info);
    
    public void onStart();

    public void onDataModel(DataModel dm);

    public void onMessage(LocMsg m);

    public void onCancel();

    /**
     * Passes the state under the given key so the client can store it and resume later.
     */
    public void onResumeState(String atp, ResumeWritable resumable);

    public void onRelease();
}
