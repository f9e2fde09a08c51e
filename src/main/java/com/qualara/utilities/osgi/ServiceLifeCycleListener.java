package com.qualara.utilities.osgi;

/** Told when a service that something waits for becomes active, goes away or does not come in time. */
public interface ServiceLifeCycleListener {

    void serviceActivated(OSGiServiceWrapper service);

    void serviceDeactivated();

    /**
     * Called when the service has not come within the wait.
     */
    void serviceActivationTimeout();
}
