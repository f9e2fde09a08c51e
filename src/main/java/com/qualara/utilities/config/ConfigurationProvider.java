package com.qualara.utilities.config;

import java.util.Properties;

import com.qualara.utilities.osgi.ServiceLifeCycleListener;

/**
 * Supplies configuration properties of a named kind (for example a cluster's settings) from a
 * configuration service, which may come and go.
 */
public interface ConfigurationProvider {

    /** Starts waiting for the configuration service; the listener hears when it is active or gone. */
    void initialize(ServiceLifeCycleListener listener);

    Properties getConfigurationProperties(String name);
}
