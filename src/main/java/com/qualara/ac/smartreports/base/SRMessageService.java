package com.qualara.ac.smartreports.base;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.analyticframework.api.MessageService;

/**
 * <p>
 * The singleton pattern is used to make sure only one instance 
 * of SRMessageService to be generated in the program. 
 * There is only one getIntance() method to access it.
 *</p>
 * <br/> 
 */
public class SRMessageService extends ACMessageService
{
    
	public String copyright(){
    	return "Copyright Example Vendor 2011";
    }
	
    /**
     * The instance is created eagerly when the class loads, and the super constructor receives a
     * null service until setMessageService is called.
     */
    private final static SRMessageService singletonMessageService = new SRMessageService();

    private SRMessageService(){
    	super(null);
    }
    
    public static SRMessageService getIntance(){
    	 return singletonMessageService;
    }
   
    /**
     * This replaces the service for every user of the shared instance.
     */
    public void setMessageService(MessageService messageService){
    	this.messageService = messageService;
    }
    
}
