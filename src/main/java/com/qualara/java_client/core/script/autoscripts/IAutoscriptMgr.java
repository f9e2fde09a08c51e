package com.qualara.java_client.core.script.autoscripts;

/**
 * Runs the autoscripts that are registered for an event (one at a time, on its own thread).
 */
public interface IAutoscriptMgr {

    /**
     * Runs the scripts for the event one at a time, on the manager's own thread.
     */
    void handleAutoscriptEvent(IAutoscriptEvent eventData);

    /**
     * Name of the single thread the autoscripts run on.
     */
    String getAutoscriptExecutorThreadName();

}
