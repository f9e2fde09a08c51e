package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.SpssWindowStates;

/**
 * Callbacks come from the document; after notifyCloseDocument the listener is removed and hears
 * nothing more.
 */
public interface IDataDocListener {
	
	/**
	 * Notifies that the document was saved to pPath.
	 */
	public void notifySaveDocument(String pPath);

	/**
	 * Notifies any dependents that this document has closed.
	 */
	public void notifyCloseDocument();
	
	/**
	 * @param pDatasetName
	 */
	public void notifyDatasetNameChange(String pDatasetName);
	
	/**
	 * @param pState
	 */
	public void notifyWindowStateChange(SpssWindowStates pState);
	

}
