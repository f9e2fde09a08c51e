package com.qualara.java_client.core.script.adaptor;

import java.util.Map;

/**
 * Defines the interface that the adaptor component of the 
 * scripting framework presents.
 * 
 */
public interface IAdaptor {
    
    /**
     * Initializes the adaptor. This will perform all actions necessary to the
     * adaptor being ready to go to work.
     * 
     * @param params the information required for the adaptor's initialization.
     *      This is a map in which a client can store objects to be
     *      accessed by adaptors that support this interface.  
     */
    public int initialize(Map<String, Object> params);
    
    /**
     * Shuts down the adaptor.
     */
    public void unInitialize();
    
    /**
     * Checks whether the adaptor has been initialized. After initialization,
     * this  method will return {@code true} until the adaptor has been
     * uninitialized.
     * 
     * @return {@code true} if the adaptor was initialized and not uninitialized
     */
    public boolean isInitialized();
    
}
