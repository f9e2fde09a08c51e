/*
 * Accepts one message for delivery; how it is delivered is left to implementations.
 */
package com.qualara.analyticframework.api;

public interface MessageService {
    
    void sendMessage( Message message );
}
