/*
 * Holds one shared message service for the linear code, created when the class loads with a null
 * service and the flag true. setMessageService swaps in a new service and clears the singleton's
 * cached messages.
 */
package com.qualara.ac.linear.base;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.analyticframework.api.MessageService;

/**
 * MessageService for ALL Linear code.
 */
public class LinearMessageService extends ACMessageService {
    public String copyright(){		
        return "Copyright Example Corp. 2011";		
    }
    
    /**
     * Created eagerly; getIntance returns this same instance every time.
     */
    private final static LinearMessageService singletonMS = new LinearMessageService();
    
    private LinearMessageService () {
        super(null,true);
    }
    
    public static LinearMessageService getIntance() {
        return singletonMS;
    }
    
    /**
     * Set message service.
     * 
     * @param messageService the message service
     */
    public void setMessageService(MessageService messageService) {
        // The cached messages are cleared right after the service is replaced.
        this.messageService = messageService;
        
        //clear cached messages
        singletonMS.clearCachedMsgs();        
    }   
}
