package com.qualara.analyticframework.api.listeners;

import com.qualara.analyticframework.api.Message;

/**
 * This listener is used for signalling the receipt of a message.
 */
public interface MessageListener extends ExecutionListener
{
    /**
     * Invoked to receive a message.
     * @param moduleId The moduleId of the source component that output the 
     * message.  
     * @param componentId The componentId of the source component that output 
     * the message.  
     * @param message The returned message.
     */
    void onMessage(String moduleId, String componentId, Message message);
}
