package com.qualara.analyticframework.api.listeners;

/**
 * This listener is used for signalling the point when an execution will be 
 * cancelled.
 */
public interface CancelListener extends ExecutionListener
{
    /**
     * Invoked to indicate that the execution has been cancelled.
     */
    void onCancel();
}
