package com.qualara.java_client.core.script.cps.spssclient;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.IDataDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.SpssList;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItem;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssMenuItemImpl;

import java.io.File;
import java.util.ResourceBundle;

/****
 * This class is the implementation of the SpssDataDoc interface. SpssDataDoc adds SPSS Client Scripting 
 * dataset specific functionality to the base SpssDoc class, which defines more generic document
 * behavior common to output, syntax and data documents. 
 * 
 */
public class SpssDataDocImpl extends ScriptObject implements SpssDataDoc {

	/**
	 * Error texts for every wrapper in this file, nested lists included, come from this one
	 * bundle, loaded once in the client locale.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
	
	// data document that this wrapper object represents 
	private IDataDocument mDataDocument = null;
		
	/****
	 * Constructor 
	 * 
	 * @param theDataDoc  data document object that this class represents 
	 */
	public SpssDataDocImpl(IDataDocument theDataDoc) {
		// Assertions are often disabled at run time, so a null document is not rejected here and
		// would only fail later, inside each method's catch.
		assert (theDataDoc != null);
		mDataDocument = theDataDoc;
	}

	/****
	 * Returns a string representing the full path of where the document is saved on the file system 
	 * @return
	 * @throws CPSException
	 * @see SpssDoc#GetDocumentPath()
	 */
	@Override
	public String GetDocumentPath() throws CPSException
	{	
		// A document that has never been saved has no file spec; scripts get an empty string
		// rather than null.
		String fullSpec = "";
		
		try
		{
			File fileSpec = mDataDocument.getFileSpec();
			if ( fileSpec == null )
			{
				return fullSpec;
			}
			
			fullSpec = fileSpec.getAbsolutePath();
		}	
		catch ( Throwable e)
		{
			// If the error handler returns instead of throwing, the caller still gets the empty
			// string.
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}

		return fullSpec;
	}
	
	/****
	 * Saves the document to a file path. Data document must match the document type of
	 * this document 
	 * @param fileNamePath  full pathname where the document will be saved 
	 * @throws CPSException
	 * @see SpssDoc#SaveAs(String)
	 */
	@Override
	public void SaveAs(String fileNamePath) throws CPSException
	{
		try
		{
			// Saving acts on the active dataset, so a dataset that is not active is made active
			// for the save and then switched back.
			if(this.IsActiveDataDoc())
			{
				mDataDocument.saveDocument(new File(fileNamePath), false);
			}
			else
			{
				// The previous active id is taken before switching, because afterwards the data
				// manager reports this document as active.
				LocallyUniqueId oldActiveDatasetId = DataMgr.getDataMgr().getActiveDocumentId();
				this.SetAsActiveDataDoc();
				mDataDocument.saveDocument(new File(fileNamePath), false);
				// Switching back runs only when the save returned normally; if the save throws,
				// this dataset stays active.
				setActiveDataDoc(DataMgr.getDataMgr().findDataDocument(oldActiveDatasetId));
			}
		}
		catch ( Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}			
	}

