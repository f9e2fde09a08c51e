package com.qualara.java_client.ui.controls;

/**
 * Specify listener object for response.
 * 
 */
public interface IBasicACRListener {
	
	/**
	 * Called when an ACR event occurs.
	 * 
	 * @param event
	 */
	void acrEventOccured(BasicACREvent event);

}
