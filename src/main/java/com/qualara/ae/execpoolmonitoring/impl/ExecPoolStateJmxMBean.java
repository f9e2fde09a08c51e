package com.qualara.ae.execpoolmonitoring.impl;

/**
 * JMX management interface of the execution pool state: the pool statistics as read-only
 * attributes.
 */
public interface ExecPoolStateJmxMBean extends ExecPoolState {
}
