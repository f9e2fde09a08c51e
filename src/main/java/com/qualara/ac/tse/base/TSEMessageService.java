/*
 * Shares one message service across the time series code. The single instance is created eagerly
 * and reached through getIntance, and the private constructor prevents any other instance.
 */
package com.qualara.ac.tse.base;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.analyticframework.api.MessageService;

/**
 * MessageService for ALL Time Series Exploration code.
 */
public class TSEMessageService extends ACMessageService {
    public String copyright(){
        return "Copyright Example Corp. 2011";
    }

    private final static TSEMessageService singletonMS = new TSEMessageService();

    private TSEMessageService () {
        super(null,true);
    }

    public static TSEMessageService getIntance() {
        return singletonMS;
    }

    /**
     * Set message service.
     *
     * @param messageService the message service
     */
    public void setMessageService(MessageService messageService) {
        // Swaps in the underlying service that later message lookups use.
        this.messageService = messageService;

        // Cached messages from the previous service are dropped, so later lookups go through the
        // new one.
        singletonMS.clearCachedMsgs();
    }
}
