package com.qualara.ae.managedwork;

/**
 * This interface defines the methods required by a 
 * Job Manager object. The job manager is started, 
 * stopped and called back using the methods 
 * defined by this interface.
 */
public interface ManagedWork
{
    /**
     * This method is called when job manager begins processing.
     */
    public void jobBegin(JobInitialState jobInitialState);
    
    /**
     * This method is called when the managed work process is ending.
     */
    public void jobEnd();
    
}
