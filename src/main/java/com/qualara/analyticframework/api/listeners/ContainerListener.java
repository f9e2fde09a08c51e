package com.qualara.analyticframework.api.listeners;

import com.qualara.analyticframework.api.container.ReadableContainer;

/**
 * This listener is used for signalling the receipt of a container.
 */
public interface ContainerListener extends ExecutionListener
{
    /**
     * Invoked to receive a container.
     * @param moduleId The moduleId of the source component that output the 
     * container.  
     * @param componentId The componentId of the source component that output 
     * the container.  
     * @param container The returned container.
     */
    void onContainer(String moduleId, String componentId, ReadableContainer container);
}
