/*
 * Looks up an analytic component by module id and component id, lists the deployed components, and
 * can be asked to refresh.
 */
package com.qualara.analyticframework.api;

import com.qualara.analyticframework.componentapi.AnalyticComponent;

public interface ComponentProvider {
    
    AnalyticComponent getComponent(String moduleId, String componentId);
    
    Iterable<AnalyticComponent> getDeployedComponents();
    
    void refresh();
}
