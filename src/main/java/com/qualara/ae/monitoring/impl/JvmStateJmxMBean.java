package com.qualara.ae.monitoring.impl;

import com.qualara.ae.monitoring.JvmState;

/**
 * JVM state JMX interface
 */
public interface JvmStateJmxMBean extends JvmState {
}
