package com.qualara.java_client.ui.controls;

import java.util.Vector;

public interface IUpDownListListener {
	
	/**
	 * Specifies the way listener results need 
	 * to be handled within the client class.
	 * 
	 * @param updn
	 * @param content
	 */
	void listItemChanged(UpDownListWidget.ListChangeType updn, Vector<Object> content);
}
