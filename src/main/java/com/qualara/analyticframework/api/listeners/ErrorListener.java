package com.qualara.analyticframework.api.listeners;

/**
 * This listener is used to signal all errors generated during execution.
 */
public interface ErrorListener
{
    /**
     * Invoked to receive an error.
     * @param error The generated error.  
     */
    void onError(Throwable error);
}