	/****
	 * Tests if the data document has been modified since it was last saved 
	 * @return  true if data document has been modified
	 * @throws CPSException
	 * @see SpssDoc#IsModified()
	 */
	@Override
	public boolean IsModified() throws CPSException
	{
		try
		{
			return mDataDocument.getModifiedFlag();
		}
		catch ( Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		
		return false;	
	}

	/****
	 * Marks the data document as modified or not modified 
	 * @param modFlag  true to mark document as modified
	 * @throws CPSException
	 * @see SpssDoc#SetModified(boolean)
	 */
	@Override
	public void SetModified(boolean modFlag) throws CPSException
	{
		try
		{
			mDataDocument.setModifiedFlag(modFlag);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}				
	}

	/****
	 * Returns the number of columns (variables) in the data document 
	 * @return  number of variables in the data document 
	 * @throws CPSException
	 * @see SpssDataDoc#GetVariableCount()
	 */
	@Override
	public int GetVariableCount() throws CPSException
	{
		try
		{
			return mDataDocument.columnCount();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		
		return 0;		
	}

	/****
	 * Returns the number of rows (cases) in the data document 
	 * @return  number of cases in the data document
	 * @throws CPSException
	 * @see SpssDataDoc#GetCaseCount()
	 */
	@Override
	public int GetCaseCount() throws CPSException
	{
		try
		{
			// Row counts wider than an int are narrowed by this cast, so very large datasets can
			// report a wrong or negative count.
			return (int) mDataDocument.rowCount();
		}	
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		
		return 0;		
	}

	/****
	 * Closes this data document 
	 * @throws CPSException
	 * @see SpssDataDoc#CloseDocument()
	 */
	@Override
	public void CloseDocument() throws CPSException
	{
		try
		{
			// closing the last dataset requires special handling 
			if(isLastDataDoc())
			{	
				// close only the last dataset 
				try
				{
					// default the handling of the save prompt to disregard save 
					ScriptingUtil.disregardSave();
					
					// close all output and syntax windows 
					ScriptingUtil.closeAllNonDataDocuments();
					AppMgr.getAppMgr().registerUIErrorHandler(false);
					
					// closing the last dataset should also close the session
					if(ComponentState.getProcessorBusy() == false) 
					{
					   	// The session close runs on its own thread, so this call returns without
					   	// waiting for the close to finish.
					   	final Runnable callCloseSessionDialog = new Runnable()
					    {
					        public void run()
					        {
					        	AppMgr.getAppMgr().closeSessionData(false);
					        }
					    };					
						
						Thread t = new Thread(callCloseSessionDialog);
						t.start();
					}
					// Returning here skips the closeDocument call below, which applies only when
					// other datasets stay open.
					return;
				}		
				catch (Throwable e)
				{
					CPSExceptionUtil.handleGenericSpssClientError(e);
					return;
				}	
				
			}
			else
			{
				// other datasets are open; closing this one requires a ui agent 
				IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) this.mDataDocument.getUIAgent();
				// Without a ui agent the document is not closed, and the script gets an
				// unplugged-agent error.
				if(dataUIAgent == null)
				{
					int iError = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
					String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());			
					throw new CPSException(iError, sError);					
				}					
			}
			DataMgr.getDataMgr().closeDocument(mDataDocument);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
	}

	/***
	 * Test whether this is the last open dataset in the application 
	 * @return   true if this is the last open dataset 
	 * @throws CPSException
	 */
	private boolean isLastDataDoc() throws CPSException
	{
		// A count of zero also counts as last, so closing when no dataset is listed takes the
		// session-close path.
		int datasetCount = SpssClient.GetDataDocuments().Size();
		
		if ( datasetCount > 1 )
		{
			return false;
		}
		
		return true;		
	}
	
	/*** 
	 * Sets the dataset name for this data document. 
	 * @param datasetname  new dataset name
	 * @throws CPSException
	 * @see SpssDataDoc#SetDatasetName(String)
	 */
	@Override
	public void SetDatasetName(String datasetname) throws CPSException
	{
		try
		{
			// 1 means the name is valid
			if(DatasetNameValidator.validateDatasetName(datasetname, null) != 1)
			{
				int iError = CPSErrorCodes.ERR_CPS_InvalidDatasetName.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidDatasetName.toString());			
				throw new CPSException(iError, sError);						
			}
			
			// if this dataset is not the active dataset, make it the active dataset while renaming 
			if(this.IsActiveDataDoc())
			{
				// The name is joined straight into the syntax command, so it must already be a
				// valid dataset name; the check above makes sure of that.
				SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("DATASET NAME " + datasetname + ".");
			}
			else
			{
				// As in SaveAs, the old active id is saved first so the active dataset can be
				// restored after the rename.
				LocallyUniqueId oldActiveDatasetId = DataMgr.getDataMgr().getActiveDocumentId();
				this.SetAsActiveDataDoc();
				SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("DATASET NAME " + datasetname + ".");
				// Restoring is done by name lookup through the old id, which is still the same
				// dataset after this one is renamed.
				setActiveDataDoc(DataMgr.getDataMgr().findDataDocument(oldActiveDatasetId));
			}			
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}					
	}

	/****
	 * Returns the dataset name for this data document 
	 * @return name for this dataset 
	 * @throws CPSException
	 * @see SpssDataDoc#GetDatasetName()
	 */
	@Override
	public String GetDatasetName() throws CPSException
	{
		try
		{
			return mDataDocument.getDatasetName();
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
		
		return "";
	}

	/****
	 * Returns a  SpssDataUI object. This is a UI interface for a data document 
	 * @return  SpssDataUI object associated with the SPSSDataDoc
	 * @throws CPSException
	 * @see SpssDataDoc#GetDataUI()
	 */
	@Override
	public SpssDataUI GetDataUI() throws CPSException
	{
		try
		{
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) this.mDataDocument.getUIAgent();
			if(dataUIAgent == null)
			{
				int iError = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());			
				throw new CPSException(iError, sError);					
			}	
			
			return new SpssDataUIImpl(dataUIAgent);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
		
		// Null is reached only when the error handler returns without throwing.
		return null;
	}

