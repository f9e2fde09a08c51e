package com.qualara.ae.monitoring.health;

/**
 * This class represents a service health.
 */
public interface ServiceHealth extends Iterable<ComponentHealth> {
    /**
     * @return Service name
     */
    String getName();
}
