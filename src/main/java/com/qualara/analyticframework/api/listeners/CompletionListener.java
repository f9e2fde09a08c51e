package com.qualara.analyticframework.api.listeners;

/**
 * This listener is used for signalling the point when an execution will be 
 * completed.
 */
public interface CompletionListener extends ExecutionListener
{
    /**
     * Invoked to indicate that the execution has completed.
     */
    void onComplete();
}
