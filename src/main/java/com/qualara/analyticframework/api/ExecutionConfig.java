/*
 * Supplies execution settings: application info, a temp location, the push queue capacity, and the
 * component and director providers.
 */
package com.qualara.analyticframework.api;

public interface ExecutionConfig {
    ApplicationInfo getApplicationInfo();

    String getTempLocation();

    int getPushQueueCapacity();

    ComponentProvider getComponentProvider();

    DirectorProvider getDirectorProvider();
}
