package com.qualara.ae.monitoring.health;

/**
 * This interface contains information about health of a component of a service
 */
public interface ComponentHealth {
    /**
     * Component key taken from the MBean object name.
     */
    String getName();
    boolean isAvailable();
    /**
     * Null when the component is available.
     */
    String getError();
}
