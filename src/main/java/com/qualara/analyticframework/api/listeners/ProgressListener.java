package com.qualara.analyticframework.api.listeners;

/**
 * This listener is used for signalling the percentage progress of an 
 * execution.  This listener is used to indicate what percent of the work is 
 * done.  
 */
public interface ProgressListener extends ExecutionListener
{
    /**
     * Invoked to indicate the percent completion for a director.
     * @param progress This is the percent completion of the execution.  
     */
    void onProgress(float progress);
}
