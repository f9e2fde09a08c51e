package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.IDataMgrObserver;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ActivateDataSetMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ErrorMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.NewDataSetMsg;
import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;

import java.io.File;

public interface IDataMgr extends IPkgMgrListener {
	/**
	 * Returns whether the manager has finished initialising.
	 */
	public boolean 		isInitialized();
	
	/**
	 * XXX: SESSION HAZARD note.  if the session has been disconnected this will be 0
	 * 
	 * @return the number of opened data sources
	 */
	public int 			dataSourceCount();

	/**
	 * @param pIndex
	 * @return the data source at pIndex
	 * @throw IndexOutOfBoundsException
	 */
	public ISpssDataSrc getDataSource(int pIndex) throws IndexOutOfBoundsException;

	/**
	 * @param pDsId
	 * @return ISpssDataSrc
	 */
	public ISpssDataSrc getDataSource(LocallyUniqueId pDsId);
	
	/**
	 * @param pDatasetName
	 */
	public ISpssDataSrc getDataSource (String pDatasetName);

	/**
	 * @return int how many data documents are open
	 */
	public int 			getDataDocumentCount();

	/**
	 * For windows navigation
	 * @param pIndex
	 * @return IDataDocument
	 */
	public IDataDocument getDataDocument(int pIndex);
	
	/**
	 * @return ORIGINATOR_ID 
	 */
	public ORIGINATOR_ID getId();
	
	
	/**
	 * Handles a CloseDataSet msg sent from the server
	 * @param pDsId
	 * @param pSaveDialog
	 * 
	 */
	public void destroyClientDataSet(LocallyUniqueId pDsId, boolean pSaveDialog);
	
	
	/**
	 * Opens the given data file and returns its document.
	 */
	public IDataDocument openDocument(File pFile);
	
	
	/**
	 * 
	 * Opens a document from the provided file.
	 * @param pFile File to open
	 * @param pProfileAbsoluteName String
	 * @param pReOpenOut boolean
	 * @return IDataDocument the opened document
	 */
	public IDataDocument openDocumentWithPassword(File pFile, String pProfileAbsoluteName, boolean pReOpenOut);		

	
	/**
	 * Build a new DataSrcProtocol.
	 * @param pMsg	//message with our specs
	 */
	public void openClientDataSet(NewDataSetMsg pMsg);
	
	/**
	 * Creates and activates the initial dataset that will persist until the user
	 * deletes it.  This is required when the session starts in dataFree mode.
	 */
	public void openDetachedDataSet();
	
	/**
	 * Sets the detached dataset.
	 * @param pDataset
	 */
	public void setDetachedDataset(ISpssDataSrc pDataset);

	/**
	 * Called when the server sends back a notice that the active dataset has been changed.
	 * @param pMsg
	 */
	public void activateClientDataSet(ActivateDataSetMsg pMsg);
	
	/**
	 * @return IDataDocument the data document with this id or null if not found.
	 */
	public IDataDocument findDataDocument(LocallyUniqueId pDsId);
	
	
	/**
	 * @return IDataDocument the data document with this name  or null if not found.
	 */ 
	public IDataDocument findDataDocument(String pDatasetName);

	
	/**
	 * @return LocallyUniqueId the active dataset id
	 */
	public LocallyUniqueId  getActiveDocumentId();
	
	/**
	 * Returns the id that the engine thinks is the active dataset.  This can be different
	 * from DataMgr.getActiveDocumentId()
	 * @return LocallyUniqueId
	 */
	public LocallyUniqueId getActiveBackendDocumentId();
	
	/**
	 * Handle the DataEditor Error notification.
	 * @param pMsg
	 */
	public void onError(ErrorMsg pMsg);
	
	/**
	 * Reports an error from the engine that may need a user response.
	 */
	public void onInteractiveError(ReportedErrorDataMsg pMsg);
	
	/**
	 * Sends the user's reply to an interactive error back.
	 */
	public void interactiveErrorResponse(ReportedErrorDataMsg pMsg);
	
	/**
	 * @return boolean true if we have an external non-local engine
	 */
	public boolean isServerRemote();
	
	/**
	 * @return  boolean true if the client is in data free mode.
	 */
	public boolean isDataFreeClient();
	
	/**
	 * Switches the client in or out of data free mode.
	 */
	public void setIsDataFreeClient(boolean pDataFree);
	
	/**
	 * Register an observer
	 * @param pObserver IDataMgrObserver
	 */
	public void registerObserver(IDataMgrObserver pObserver);

	/**
	 * Remove the observer
	 * @param pObserver IDataMgrObserver
	 */
	public void unregisterObserver(IDataMgrObserver pObserver); 
	
	/**
	 * Return the file name of the data file loaded on the backend
	 * 
	 * @return String
	 */
	public String getDataDocFileName();

	
}
