package com.qualara.ae.monitoring;

/**
 * Represents a logical application state for JMX monitoring
 */
public interface ApplicationState {
    int getFailedLoginsCount();
    int getFailedExecutionsCount();
    int getActiveSessionsCount();
    int getActiveExecutionsCount();
    /**
     * Seconds elapsed since the implementing object was created, not since the JVM started.
     */
    long getSystemUpTime();
}
