package com.qualara.java_client.ui.controls;

/**
 * Specify listener object for response.
 * 
 */
public interface IACRListener {
	
	/**
	 * Called when the list changes.
	 * 
	 * @param e
	 */
	void listChanged(ACREvent e);

}
