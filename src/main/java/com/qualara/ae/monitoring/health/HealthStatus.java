package com.qualara.ae.monitoring.health;

/**
 * Interface implemented by the classes whose availability should be monitored.
 */
public interface HealthStatus {
    /**
     * Returns availability status
     *
     * @return {@code true} if the component is available.
     */
    boolean isAvailable();

    /**
     * Reports component error text (if it is unavailable)
     *
     * @param locale - target locale. May be taken into account, though not obligatory
     * @return the error text
     */
    String reportError(String locale);
}