	/****
	 * Makes this data document the active document
	 * @throws CPSException
	 * @see SpssDataDoc#SetAsActiveDataDoc()
	 */
	@Override
	public void SetAsActiveDataDoc() throws CPSException
	{
		setActiveDataDoc(mDataDocument);
	}
	
	// Implementation of SetAsActiveDataDoc
	private void setActiveDataDoc(IDataDocument theDataDoc) throws CPSException
	{
		try
		{
			// The ui agent check comes before activation, so a dataset with no window cannot be
			// made active.
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) theDataDoc.getUIAgent();
			if(dataUIAgent == null)
			{
				int iError = CPSErrorCodes.ERR_CPS_UIAgentUnpluged.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_UIAgentUnpluged.toString());			
				throw new CPSException(iError, sError);					
			}	
			// make the active dataset on the frontend
			SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax("DATASET ACTIVE " + theDataDoc.getDatasetName() + "."); 
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
	}

	/****
	 * Tests whether this data document is the active data document in the system.
	 * There must be an active data document at all times while a dataset is opened
	 * @return true if this is the active data document
	 * @throws CPSException
	 * @see SpssDataDoc#IsActiveDataDoc()
	 */
	@Override
	public boolean IsActiveDataDoc() throws CPSException
	{
		try
		{
			LocallyUniqueId thisDatasetId = mDataDocument.getDataSrc().getDataSetId();
			LocallyUniqueId activeDatasetId = DataMgr.getDataMgr().getActiveDocumentId();
			// Comparison is by dataset id, not by wrapper object, so separate wrappers for one
			// dataset agree.
			if(!thisDatasetId.equals(activeDatasetId))
			{
				return false;
			}
			return true;
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
		
		return false;
	}

	/***
	 * States whether the user will be prompted to save the data when the last unsaved change to a dataset 
	 * has been made, such as when the app is closed or the session data is released 
	 * @return  true if the data will be prompted to save
	 * @throws CPSException
	 * @see IDataDocument#getPromptToSaveFlag()
	 */
	@Override
	public boolean IsPromptToSave() throws CPSException
	{
		try {
			return mDataDocument.getPromptToSaveFlag();
		} catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		// On failure the fallback is true, the cautious answer that a save prompt will still
		// appear.
		return true;
	}

	/****
	 * Sets whether the user will be prompted to save the data when the last unsaved change to a dataset 
	 * has been made, such as when the app is closed or the session data is released 
	 * @param marksave  true for the user to be prompted to save modified data
	 * @throws CPSException
	 * @see IDataDocument#setPromptToSaveFlag(boolean)
	 */
	@Override
	public void SetPromptToSave(boolean marksave) throws CPSException
	{
		try
		{
			mDataDocument.setPromptToSaveFlag(marksave);
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}		
	}

	
	/***
	 * Returns whether this dataset is the same as the input dataset. The objects must be the
	 * same type. Two dataset objects are equal if they reference the same dataset. This is true
	 * even if they are pointing to different instances of the dataset object wrapper. 
	 * @return   true if this is the same dataset
	 * @throws CPSException
	 */
	@Override
	public boolean IsEqualTo(SpssDataDoc compareObj) throws CPSException
	{
		// strict type comparison on this object to enforce object type rules
		try
		{
				if(compareObj == null)
				{
					return false;
				}
				
				// The cast assumes every SpssDataDoc is this implementation; any other type ends
				// in the generic error handler.
				return this.mDataDocument.equals(((SpssDataDocImpl)compareObj).mDataDocument);				
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}	
		return false;
	}	
	
	/****
	 * Returns a table of data document menu item paths as string. 
	 * @see SpssDataDoc#GetMenuTable()
	 */
	@Override
	public MenuTableList GetMenuTable() throws CPSException
	{
		try
		{
			IDataDocumentUIAgent dataUIAgent = (IDataDocumentUIAgent) this.mDataDocument.getUIAgent();
			if(dataUIAgent == null)
			{
				// If the error handler returns, the null agent is used on the next line and that
				// failure reaches the catch below.
				CPSExceptionUtil.handleUIAgentError();
			}	
			
			// The menu table is copied into an array so scripts cannot change the agent's own
			// list.
			String[] menuCopy = new String[dataUIAgent.getMenuTable().size()];
			dataUIAgent.getMenuTable().toArray(menuCopy);
			
			return (new MenuTableList(menuCopy));
		}
		catch (Throwable e)
		{
			CPSExceptionUtil.handleGenericSpssClientError(e);
		}
		
		return null;
	}	
	
	/***
	 * List implementation to Menu tree items
	 */
	public static class MenuTableList extends ScriptObject implements SpssList<SpssMenuItem>
	{
		private String[] mMenuTable = null;
		
		public MenuTableList(String[] menuItems) 
		{ 
			mMenuTable = menuItems;
		}
		
		@Override
		public int Size() throws CPSException 
		{
			try
			{
				return mMenuTable.length;
			}
			catch (Throwable ex)
			{
				CPSExceptionUtil.handleGenericSpssClientError(ex);
			}	
			return 0;
		}

		@Override
		public boolean Contains(SpssMenuItem item) throws CPSException 
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);							
		}

		@Override
		public void Add(SpssMenuItem item) throws CPSException	
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);										
		}

		@Override
		public void Remove(SpssMenuItem item) throws CPSException 
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);												
		}

		@Override
		public void RemoveItemAt(int index) throws CPSException 
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);														
		}

		@Override
		public void Clear() throws CPSException 
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);																	
		}

		@Override
		public SpssMenuItem GetItemAt(int elementIndex) throws CPSException, ArrayIndexOutOfBoundsException 
		{
			try
			{
				// Only the upper bound is checked here; a negative index fails on the array access
				// and goes through the catch below.
				if(elementIndex >= mMenuTable.length)
				{
					throw new ArrayIndexOutOfBoundsException("com.qualara.java_client.core.script.cps.OutputDocImpl.MenuTableList.GetItemAt():ArrayIndexOutOfBoundsException");
				}
	
				return new SpssMenuItemImpl(mMenuTable[elementIndex]);
			}
			catch (Throwable ex)
			{
				CPSExceptionUtil.handleGenericSpssClientError(ex);
			}	
			return null;
		}	
	}
	
	/****
	 * List implementation to DataDocument tree items
	 */
	public static class DataDocsList extends ScriptObject implements SpssList<SpssDataDoc>
	{
		public void Add(SpssDataDoc obj) throws CPSException
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);														
		}
		
		public void Clear() throws CPSException
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);														
		}
		

		public boolean Contains(SpssDataDoc obj) throws CPSException
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);														
		}
		
		/**
		 * Returns an SpssDataDoc object, or null if the data manager has no document at the index. 
		 * 
		 * @param index
		 * @exception CPSException
		 */
		public SpssDataDoc GetItemAt(int index) throws CPSException
		{
			try
			{
				IDataDocument obj = DataMgr.getDataMgr().getDataDocument(index);
				if(obj == null)
				{
					return null;
				}
				else
				{
					// Every call builds a new wrapper; use IsEqualTo, not identity, to compare
					// items.
					return new SpssDataDocImpl(obj);			
				}
			}
			// an index outside the list is reported to the script as an index error
			catch(IndexOutOfBoundsException exc)
			{
				int iError = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
				String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());			
				throw new CPSException(iError, sError);														
			}				
			catch(Throwable exc)
			{
				CPSExceptionUtil.handleGenericSpssClientError(exc);
			}
			
			return null;
		}
		
		public void Remove(SpssDataDoc obj) throws CPSException
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);														
		}
		
		public void RemoveItemAt(int index) throws CPSException
		{
			int iError = CPSErrorCodes.ERR_CPS_OperationNotSupported.getIntValue();
			String sError = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_OperationNotSupported.toString());			
			throw new CPSException(iError, sError);														
		}
		
		/**
		 * Returns the number of datasets currently open
		 * 
		 * @exception CPSException
		 */		
		public int Size() throws CPSException
		{
			try
			{
				return DataMgr.getDataMgr().getDataDocumentCount();
			}
			catch(Throwable exc)
			{
				CPSExceptionUtil.handleGenericSpssClientError(exc);
			}
			
			return 0;
		}
	}		
}
