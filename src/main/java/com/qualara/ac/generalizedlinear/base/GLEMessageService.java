/*
 * Keeps a single message service for the generalized linear code, reached through getIntance;
 * setMessageService swaps the wrapped framework service in place and then calls clearCachedMsgs.
 */
package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.analyticframework.api.MessageService;

/**
 * MessageService for ALL Generalized Linear code.
 */
public class GLEMessageService extends ACMessageService {
    public String copyright(){
        return "Copyright Example Corp. 2011";
    }

    private final static GLEMessageService singletonMS = new GLEMessageService();

    private GLEMessageService () {
        super(null,true);
    }

    public static GLEMessageService getIntance() {
        return singletonMS;
    }

    /**
     * Set message service.
     *
     * @param messageService the message service
     */
    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;

        // The constructor is private, so singletonMS is the only instance and is the same object
        // as this.
        singletonMS.clearCachedMsgs();
    }
}
