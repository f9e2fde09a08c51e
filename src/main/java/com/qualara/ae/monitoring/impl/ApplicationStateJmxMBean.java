package com.qualara.ae.monitoring.impl;

import com.qualara.ae.monitoring.ApplicationState;

/**
 * An application state JMX interface
 */
public interface ApplicationStateJmxMBean extends ApplicationState {
}
