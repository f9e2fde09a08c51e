package com.qualara.ac.output.base;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * Store the warning message in process
 */
public interface MessagePool {
	
	/**
	 * Put original warning message info
	 * @param message warning message content
	 */
	public void put(String message);
	
	/**
	 * Put parameterized warning message info
	 * @param messageId id of original warning message
	 * @param args parameters in original message
	 */	
	public void put(LocMsgId messageId, Object... args);
	
	/**
	 * Generate warning message content as a String
	 * @return a String containing all warning information
	 */	
	public String generateMessage();

}
