package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.IHierarchyDocumentListener;

/**
 * Listener interface for output document
 *
 */
public interface IOutputListener extends IHierarchyDocumentListener {
	
	/**
	 * Notification that output is configured or reconfigured
	 */
	public void notifyOutput();
	
	/**
	 * New Output Document is created
	 * @param theDocument	newly created document
	 * @param setTitle	true if title is to be set on this document
	 */
	public void notifyNewOutputDocument(IOutputDocument theDocument, boolean setTitle);
	
	/**
	 * New Output Document created and ofther doc closed
	 * @param theDocument	newly created document
	 * @param oldDocName	other closed doc
	 * @param setTitle	true if new title is to be set on this doc
	 */
	public void notifyNewOutputDocument(IOutputDocument theDocument, String oldDocName, boolean setTitle);
	
	/**
	 * A new output document created by opening a document
	 * @param theDocument	document to add
	 * @param setTitle	true if title is to be set on this document
	 */
	public void notifyOpenOutputDocument(IOutputDocument theDocument, boolean setTitle);
	
	/**
	 * A new output document created by opening a document and closing an item doc
	 * @param theDocument	document to add
	 * @param oldDocName	other closed doc name
	 * @param setTitle	true if title is to be set on this document
	 */
	public void notifyOpenOutputDocument(IOutputDocument theDocument, String oldDocName, boolean setTitle);
	
	/**
	 * Notify of case count events
	 * @param caseCount	case count
	 * @param started	true if event has started
	 * @param exited	true if event is complete
	 */
	public void notifyCaseCountEvent(String caseCount, boolean started, boolean exited);
	
	/**
	 * Notification of status mesage events 
	 * @param timeElapsed	time elapsed
	 * @param timeRemaining	time remaining
	 * @param complete	process id if complete
	 * @param idString	id of process
	 * @param applName	name of application process
	 * @param statusMsg	status message
	 */
	public void notifyStatusMsgEvent(double timeElapsed, double timeRemaining, int complete, String idString, String applName, String statusMsg);
	
	/**
	 * Process user alert notification
	 * @param alertString	alert string
	 * @param stopCalled	true is stop is called
	 * @param stopSignaled	true id stop is signaled
	 * @return true if user alert processes correctly
	 */
	public boolean processUserAlert(String alertString, boolean stopCalled, boolean stopSignaled);
}
