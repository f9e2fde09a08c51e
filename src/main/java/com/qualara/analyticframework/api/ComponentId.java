/*
 * Identifies a component by the id of its module paired with its own component id.
 */
package com.qualara.analyticframework.api;

public interface ComponentId {
    
    String getModuleId();

    String getComponentId();
}
