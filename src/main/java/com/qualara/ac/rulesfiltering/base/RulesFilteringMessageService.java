/*
 * Holds one process-wide message service for rule filtering. It starts with no underlying
 * MessageService until setMessageService supplies one, and filter sends its unknown-item warnings
 * through it.
 */
package com.qualara.ac.rulesfiltering.base;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.analyticframework.api.MessageService;

public class RulesFilteringMessageService extends ACMessageService {
	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	
    private static final RulesFilteringMessageService singletonMessageService = new RulesFilteringMessageService();

    public RulesFilteringMessageService() {
        super(null);
    }

    public static RulesFilteringMessageService getIntance() {
        return singletonMessageService;
    }

    public void setMessageService(MessageService messageService) {
    	// Replaces the inherited service on the shared instance, so the change affects every
    	// caller of getIntance.
    	this.messageService = messageService;
    }
}
