package com.qualara.analyticframework.directorapi.plans.mixins;

import java.util.Properties;

/**
 * Gives a component a way to see the job properties
 */
public interface JobAware {
    /**
     * Receives the job properties for the component to read.
     */
    void setProperties(Properties properties);
}
