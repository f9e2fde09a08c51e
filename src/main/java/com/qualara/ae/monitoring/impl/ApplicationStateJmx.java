/*
 * Holds the application counters and a start time that Monitoring updates through the inc and dec
 * methods. Because the MBean interface declares only the getters, JMX clients see read-only
 * attributes; the inc, dec and set methods are reachable only from Java code. Uptime is derived on
 * each read rather than stored, so it keeps advancing without any updates.
 */
package com.qualara.ae.monitoring.impl;

/**
 * Application state JMX interface implementation
 */
public class ApplicationStateJmx implements ApplicationStateJmxMBean {
    /**
     * Counters are volatile so JMX reader threads see the latest value written by the
     * event-handling thread.
     */
    private volatile int failedExecutionsCount;
    private volatile int failedLoginsCount;
    private volatile int activeSessionsCount;
    private volatile int activeExecutionsCount;
    
    /**
     * Captured once, when the object is constructed.
     */
    private volatile long systemStartTime = System.currentTimeMillis();

    public int getFailedExecutionsCount() {
        return failedExecutionsCount;
    }
    public void incFailedExecutionsCount() {
        failedExecutionsCount++;
    }

    public void incFailedLoginsCount() {
        failedLoginsCount++;
    }

    public void incActiveSessionsCount() {
        activeSessionsCount++;
    }
    public void decActiveSessionsCount() {
        activeSessionsCount--;
    }

    public void incActiveExecutionsCount() {
        activeExecutionsCount++;
    }
    public void decActiveExecutionsCount() {
        activeExecutionsCount--;
    }


    
    public void setFailedExecutionsCount(int failedExecutionsCount) {
        this.failedExecutionsCount = failedExecutionsCount;
    }

    public int getFailedLoginsCount() {
        return failedLoginsCount;
    }

    public void setFailedLoginsCount(int failedLoginsCount) {
        this.failedLoginsCount = failedLoginsCount;
    }

    public int getActiveSessionsCount() {
        return activeSessionsCount;
    }

    public void setActiveSessionsCount(int activeSessionsCount) {
        this.activeSessionsCount = activeSessionsCount;
    }

    public int getActiveExecutionsCount() {
        return activeExecutionsCount;
    }

    public void setActiveExecutionsCount(int activeExecutionsCount) {
        this.activeExecutionsCount = activeExecutionsCount;
    }

    public long getSystemUpTime() {
        // Milliseconds since construction divided by 1000 with truncation, so 2999 ms reports 2
        // seconds.
        return (System.currentTimeMillis() - systemStartTime) / 1000;
    }


}
