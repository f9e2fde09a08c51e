package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgrCoreCallback;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDataMgrObserver;
import com.qualara.java_client.core.documents.data.dictionary.IImputationInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ActivateDataSetMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CloseDataSetMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DataSetExtrasMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DataSetFormattingInfoMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DataSetModifiedMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DataSetMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DataSetMsgContainer;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DeleteRowsMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DeleteVarsMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ErrorMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ExtensionsMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FileLabelChangeMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FileSpecChangeMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FilterVarMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValueMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValuesMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ImputationInfoMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.InsertRowsMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.InsertVarsMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ModifyVarMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.MoveCasesMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.MoveVarsMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.NewDataSetMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ResetClientDataMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ResetUndoMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowCountMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SplitFileMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.StopFindMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.TrendsInfoMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.WeightVarMsg;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;
import com.qualara.java_client.core.server.packages.DataEditorPkg;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.PackageMgr;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class DataMgr implements IDataMgr, IPackageListener
{
    /*
     * ERROR CODES
     */
    /** Dataset does not exist */
    public static final int ERR_DS_DOES_NOT_EXIST = 2001;   
    /** Dataset is out of sequence */
    public static final int ERR_DS_OUT_OF_SEQ = 2002;  
    /** Can't undo -> dataset out of sequence */
    public static final int ERR_UNDO_OUT_OF_SEQ = 2003;   
    /* Handler for the dataset message cannot be found */
    public static final int ERR_NO_HNDLR_FOR_DS_MSG = 2004; 
    /** Cannot export Data to file system */
    public static final int ERR_SYS_FILE_ERR = 2005;     
    /** Cannot open / save data file */
    public static final int ERR_OPEN_FILE_ERR = 2006;  
    /** An unknown error occurred while handling the dataset message */
    public static final int ERR_HANDLING_DS_MSG_ERR = 2007;
    /** An unknown error occurred while handling a contained dataset message */
    public static final int ERR_CONTAINER_DS_MSG_ERR = 2008;   
    /** The row range is out of bounds */
    public static final int ERR_INVALID_ROW_RANGE = 2009;    
    /** The file could not be saved */
    public static final int ERR_COULD_NOT_SAVE_FILE = 2010;    
    /** An error occurred while saving: the file was saved as the name %1 */
    public static final int ERR_SAVE_ERR_SAVED_AS_X = 2011;
    /** The variable is invalid */
    public static final int ERR_INVALID_VARIABLE = 2012; 
    /** Cannot set the cell values */
    public static final int ERR_COULD_NOT_SET_CELL = 2013;
    /** An error occurred while saving: the file is read-only */
    public static final int ERR_SAVE_ERR_READONLY = 2014;
    /** An error occurred while saving: the file is being used by another user */
    public static final int ERR_SAVE_ERR_SHARED = 2015;
    
    public static final int ERR_INVALID_SEARCH_VALUE = 2016;              
    public static final int ERR_DATA_SOURCE_LOCKED   = 2017;              

	private static DataMgr sDataManager = null;
    private final Vector<IDataDocument> mDocuments = new Vector<IDataDocument>();
    /**
     * These are created empty rather than null, so the equals checks in destroyClientDataSet work
     * before any activation. They can become null later.
     */
    private LocallyUniqueId mActiveClientDatasetId = new LocallyUniqueId();
    private LocallyUniqueId mActiveBackendDatasetId = new LocallyUniqueId();
    private final HashMap<LocallyUniqueId, ISpssDataSrc> mDataSources = new HashMap<LocallyUniqueId, ISpssDataSrc>();
    private final Vector<IDataMgrObserver> mObservers = new Vector<IDataMgrObserver>();
    private DataEditorPkg mDataEditorPkg = null;
    /**
     * These statics hold the state for undoing the most recent variable modify or delete, and are
     * shared by all datasets.
     */
    private static ISpssVariable mOldVar = null;
    private static int sDeleteVarIndex = -1;

    /** Dedicated lock object type. */
    private static class ObjectLock { }
    
    /**
     * We will need to lock the data source cache, but we don't want to tie up other functions
     * by locking ourselves.  We can give the locks out when necessary.
     */
    private static final ObjectLock sDataSrcLock      = new ObjectLock();
    private static final ObjectLock sObserverLock     = new ObjectLock();        
    private boolean mIsDataSrcReceived = false;
    private IDataDocument mReceivedDocument = null;
    private final Object mIsDataSrcReceivedLock = new Object();
    private boolean mIsDataSrcClosed = false;
    private final Object mIsDataSrcClosedLock = new Object();
    private String mDataDocFileName = "";
    private boolean mDataFreeClient = false;
    
	/**
	 * Initialize accessor and allocate new DataMgr if necessary
	 * @return  DataMgr
	 */
	public static DataMgr getDataMgr() 
	{
		// This is double-checked creation under sDataSrcLock, so only one instance is built even
		// when first calls race. The constructor runs inside that lock.
		if (sDataManager == null) 
		{
			synchronized (sDataSrcLock) 
			{
				if (sDataManager == null)
					sDataManager = new DataMgr();
			}
		}
		return sDataManager;
	}

	/**
	 * Determine if the DataMgr has been initialized (it has a data editor package)
	 * @return boolean
	 */
	public boolean isInitialized()
	{
		return (mDataEditorPkg != null);
	}

    /**
     * Return total current dataset count
     * @return The total number of datasets
     */
	public int dataSourceCount()
	{
		synchronized(sDataSrcLock)
        {
            return mDataSources.size();
        }
	}

    /**
     * Returns reference to an ISpssDataSrc by zero-based index.
     * @param iIndex    The index of the dataset
     */
	public ISpssDataSrc getDataSource(int iIndex) throws IndexOutOfBoundsException
	{
        synchronized(sDataSrcLock)
        {
            // The index is checked against the map size, then the map is walked in its iteration
            // order. HashMap order has no relation to insertion, so an index only picks out the
            // same data source while the map stays unchanged.
            if(iIndex < 0 || iIndex >= mDataSources.size())
            {
                // Index out of bounds
                throw new IndexOutOfBoundsException("Bad index call to ISpssDataSrc.getDataSource()");
            }

            // loop thru hash until find corresponding index position item
            Iterator<ISpssDataSrc> iDataContent = mDataSources.values().iterator();
            for(int i = 0; iDataContent.hasNext(); i++)
            {
            	ISpssDataSrc anItem = iDataContent.next();
                if (i == iIndex)
                    return anItem;
            }
        }
        // This is reached only when the map changes between the size check and the walk, which
        // cannot happen while the lock is held.
        return null;
	}

    /**
     * Returns reference to an ISpssDataSrc by id
     * @param id The dataset id of interest
     */
	public ISpssDataSrc getDataSource(LocallyUniqueId id)
	{
        // A null id finds nothing rather than throwing.
        if (id == null)
            return null;

        synchronized(sDataSrcLock)
        {
            // loop thru hash to find matching item
            for (Map.Entry<LocallyUniqueId, ISpssDataSrc> anItem: mDataSources.entrySet())
            {
                if (id.equals(anItem.getKey() ))
                {
                    return anItem.getValue();
                }
            }
        }
        return null;
	}

    /**
     * Returns reference to an ISpssDataSrc by dataset name (case-insensitive comparison).
     * Note: this method is not fast, should only be used for infrequent calls
     */
	public ISpssDataSrc getDataSource(String datasetName)
	{
        synchronized(sDataSrcLock)
        {
            // loop thru hash to find matching item
            Iterator<ISpssDataSrc> iDataContent = mDataSources.values().iterator();
            while(iDataContent.hasNext())
            {
                ISpssDataSrc aDataSourceItem = iDataContent.next();
                // The name match ignores case and returns the first hit in map order. Every data
                // source must have a non-null name; datasetName may be null, which simply never
                // matches.
                if (aDataSourceItem.getDatasetName().equalsIgnoreCase(datasetName))
                    return aDataSourceItem;
            }
        }
        return null;
	}

	/**
	 * Return the type of this originator
	 * @return ORIGINATOR_ID
	 */
	public ORIGINATOR_ID getId()
    {
        return ORIGINATOR_ID.DATAMGR_ORIGINATOR;
    }

    /**
     * Provide notification that a dataset has become modified
     * @param datasetId The dataset id
     * @param bModified The modification flag
     */
    public void onDatasetModified(LocallyUniqueId datasetId, boolean bModified)
    {
        // Serialize access to observer var.
        synchronized (sObserverLock)
        {
            // iterate over list and call function
            for (IDataMgrObserver observer : mObservers)
            {
                observer.onModified( bModified, datasetId );
            }
        }
    }

    /**
     * Close this document.
     */
    public void closeDocument(IDataDocument doc)
    {
        IDataDocumentUIAgent ui = (IDataDocumentUIAgent)doc.getUIAgent();
        if (ui != null)
        {
            synchronized(mIsDataSrcClosedLock)
            {
                mIsDataSrcClosed = false;
                ui.runWindowCloseSequence();

                // Wait until the async event is finished.
                for(int ii = 0; ii < 400 && !mIsDataSrcClosed; ii++)
                {
                    try
                    {
                        mIsDataSrcClosedLock.wait(50);
                    }
                    catch(Exception e){ }   // ignore errors
                }
            }
        }
    }

    /**
     * Close this dataset, optionally sending a CloseDataSetMsg to the server.
     * @param id The dataset id to close
     * @param sendToServer The flag to send a CloseDataSetMsg to the server
     */
    public void destroyClientDataSet(LocallyUniqueId id, boolean sendToServer)
    {
        ISpssDataSrc dataSrc = getDataSource(id);
        if(dataSrc != null)
        {
            // Observers are told of the close before the document, the active ids and the map
            // entry are removed. While they run, the data source can still be looked up by id.
            synchronized (sObserverLock)
            {
                for (IDataMgrObserver observer : mObservers)
                    observer.onCloseDataSet(id);
            }

            IDataDocument dataDoc = findDataDocument(dataSrc.getDataSetId());
            if(dataDoc != null)
            {
                dataDoc.closeDocument();
                mDocuments.remove(dataDoc);
            }

            // Closing the active dataset clears the active client id. A closed backend-active
            // dataset leaves the backend id null.
            if (mActiveClientDatasetId != null && mActiveClientDatasetId.equals(id))
            {
                setActiveDocumentId(null);
            }

            if (mActiveBackendDatasetId != null && mActiveBackendDatasetId.equals(id))
                mActiveBackendDatasetId = null;

            if (sendToServer)
                sendCloseDataSetMsg(id);

            synchronized(sDataSrcLock)
            {
                mDataSources.remove(id);
            }

            // This wakes the poll in closeDocument by setting the flag it waits on. It is only set
            // when the id was found.
            synchronized(mIsDataSrcClosedLock)
            {
                mIsDataSrcClosed = true;
            }
        }
    }

    /**
     * Request an open document message to the server.
     * @param file The file to acquire data from
     * @return The newly created IDataDocument
     */
    public IDataDocument openDocument(File file)
    {
        if(file == null) return null;

        IDataDocument returnedDocument = null;

        // Verify the AppMgr has been constructed before continuing.
        if(!((AppMgr)AppMgr.getAppMgr()).waitForInitializedAppMgr())
            return returnedDocument;

        // The received flag and requested file name are set under the lock that openClientDataSet
        // and setDetachedDataset also take. The wait below releases it so either can mark the
        // dataset as received.
        synchronized(mIsDataSrcReceivedLock)
        {
            // Clear the received flag.
            mIsDataSrcReceived = false;
            mDataDocFileName = file.getAbsolutePath();

            DataAccessContainer dac = new DataAccessContainer();
            dac.setDataSpec(file.getPath());
            dac.setIsPaste(false);

            // If no data access container fits the file, the method returns null before anything
            // is sent.
            if(!DacMgr.getDacMgr().determineDacForSource(dac))
                return null;

            // Asynchronous call for this data access container.
            DacMgr.getDacMgr().acquireData(dac, new DacMgrCoreCallback());

            // Wait until the async event is finished.
            int ii = 0;
            // This polls every 50 ms for at most 800 rounds (about 40 seconds). Finishing with ii
            // below 800 means the flag was set, so the document stored by openClientDataSet is
            // returned. A timeout returns null.
            for(ii = 0; ii < 800 && !mIsDataSrcReceived; ii++)
            {
                try
                {
                    mIsDataSrcReceivedLock.wait(50);
                }
                catch(Exception e){ }   // ignore errors
            }

            // Determine which thread broke out of the loop.
            if(ii < 800)
                returnedDocument = mReceivedDocument;
        }

        return returnedDocument;
    }

    /**
     * Request an open document message to the server.
     * @param file The file to acquire data from
     * @return The newly created IDataDocument
     */
    public IDataDocument openDocumentWithPassword(File file, 
    											  String password, 
    											  boolean passwordMangled)
    {
        if(file == null) return null;

        int ii = 0;

        synchronized(mIsDataSrcReceivedLock)
        {
            // Clear the received flag.
            mIsDataSrcReceived = false;
            mDataDocFileName = file.getAbsolutePath();

            DataAccessContainer dac = new DataAccessContainer();
            dac.setDataSpec(file.getPath());
            dac.setIsPaste(false);
            dac.setPassword(password);
            dac.setScrambledPassword(passwordMangled);
            
            if(!DacMgr.getDacMgr().determineDacForSource(dac))
                return null;

            // Asynchronous call for this data access container.
            DacMgr.getDacMgr().acquireData(dac, new DacMgrCoreCallback());

            // Wait until the async event is finished.
            for(ii = 0; ii < 800 && !mIsDataSrcReceived; ii++)
            {
                try
                {
                    mIsDataSrcReceivedLock.wait(50);
                    if (!ScriptingUtil.isValidPassword()) {
                    	ScriptingUtil.setIsValidPassword(true);
                    	return null;
                    }
                }
                catch(Exception e){ }   // ignore errors
            }
        }
        
        // Determine which thread broke out of the loop.
        if(ii < 800)
            return mReceivedDocument;

        return null;
    }

    /**
     * Create a new dataset via syntax and wait for its document to arrive.
     * @return  The newly created IDataDocument
     */
    public IDataDocument newDocument()
    {
        int ii = 0;

        synchronized(mIsDataSrcReceivedLock)
        {
            // Clear the received flag.
            mIsDataSrcReceived = false;

            // Execute all necessary edits to create this new file.
            if(!DataDocument.newFrameViaSyntax())
                return null;

            // Wait until the async event is finished.
            for(ii = 0; ii < 400 && !mIsDataSrcReceived; ii++)
            {
                try
                {
                    mIsDataSrcReceivedLock.wait(50);
                }
                catch(Exception e){ }   // ignore errors
            }
        }

        // After a successful arrival the caller is held a further 2 seconds before the document is
        // returned. A timeout returns null without the pause.
        if(ii < 400)
        {
            // Pause before handing back the new document.
            try
            {
                Thread.sleep(2000);
            }
            catch(InterruptedException ie){ }
            return mReceivedDocument;
        }
        else
            return null;
    }

    /**
     * A new dataset has been created by the server.  Creates the client-side data source
     * and data document for it and notifies all observers.
     * @param newDataSetMsg The new dataset message from the server
     */
    public void openClientDataSet(NewDataSetMsg newDataSetMsg)
    {
        //message from server
        LocallyUniqueId id = newDataSetMsg.getDataSetId();
        // Trace level 256 is the data trace channel used throughout this class.
        ComponentState.trace1("New dataset id: ( " + id.getOriginator() + ", " + id.getSequence() + " )", 256);

        // 1 - Create new dataset for the newDataSetMsg first.
        SpssDataSrc dataSrc = new SpssDataSrc(id);

        // 2 - add this dataset to hash table using id as the key and SpsDataSrc as the value
        synchronized(sDataSrcLock)
        {
            mDataSources.put(dataSrc.getDataSetId(), dataSrc);
        }

        // Attach the corresponding cache to this data source.
        dataSrc.attachCache(null);

//      3 - Set the SpssDataSrc's document file name to be obtained from the msg.
        String docName = newDataSetMsg.getDatasetFileName();
        dataSrc.setFileSpec(docName);

//      4 - Set the SpssDataSrc's row count to be obtained from the msg.
        dataSrc.setRowCount(newDataSetMsg.getRowCount());

//      5 - Create a new DataDocument which corresponds to the newly created Data Source.
        mReceivedDocument = new DataDocument(dataSrc);
        mReceivedDocument.setPassword(newDataSetMsg.getPassword(), newDataSetMsg.getPasswordMangled());
        mDocuments.add(mReceivedDocument);

        //  6 - Now call all "observers" with a "new" message
        synchronized (sObserverLock)
        {
            // iterate over list and call function
            for (IDataMgrObserver observer : mObservers)
            {
                observer.onNewDataSet( newDataSetMsg.getDataSetId(), newDataSetMsg.getMinimizeFlag(), docName );
            }
        }

        // Set the received flag.
        synchronized(mIsDataSrcReceivedLock)
        {
            mIsDataSrcReceived = true;
        }
    }

    /**
     * Client is creating a new detached dataset.<BR>
     */
    public void openDetachedDataSet()
    {
        ComponentState.trace1("Detached dataset.", 256);

        SpssDataSrc dataSrc = new SpssDataSrc();
        setDetachedDataset(dataSrc);
    }

    /**
     * Add a new detached dataset to the list.<BR>
     * @param dataSrc The dataset to be added
     */
    public void setDetachedDataset(ISpssDataSrc dataSrc)
    {
        synchronized(sDataSrcLock)
        {
            mDataSources.put(dataSrc.getDataSetId(), dataSrc);
        }

        // Attach the corresponding cache to this data source unless called externally.
        if(!CommandLine.isExternalCaller())
            dataSrc.attachCache(null);

        // Create the corresponding data document.
        mReceivedDocument = new DataDocument(dataSrc);
        mDocuments.add(mReceivedDocument);

        //  Now call all "observers" with a "new" message
        synchronized (sObserverLock)
        {
            // iterate over list and call function
            for (IDataMgrObserver observer : mObservers)
            {
                // A detached dataset has no file name, so observers get an empty one.
                observer.onNewDataSet( dataSrc.getDataSetId(), false, "" );
            }
        }

        // Set the received flag.
        synchronized(mIsDataSrcReceivedLock)
        {
            mIsDataSrcReceived = true;
        }
    }
    
    /**
     * Make the backend (or calculated) data set active.<BR>
     * @param msg the activate data_set msg
     */
    public void activateClientDataSet(ActivateDataSetMsg msg)
    {
        // Activation of an unknown dataset is ignored entirely.
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // 1 - find the data document that has the matching dataset id
            IDataDocument dataDoc = findDataDocument(msg.getDataSetId());
            if (dataDoc != null)
            {
                // only change name.
                dataDoc.setDatasetName(msg.getDatasetName());
            }
            
            // The backend-active and front (client-active) ids are set independently. Each flag
            // changes only its own id.
            if (msg.getBackendActiveFlag())
                mActiveBackendDatasetId = msg.getDataSetId();
            if (msg.getMoveToFrontFlag())
                mActiveClientDatasetId = msg.getDataSetId();

            //  2 - Now call all "observers" with an "activate" message
            synchronized (sObserverLock)
            {

                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onActivateDataSet( msg.getDataSetId(), msg.getMinimizeFlag(), msg.getMoveToFrontFlag(), msg.getBackendActiveFlag()  );
                }
            }
        }
    }

    /**
     * @return Returns count of data documents
     */
    public int getDataDocumentCount()
    {
        return mDocuments.size();
    }

    /**
     * @param iIndex The index of the data document to be used
     * @return Returns requested data document
     */
    public IDataDocument getDataDocument(int iIndex)
    {
        // The bounds check runs before the lock, so a concurrent removal can still make elementAt
        // throw.
        if(iIndex < 0 || iIndex >= mDocuments.size())
        {
            // Index out of bounds
            throw new IndexOutOfBoundsException("Bad index call to ISpssDataSrc.getDataDocument()");
        }

        synchronized(sDataSrcLock)
        {
            return mDocuments.elementAt(iIndex);
        }
    }

    /**
     * Used to find the data document based on the unique id<BR>
     * @param id The dataset id to locate
     * @return Returns requested data document or null if not found
     */
    public IDataDocument findDataDocument(LocallyUniqueId id)
    {
        for(IDataDocument document : mDocuments)
        {
            // Every document must have a non-null dataset id.
            if ( document.getDatasetId().equals( id ) )
                return document;
        }

        return null;
    }

    /**
     * Used to find the data document based on name<BR>
     * @param datasetName The name of the dataset to locate
     * @return Returns requested data document or null if not found
     */
    public IDataDocument findDataDocument(String datasetName)
    {
        for(IDataDocument document : mDocuments)
        {
            // This compares names case-insensitively and returns the first match in document
            // order.
            if ( document.getDatasetName().equalsIgnoreCase( datasetName))
                return document;
        }

        return null;
    }

    /**
     * @return LocallyUniqueId The id of the active dataset
     */
    public  synchronized LocallyUniqueId getActiveDocumentId()
    {
        return mActiveClientDatasetId;
    }
    
    /**
     * Set the active dataset id
     * @param id The active dataset id
     */
    public synchronized void setActiveDocumentId(LocallyUniqueId id)
    {
        this.mActiveClientDatasetId = id;
    }

    /**
     * @return  LocallyUniqueId The id of the addressable backend dataset.
     */
    public LocallyUniqueId getActiveBackendDocumentId()
    {
        return mActiveBackendDatasetId;
    }
    
    /**
     * Clear all documents and data sources
     */
    public void clearAllDocuments()
    {
        mDocuments.clear();
        synchronized(sDataSrcLock)
        {
        	mDataSources.clear();
        }
    }
    
    /**
     * Listener receiving errors
     * @param errMsg The error message to receive
     */
    public void onError(ErrorMsg errMsg)
    {
        String errorMsg = formatErrorMsg(errMsg);
        synchronized (sObserverLock)
        {
            // iterate over list and call function
            for (IDataMgrObserver observer : mObservers)
            {
                observer.onError(errorMsg);
            }
        }
    }

    /**
     * Listener receiving interactive errors
     * @param errMsg The error message to receive
     */
    public void onInteractiveError(ReportedErrorDataMsg errMsg)
    {
        ISpssDataSrc ds = getDataSource(errMsg.getDataSetId());
        if (ds != null)
        {
            // ignore errors with empty text
            if (errMsg.getStrErrorText().length() > 0)
            {
                boolean call = true;
                // is suppress errors flag set?
                if ( !errMsg.getSeverityCode().equals(ReportedErrorDataMsg.SeverityCode.kFatalError))
                    call = !ds.getSuppressInteractiveErrors();

                if (call)
                {
                    synchronized (sObserverLock)
                    {
                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onInteractiveError(errMsg);
                        }
                    }
                }
            }
        }
    }

    /**
     * Respond to an interactive error
     * @param errMsg The error message to respond to
     */
    public void interactiveErrorResponse(ReportedErrorDataMsg errMsg)
    {
        ISpssDataSrc ds = getDataSource(errMsg.getDataSetId());
        if (ds != null)
        {
            // Once the user has answered, further non-fatal interactive errors for this dataset
            // are suppressed. The reply is sent synchronously.
            ds.setSuppressInteractiveErrors(true);
            mDataEditorPkg.sendSynchronousMessage(errMsg, "SpssMessages::ReportedErrorMsg");
        }
    }

    /**
     * Listener to the preference change.
     */
    public void dataPreferenceChange(String pref, String newValue)
    {
        synchronized (sObserverLock)
        {
            // notify observers of the preference change
            for (IDataMgrObserver observer : mObservers)
            {
                observer.onDataPreferenceChange(pref, newValue);
            }
        }
    }

    //*****************************************************************************
    //* DATA ACTIONS
    //*****************************************************************************
    /**
     * The public synchronous call for inserting a variable.
     */
    public void sendInsertVarsMsg(LocallyUniqueId dataSetId, Vector<ISpssVariable> varlist, int varindex, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        // Calculate where the insertion is going to be.
        int maxEndOfRange = dataSetSrc.columnCount();
        if(!undo)
            maxEndOfRange -= varlist.size();
        varindex = (varindex >= 0 && varindex <= maxEndOfRange) ? varindex : maxEndOfRange;

        // IDs that will be passed to the InsertVarsMsg.
        LocallyUniqueId afterVarId = null;
        Vector<ISpssVariable> varListForInsertVarsMsg = varlist;

        // Find the id of the variable that follows the insertion point.
        if (varindex < maxEndOfRange)
        {
            if(undo)
                afterVarId = dataSetSrc.getVariable(varindex).getId();
            else
                afterVarId = dataSetSrc.getVariable( varindex + varlist.size() ).getId();
        }
        else
        {
            // Null id signals creation of variable at the end of the dataset
            afterVarId = new LocallyUniqueId();
        }

        // Instantiate the insert vars message
        InsertVarsMsg msg = new InsertVarsMsg();
        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();

        // Set up insert vars ...
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId(dataSetId);
        // Every outgoing message is stamped with the data source's current case sequence number
        // before any increment. The server uses it to detect out-of-sequence edits (see
        // ERR_DS_OUT_OF_SEQ).
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setUndoFlag(undo);
        msg.setVarList(varListForInsertVarsMsg);
        msg.setNextVarId(afterVarId);

        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, undo);
        return;
    }


    /**
     * The public synchronous call for modifying a variable.
     */
    public void sendModifyVarsMsg(LocallyUniqueId dataSetId, Vector<ISpssVariable> varlist, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();

        // build one modify message per variable
        Iterator<ISpssVariable> iVarInfo = varlist.iterator();
        while(iVarInfo.hasNext())
        {
            ISpssVariable vinfo = iVarInfo.next();
            ModifyVarMsg msg = new ModifyVarMsg();
            msg.initialize();
            msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
            msg.setDataSetId(dataSetId);
            msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
            msg.setVariable(vinfo);
            msg.setUndoFlag(undo);
            msgV.add((DataSetMsg) msg);
        }
        sendAsyncContainerMsg(dataSetId, msgV, undo);
    }


    /**
     * The public synchronous call for moving a variable.
     */
    public void sendMoveVarsMsg(LocallyUniqueId dataSetId, Vector<Integer> srcIndexList, int targetIdx, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        // Set up the move vars message
        MoveVarsMsg msg = new MoveVarsMsg();
        msg.initialize();
        msg.setDataSetId(dataSetId);
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setSrcIndices(srcIndexList);
        msg.setTargetIdx(targetIdx);
        msg.setUndoFlag(undo);
        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, undo);
    }

    /**
     * The public synchronous call for deleting a variable.
     */
    public void sendDeleteVarsMsg(LocallyUniqueId dataSetId, Vector<ISpssVariable> varlist, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        // Set up the delete vars message
        DeleteVarsMsg msg = new DeleteVarsMsg();
        msg.initialize();
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setUndoFlag(undo);

        // Loop thru the var list items
        for (final ISpssVariable vinfo: varlist)
        {
            msg.appendVariable(vinfo);
        }

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, undo);
    }

    /**
     * The public synchronous call for Data Source Extensions Msg.
     */
    public void sendDataSrcExtensionsMsg(LocallyUniqueId dataSetId, String elements, ExtensionType subType, int elemSize)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        // Set up the extensions message
        ExtensionsMsg msg = new ExtensionsMsg();
        msg.initialize();
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setElements(elements);
        msg.setSubType(subType);
        // The cast is redundant, since elemSize is already an int.
        msg.setElementSize(elemSize);

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, false);
    }

    /**
     * The public synchronous call for Data Source Insert Rows Msg.
     */
    public void sendInsertRowsMsg(LocallyUniqueId dataSetId, long startRow, long rowCount, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        // Instantiate the insert rows message and set up for insert rows msg
        InsertRowsMsg msg = new InsertRowsMsg();
        msg.initialize();
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setUndoFlag(undo);

        // RowRange is inclusive at both ends. Example: startRow 5 and rowCount 3 give rows 5..7. A
        // rowCount of 0 yields an end one below the start.
        RowRange rowRange = new RowRange(startRow, startRow + rowCount - 1);
        msg.setRowRange(rowRange);

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, undo);

        // The sequence number is advanced only after the message has been stamped and queued. The
        // message therefore carries the pre-insert version, and the next edit carries the new one.
        dataSetSrc.nextCaseSequenceNumber();

        // Infer row count change for client-side operations
        if (dataSetSrc.rowCount() == startRow)
            dataSetSrc.setRowCount(startRow + rowCount);
    }

    /**
     * The public synchronous call for moving data document rows.<BR>
     * @param dataSetId - The dataset that the move is to occur on
     * @param srcRowRange - The rows that are to be moved
     * @param destIdx - The index representing the rows final destination
     * @param undo - Boolean flag to treat the move as an undo action
     */
    public void sendMoveRowsMsg(LocallyUniqueId dataSetId, Vector<Long> srcRowRange, long destIdx, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        // Instantiate the move cases message and set up for move cases msg
        MoveCasesMsg msg = new MoveCasesMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setUndoFlag(undo);
        msg.setTargetIdx(destIdx);
        msg.setSourceRange(srcRowRange);

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add(msg);
        sendAsyncContainerMsg(dataSetId, msgV, undo);
    }

    /**
     * The public synchronous call for starting a find.
     */
    public void sendFindValueMsg(LocallyUniqueId dataSetId, LocallyUniqueId colId, String findStr,
            RowRange range, boolean matchCase, boolean matchLabel, FindValueMsg.SearchType searchType)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }
        FindValueMsg msg = new FindValueMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setUndoFlag(false);

        msg.setColumn(colId);
        msg.setStart(range.getStartOfRange());
        msg.setEnd(range.getEndOfRange());
        msg.setError(FindValueMsg.Error.NoError);
        msg.setFindStr(findStr);
        msg.setMatchCase(matchCase);
        msg.setMatchLabel(matchLabel);
        msg.setSearchType(searchType);
        // The result starts at 0 and is filled in by the reply that processFindValueMsg handles.
        msg.setResult(0);
        msg.setAction(FindValueMsg.ActionE.find);
        msg.setReplacement("");

        // Find, replace and stop-find messages are sent directly rather than in a container, and
        // the sequence number is not advanced.
        mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * The public synchronous call for doing a replace/replaceall.
     */
    public void sendReplaceValuesMsg(LocallyUniqueId dataSetId, LocallyUniqueId colId, String findStr, String replacement,
                                    RowRange range, boolean matchCase, boolean matchAll, FindValueMsg.SearchType searchType)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }
        FindValueMsg msg = new FindValueMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setUndoFlag(false);

        msg.setColumn(colId);
        msg.setStart(range.getStartOfRange());
        msg.setEnd(range.getEndOfRange());
        msg.setError(FindValueMsg.Error.NoError);
        msg.setFindStr(findStr);
        msg.setMatchCase(matchCase);
        msg.setMatchLabel(false);
        msg.setSearchType(searchType);
        msg.setResult(0);
        // Replace never matches value labels, whatever the caller wants.
        msg.setAction(matchAll ? FindValueMsg.ActionE.replaceAll : FindValueMsg.ActionE.replaceOne);
        msg.setReplacement(replacement);

        mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * The public synchronous call for starting a find across multiple columns<BR>.
     */
    public void sendFindValuesMsg(LocallyUniqueId dataSetId, Vector<FindValuesMsg.ColumnFind> columns, String findStr,
                                   RowRange range, int colStart, boolean matchCase, boolean matchLabel, FindValueMsg.SearchType searchType, FindValueMsg.ActionE action, long maxFind)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }
        FindValuesMsg msg = new FindValuesMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setUndoFlag(false);

        msg.setColumns(columns);
        msg.setStart(range.getStartOfRange());
        msg.setEnd(range.getEndOfRange());
        msg.setColumnStart(colStart);
        msg.setMaxFindCount(maxFind);
        msg.setError(FindValueMsg.Error.NoError);
        msg.setFindStr(findStr);
        msg.setMatchCase(matchCase);
        msg.setMatchLabel(matchLabel);
        msg.setSearchType(searchType);
        msg.setAction(action);
        msg.setReplacement("");

        mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * The public synchronous call for doing a replace/replaceall across multiple columns.
     */
    public void sendReplaceValuesMsg(LocallyUniqueId dataSetId, Vector<FindValuesMsg.ColumnFind> columns, String findStr, String replacement,
                                    RowRange range, boolean matchCase, boolean matchAll, FindValueMsg.SearchType searchType)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        FindValuesMsg msg = new FindValuesMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setUndoFlag(false);

        msg.setColumns(columns);
        msg.setStart(range.getStartOfRange());
        msg.setEnd(range.getEndOfRange());
        msg.setError(FindValueMsg.Error.NoError);
        msg.setFindStr(findStr);
        msg.setMatchCase(matchCase);
        msg.setMatchLabel(false);
        msg.setSearchType(searchType);
        msg.setAction(matchAll ? FindValueMsg.ActionE.replaceAll : FindValueMsg.ActionE.replaceOne);
        msg.setReplacement(replacement);

        mDataEditorPkg.sendAsyncMessage(msg);
    }


    /**
     * The public synchronous call for stopping finding.
     */
    public void sendStopFindMsg(LocallyUniqueId dataSetId, boolean doClose)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }
        StopFindMsg msg = new StopFindMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataSetId );
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setUndoFlag(false);
        msg.setSuccess(false);
        msg.setDoClose(doClose);

        mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * The public call for deleting a row of data.
     * @param dataSetId - The dataset that contains the rows to delete
     * @param rowStart - The row to delete
     * @param undo - Boolean flags to set the delete action as an undo action
     */
    public void deleteDataRow(LocallyUniqueId dataSetId, long rowStart, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        RowRange range = new RowRange(rowStart, rowStart);
        DeleteRowsMsg msg = new DeleteRowsMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId(dataSetId);
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setRowRange(range);
        msg.setUndoFlag(undo);

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, undo);

        // As with inserts, the sequence number advances after the delete is queued. Row deletes
        // never change the client row count here; processDeleteRowsMsg does that.
        dataSetSrc.nextCaseSequenceNumber();
    }

    /**
     * The public call for deleting a range of rows of data.
     * @param dataSetId - The dataset that contains the rows to delete
     * @param rowStart - The starting point of the rows to delete
     * @param rowEnd - the end point of the rows to delete
     * @param undo - Boolean flags to set the delete action as an undo action
     */
    public void deleteDataRows(LocallyUniqueId dataSetId, long rowStart, long rowEnd, boolean undo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            assert (false);
            return;
        }

        RowRange range = new RowRange(rowStart, rowEnd);
        DeleteRowsMsg msg = new DeleteRowsMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId(dataSetId);
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setRowRange(range);
        msg.setUndoFlag(undo);

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, undo);
        dataSetSrc.nextCaseSequenceNumber();
    }

    /**
     * Determine if the data server is local or remote
     * @return boolean The flag representing the remote state of the server
     */
    public boolean isServerRemote()
    {
    	// With no data editor package the server counts as local.
    	return (isInitialized() && mDataEditorPkg.getServer().isRemote());
    }

    /**
     * Determine if this is a data free client or not
     * @return true for a production client or a remote data free connection
     */
    public boolean isDataFreeClient()
    {
        boolean bIsDataFreeClient = false;
        // The stored flag only matters for a remote server. Production mode makes the client
        // data-free regardless.
        if (isServerRemote())
            bIsDataFreeClient = mDataFreeClient;

        if(CommandLine.isProduction())
            bIsDataFreeClient = true;

    	return bIsDataFreeClient;
    }
    
    /**
     * Sets the flag for data free client connections
     * @param bFlag The data free flag
     */
    public void setIsDataFreeClient(boolean bFlag)
    {
        this.mDataFreeClient = bFlag;
    }

    /**
     * Register data event observer
     * @param observer   Instance of the data event observer
     */
    public void registerObserver(IDataMgrObserver observer)
    {
        synchronized (sObserverLock)
        {
            // add observer to list
            if ( !mObservers.contains(observer) )
                mObservers.add(observer);
        }
    }

    /**
     * Unregister data event observer
     * @param observer   Instance of the data event observer
     */
    public void unregisterObserver(IDataMgrObserver observer)
    {
        synchronized (sObserverLock)
        {
            // remove observer from list
            if ( mObservers.contains(observer) )
                mObservers.remove(observer);
        }
    }

    /**
     * Hook up the controller with its package
     * @param strPkgName The package name
     */
    public void initializePackage(String strPkgName)
    {
        // Only the "DataEditorPkg" name is acted on. The old package is released and the new one
        // fetched under the same lock, so the field is never seen half-swapped by other holders of
        // that lock.
        if ( strPkgName.equals("DataEditorPkg") )
        {
            synchronized (sDataSrcLock)
            {
                // Close pre-existing package if needed
                closePackage(strPkgName);

                IPackage pkg  = PackageMgr.getPkgMgr().getPackage( null, "DataEditorPkg" );
                // If the package manager returns something else, mDataEditorPkg stays null after
                // closePackage and isInitialized() reports false.
                if ( pkg instanceof DataEditorPkg)
                {
                    // store the reference
                    mDataEditorPkg = (DataEditorPkg) pkg;

                    // register listener
                    mDataEditorPkg.addPackageListener(this);
                }
            }
        }
    }

    /**
     * Close the package
     * @param strPkgName The package name
     */
    public void closePackage(String strPkgName)
    {
        if ( strPkgName.equals("DataEditorPkg") )
        {
            synchronized (sDataSrcLock)
            {
                // The listener is removed before the reference is dropped, so this manager no
                // longer receives messages from the old package.
                if ( mDataEditorPkg != null )
                    mDataEditorPkg.removePackageListener(this);

                mDataEditorPkg = null;
            }
        }
    }

    /**
     * Handle processing of DataMsgWrapper
     * @param msg The instance of DataMsgWrapper to process
     * @return boolean True if message was processed; else false
     */
    public boolean processMessage(DataMsgWrapper msg)
    {
        // returned flag
        boolean bProcessed = false;     // assume not processed in case it doesn't process...

        IDataMsg dMsg = msg.getDataMsg();

        // is it container?
        if (dMsg instanceof DataSetMsgContainer)
        {
            DataSetMsgContainer msgContainer = (DataSetMsgContainer) dMsg;

            // get DataSetMsgs from list
            Vector<DataSetMsg> tempList = msgContainer.getMessages();
            // Containers this class sends carry the DATAMGR originator and come back from the
            // server; they are skipped below unless the server marked them failed. A failed
            // container has its undo flag inverted so that its messages are replayed in the
            // opposite sense. For example, a failed insert (undo false) is processed as an undo,
            // and a failed undo is processed as a redo.
            boolean  bFailFlag = msgContainer.getFailFlag();
            boolean  bUndoFlag = msgContainer.getUndoFlag();

            // invert undo flag per failFlag
            if ( bFailFlag )
                bUndoFlag = !bUndoFlag;


            // Both conditions must hold to skip: the container came from this class and did not
            // fail. A failed container from this class, and any container from another originator,
            // falls through and is applied message by message.
            if (msgContainer.getOriginator().equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)
                && !bFailFlag)
            {
                //ignore
            }
            else // interate thru each msg in container
            {
                // We calling onStartOfDictionaryMods() although the data might not be modified.
                ISpssDataSrc ds = getDataSource(msgContainer.getDataSetId());
                if (ds != null && tempList.size() > 0)
                {
                    synchronized (sObserverLock)
                    {
                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onStartOfDictionaryMods( msgContainer.getDataSetId() );
                        }
                    }
                }

                for(DataSetMsg anItem : tempList)
                {
                    // A NewDataSetMsg is never flagged as undo, even inside an inverted container.
                    // Every other contained message inherits the container's undo sense before it
                    // is dispatched.
                    if ((bUndoFlag || bFailFlag) && !(anItem instanceof NewDataSetMsg))
                        anItem.setUndoFlag(bUndoFlag);

                    // do whatever processing loop as before
                    bProcessed |= processDataSetMsg(anItem);
                }

                if (ds != null && tempList.size() > 0)
                {
                    // Inform listeners that modifications to the dictionary contents have ended
                    synchronized (sObserverLock)
                    {
                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onEndOfDictionaryMods( msgContainer.getDataSetId() );
                        }
                    }
                }
            }
        }
        else if (dMsg instanceof DataSetMsg)
        {
            bProcessed = processDataSetMsg((DataSetMsg)msg.getDataMsg());
        }
        // is it ErrorMsg
        else if (dMsg instanceof ErrorMsg)
        {
            ErrorMsg inMsg = (ErrorMsg) dMsg;
            onError(inMsg);
            bProcessed = true;
        }
        else if (dMsg instanceof ReportedErrorDataMsg)
        {
            ReportedErrorDataMsg inMsg = (ReportedErrorDataMsg) dMsg;
            onInteractiveError(inMsg);
            bProcessed = true;
        }

        return bProcessed;
    }

    /**
     * Send message to server asynchronously
     * @param msg  Message to be sent
     * @return boolean Flag representing message send success
     */
    public boolean sendAsyncMessage(IDataMsg msg)
    {
        return mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * Return the resource code associated with the error code.
     * @param errCode The error code
     * @return String The resource string
     */
    public static String getErrorResId(int errCode)
    {
        // Unknown codes yield an empty resource id, after the assert when assertions are enabled.
        String returned = new String("");

        switch(errCode)
        {
            case ERR_DS_DOES_NOT_EXIST:
                returned = "ERR_DS_DOES_NOT_EXIST";
                break;
            case ERR_DS_OUT_OF_SEQ:
                returned = "ERR_DS_OUT_OF_SEQ";
                break;
            case ERR_UNDO_OUT_OF_SEQ:
                returned = "ERR_UNDO_OUT_OF_SEQ";
                break;
            case ERR_NO_HNDLR_FOR_DS_MSG:
                returned = "ERR_NO_HNDLR_FOR_DS_MSG";
                break;
            case ERR_SYS_FILE_ERR:
                returned = "ERR_SYS_FILE_ERR";
                break;
            case ERR_OPEN_FILE_ERR:
                returned = "ERR_OPEN_FILE_ERR";
                break;
            case ERR_HANDLING_DS_MSG_ERR:
                returned = "ERR_HANDLING_DS_MSG_ERR";
                break;
            case ERR_CONTAINER_DS_MSG_ERR:
                returned = "ERR_CONTAINER_DS_MSG_ERR";
                break;
            case ERR_INVALID_ROW_RANGE:
                returned = "ERR_INVALID_ROW_RANGE";
                break;
            case ERR_COULD_NOT_SAVE_FILE:
                returned = "ERR_COULD_NOT_SAVE_FILE";
                break;
            case ERR_SAVE_ERR_SAVED_AS_X:
                returned = "ERR_SAVE_ERR_SAVED_AS_X";
                break;
            case ERR_INVALID_VARIABLE:
                returned = "ERR_INVALID_VARIABLE";
                break;
            case ERR_COULD_NOT_SET_CELL:
                returned = "ERR_COULD_NOT_SET_CELL";
                break;
            case ERR_SAVE_ERR_READONLY:
                returned = "ERR_SAVE_ERR_READONLY";
                break;
            case ERR_SAVE_ERR_SHARED:
                returned = "ERR_SAVE_ERR_SHARED";
                break;
            case ERR_INVALID_SEARCH_VALUE:
                returned = "ERR_INVALID_SEARCH_VALUE";
                break;
            case ERR_DATA_SOURCE_LOCKED:
                returned = "ERR_DATA_SOURCE_LOCKED";
            break;
            default:
                assert(false);  // unknown error code
                break;
        }

        return returned;
    }

    /**
     * Retrieve the Data Document File Name which was requested to open<BR>
     * @return Retrieve the Data Document File Name which was requested to open
     */
    public String getDataDocFileName()
    {
        return mDataDocFileName;
    }

    /**
     * Create and send the DataSetFormattingInfoMsg.<BR>
     * @param dataSetId - Data source for formatting
     * @param formatInfo - Dataset formatting info
     */
    public void sendDataSetFormattingInfoMsg(LocallyUniqueId dataSetId, String formatInfo)
    {
        ISpssDataSrc dataSetSrc = getDataSource(dataSetId);
        if (dataSetSrc == null)
        {
            return;
        }

        DataSetFormattingInfoMsg msg = new DataSetFormattingInfoMsg();
        msg.initialize();
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId(dataSetId);
        msg.setDataSetVersion(dataSetSrc.currentCaseSequenceNumber());
        msg.setRecord7FormattingInfo(formatInfo);

        Vector<DataSetMsg> msgV = new Vector<DataSetMsg>();
        msgV.add((DataSetMsg) msg);
        sendAsyncContainerMsg(dataSetId, msgV, false);
    }

    /**
     * Get list of all dataset names<BR>
     * @return the index corresponding to the datasetId argument
     */
    public int getDataSourceNames(LocallyUniqueId datasetId, ArrayList<String> namesList, ArrayList<String> indexNames)
    {
        // Names are gathered in map iteration order. The returned index is that of datasetId in
        // this list, or 0 when the id is absent; indexNames only gains an entry when it is found.
        int index = 0, i = 0;

        synchronized (sDataSrcLock)
        {
            for (ISpssDataSrc item : mDataSources.values())
            {
                namesList.add(item.getDatasetName());

                if (datasetId.equals(item.getDataSetId()))
                {
                    index = i;
                    indexNames.add(item.getDatasetName());
                }
                i++;
            }
        }

        return index;
    }

    /**
     * Private helper to send a CloseDataSetMsg to the server
     */
    private void sendCloseDataSetMsg(LocallyUniqueId id)
    {
        ISpssDataSrc ds = getDataSource(id);
        if (ds != null)
        {
            CloseDataSetMsg msg = new CloseDataSetMsg();
            msg.initialize();
            msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
            msg.setDataSetId(id);
            msg.setDataSetVersion(ds.currentCaseSequenceNumber());

            mDataEditorPkg.sendAsyncMessage(msg);
        }
    }

    /**
     * Send container message asynchronously
     * @param dataSetId The dataset id
     * @param msgList The list of DataSetMsgs
     * @param bUndo Flag representing if the container should be sent as an undo operation.
     */
    private void sendAsyncContainerMsg(LocallyUniqueId dataSetId, Vector<DataSetMsg> msgList, boolean bUndo)
    {
        // return if called externally
        if (CommandLine.isExternalCaller())
            return;
        if (mDataEditorPkg == null)
                return;

        ISpssDataSrc ds = getDataSource(dataSetId);

        DataSetMsgContainer container = new DataSetMsgContainer();
        container.initialize();
        container.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        container.setDataSetId(dataSetId);
        // The container carries the same version as the messages it holds, read once here. The
        // data source must exist for this id.
        container.setDataSetVersion(ds.currentCaseSequenceNumber());

        // Class names are collected only while trace level 256 is on, so normal sends build no
        // trace text.
        boolean bTraceIsOn = ComponentState.getTrace(256);
        String traceText = "";
        // loop thru list to get items to add to container
        for(DataSetMsg anItem : msgList)
        {
            container.appendMessage(anItem);
            if ( bTraceIsOn )
            {
                // Get class name to add to trace
                traceText += " " + anItem.getClass().getSimpleName();
            }
        }

        // set undo flag
        container.setUndoFlag(bUndo);
        // send comamnd to package
        mDataEditorPkg.sendAsyncMessage(container);

        if (bTraceIsOn)
        {
            // log message queued (or processed by dispatcher)
            ComponentState.trace1( traceText, 256 );
        }

    }


    /**
     * Process the DataSet messages
     * @param msg  Data set message to process
     * @return boolean flag representing whether the msg was handled
     */
    private boolean processDataSetMsg(DataSetMsg msg)
    {
        // returned handled flag
        boolean bHandled = true;
        // is it insert vars message
        boolean bInsertVars = (msg instanceof InsertVarsMsg);

        // flush message if not insert vars...
        if (!bInsertVars)
        {
            ISpssDataSrc ds = getDataSource(msg.getDataSetId());
            if (ds != null)
                ds.flushMessages();
        }

        // Dispatch is by runtime type, tested in this order. Any DataSetMsg subtype not listed
        // here makes the method return false.
        if (msg instanceof NewDataSetMsg)
            processNewDataSetMsg( (NewDataSetMsg) msg );
        else if (msg instanceof ActivateDataSetMsg)
            activateClientDataSet((ActivateDataSetMsg) msg);
        else if (msg instanceof SetCellValuesMsg)
            processSetCellValuesMsg( (SetCellValuesMsg) msg );
        else if (msg instanceof DataSetExtrasMsg)
            processDataSetExtrasMsg( (DataSetExtrasMsg) msg );
        else if (bInsertVars)
            processInsertVarsMsg( (InsertVarsMsg) msg );
        else if (msg instanceof FileSpecChangeMsg)
            processFileSpecChangeMsg( (FileSpecChangeMsg) msg );
        else if (msg instanceof WeightVarMsg)
            processWeightVarMsg( (WeightVarMsg) msg );
        else if (msg instanceof FilterVarMsg)
            processFilterVarMsg( (FilterVarMsg) msg );
        else if (msg instanceof TrendsInfoMsg)
            processTrendsInfoMsg( (TrendsInfoMsg) msg );
        else if (msg instanceof SplitFileMsg)
            processSplitFileMsg( (SplitFileMsg) msg );
        else if (msg instanceof ResetClientDataMsg)
            processResetClientDataMsg( (ResetClientDataMsg) msg );
        else if (msg instanceof DataSetModifiedMsg)
            processDataSetModifiedMsg( (DataSetModifiedMsg) msg );
        else if (msg instanceof DataSetFormattingInfoMsg)
            processDataSetFormattingInfoMsg( (DataSetFormattingInfoMsg) msg );
        else if (msg instanceof InsertRowsMsg)
            processInsertRowsMsg( (InsertRowsMsg) msg );
        else if (msg instanceof DeleteRowsMsg)
            processDeleteRowsMsg( (DeleteRowsMsg) msg );
        else if (msg instanceof CloseDataSetMsg)
            processCloseDataSetMsg( (CloseDataSetMsg) msg );
        else if (msg instanceof FileLabelChangeMsg)
            processFileLabelChangeMsg( (FileLabelChangeMsg) msg );
        else if (msg instanceof ExtensionsMsg)
            processExtensions( (ExtensionsMsg) msg );
        else if (msg instanceof ResetUndoMsg)
            processResetUndoMsg( (ResetUndoMsg) msg );
        else if (msg instanceof ModifyVarMsg)
            processModifyVarMsg( (ModifyVarMsg) msg );
        else if (msg instanceof MoveVarsMsg)
            processMoveVarsMsg( (MoveVarsMsg) msg );
        else if (msg instanceof DeleteVarsMsg)
            processDeleteVarsMsg( (DeleteVarsMsg) msg );
        else if (msg instanceof FindValueMsg)
            processFindValueMsg( (FindValueMsg) msg );
        else if (msg instanceof FindValuesMsg)
            processFindValuesMsg( (FindValuesMsg) msg );
        else if (msg instanceof StopFindMsg)
            processStopFindMsg( (StopFindMsg) msg );
        else if (msg instanceof RowCountMsg)
            processRowCountMsg( (RowCountMsg) msg );
        else if (msg instanceof ImputationInfoMsg)
            processImputationInfoMsg( (ImputationInfoMsg) msg );
        else
            bHandled = false;

        return bHandled;
    }

    /**
     * Method called to process the MoveVarsMsg from the server
     * @param msg  Move vars message to process
     */
    private void processMoveVarsMsg(MoveVarsMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            Vector<Integer> srcIdcs = msg.getSrcIndices();
            int targetIdx = msg.getTargetIdx();

            ds.moveVariables(srcIdcs, targetIdx, msg.getUndoFlag(), false);

            synchronized (sObserverLock)
            {
                // The move is reported as the span from the first to the last source index, so
                // srcIdcs must be non-empty and ordered for the reported range to match the move.
                // The data source is updated before observers are told.
                int srcStart = srcIdcs.get(0).intValue();
                int srcEnd = srcIdcs.get(srcIdcs.size() - 1).intValue();

                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onVariablesMoved( msg.getDataSetId(), srcStart, srcEnd, targetIdx);
                }
            }
        }
    }

    /**
     * Method called to process the StopFindMsg from the server
     * @param msg  Stop find message to process
     */
    private void processStopFindMsg(StopFindMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onStopFind(msg.getSuccess(), msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Method called to process the RowCountMsg from the server
     * @param msg  Row count message to process
     */
    private void processRowCountMsg(RowCountMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // The server's row count replaces the client's before observers are told.
            ds.setRowCount(msg.getRowCount());

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onRowCountEstablished( msg.getDataSetId(), msg.getOriginator() );
                }
            }
        }
    }

    /**
     * Method called to process the FindValueMsg from the server
     * @param msg  Find value message to process
     */
    private void processFindValueMsg(FindValueMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // If an error occurred then raise it here.
            FindValueMsg.Error errValue = msg.getError();
            // Only data-source-unavailable and bad input or replacement values map to an error
            // code. For those, observers are told the find stopped (true) before the error is
            // raised, and no found result is sent. Any other error value falls through to the
            // assert and then to the normal found notification.
            if(errValue != FindValueMsg.Error.NoError)
            {
                int errResourceCode = 0;

                if(errValue == FindValueMsg.Error.DataSrcNotAvailable)
                    errResourceCode = ERR_DS_DOES_NOT_EXIST;
                else if(errValue == FindValueMsg.Error.BadInputValue || errValue == FindValueMsg.Error.BadReplacementValue)
                    errResourceCode = ERR_INVALID_SEARCH_VALUE;

                if(errResourceCode != 0)
                {
                    synchronized (sObserverLock)
                    {
                        // Now call all "observers" with the stop find message
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onStopFind(true, msg.getDataSetId());
                        }
                    }

                    // Report this error.
                    ErrorMsg errMsg = new ErrorMsg();
                    errMsg.setResId(errResourceCode);
                    onError(errMsg);

                    return;
                }

                assert (false);
            }

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onCellValueFound( msg.getColumn(), msg.getResult(), msg.getFindStr(), msg.getDataSetId() );
                }
            }
        }
    }

    /**
     * Method called to process the FindValuesMsg from the server
     * @param msg  Find values message to process
     */
    private void processFindValuesMsg(FindValuesMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());

        if (ds != null)
        {
            FindValueMsg.Error errValue = msg.getError();
            // Uses the same error mapping as the single-column find: a mapped error stops the find
            // and raises the error; anything else is treated as a result.
            if(errValue != FindValueMsg.Error.NoError)
            {
                int errResourceCode = 0;

                if(errValue == FindValueMsg.Error.DataSrcNotAvailable)
                    errResourceCode = ERR_DS_DOES_NOT_EXIST;
                else if(errValue == FindValueMsg.Error.BadInputValue || errValue == FindValueMsg.Error.BadReplacementValue)
                    errResourceCode = ERR_INVALID_SEARCH_VALUE;

                if(errResourceCode != 0)
                {
                    synchronized (sObserverLock)
                    {
                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onStopFind(true, msg.getDataSetId());
                        }
                    }

                    // Report this error.
                    ErrorMsg errMsg = new ErrorMsg();
                    errMsg.setResId(errResourceCode);
                    onError(errMsg);

                    return;
                }
                assert (false);
            }

            synchronized (sObserverLock)
            {
                // The per-column trace runs inside the observer lock and looks up each column's
                // variable by id. The column ids must therefore exist in this dataset.
                Vector<FindValuesMsg.ColumnFind> columns = msg.getColumns();
                ComponentState.trace1("DataMgr recvd FindValuesMsg findstr=" + msg.getFindStr(), 256);
                for (int i=0; i < columns.size(); i++)
                {
                    String traceText = "";
                    FindValuesMsg.ColumnFind colFind = columns.get(i);
                    String varName = ds.getVariable(ds.findVarIndex(colFind.getColumn())).getName();
                    int numRows = colFind.getRows().size();
                    traceText = " col(" + i + ")=" + varName + " matches=" + numRows + " => ";
                    if (numRows > 0)
                    {
                        for (int j=0; j < numRows; j++)
                            traceText += colFind.getRows().get(j) + " ";
                    }
                    ComponentState.trace1(traceText, 256);
                }

                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onCellValuesFound( msg.getColumns(), msg.getFindStr(), msg.getDataSetId() );
                }
            }
        }
    }

    /**
     * Method called to process the ModifyVarMsg from the server
     * @param msg  Modify var message to process
     */
    private void processModifyVarMsg(ModifyVarMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // Undo of a modify restores the single variable held in the static mOldVar, passing -1
            // as the index. Only the most recent modification across all datasets can be restored
            // this way, and observers are not notified on undo.
            if (msg.getUndoFlag())
            {
                ds.modifyVariable(mOldVar, -1);
            }
            else
            {
                ISpssVariable newVar = msg.getVariable();
                int idx = ds.findVarIndex(newVar.getId());
                // An id not found in the dataset is rejected before mOldVar is replaced, so the
                // remembered variable is kept.
                if (idx == -1)
                {
                    assert (false);
                    return;
                }
                // The current variable is saved before it is overwritten, so that a following undo
                // can put it back.
                mOldVar = ds.getVariable(idx);
                ds.modifyVariable(newVar, idx);


                synchronized (sObserverLock)
                {
                    // iterate over list and call function
                    for (IDataMgrObserver observer : mObservers)
                    {
                        observer.onVariableModified( ds.findVarIndex(msg.getVariable().getId()),
                                msg.getDataSetId(),
                                msg.getOriginator());
                    }
                }
            }
        }
    }

    /**
     * Method called to process the ResetUndoMsg from the server
     * @param msg  Reset undo message to process
     */
    private void processResetUndoMsg(ResetUndoMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onResetUndo(msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Method called to process the ExtensionsMsg from the server
     * @param msg  Extension message to process
     */
    private void processExtensions(ExtensionsMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // Dataset attributes always replace the data source's attributes. Observers are only
            // notified when the attribute text contains the "$VariableView2" marker.
            if (msg.getSubType().equals(ExtensionType.kDatasetAttributes))
            {
                ds.setAttributes(new DatasourceAttributes(msg.getElements()));

                if (msg.getElements().indexOf("$VariableView2") != -1)
                {
                    synchronized (sObserverLock)
                    {
                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onDatasetAttributesModified( msg.getSubType(), msg.getDataSetId() );
                        }
                    }
                }
            }
            else
            {
                try
                {
                    // Documents are measured in UTF-8, other extensions in the current charset.
                    if(msg.getSubType().equals(ExtensionType.kDocument))
                    {
                        // Element count is the encoded byte length divided by the element size.
                        ds.setExtension(msg.getSubType(), msg.getElementSize(),msg.getElements().getBytes("UTF-8").length / msg.getElementSize(), msg.getElements());
                    }
                    else
                        ds.setExtension(msg.getSubType(), msg.getElementSize(), msg.getElements().getBytes(ComponentState.getCurrentCharsetName()).length / msg.getElementSize(), msg.getElements());
                }
                catch(UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Method called to process the FileLabelChangeMsg from the server
     * @param msg  File label change message to process
     */
    private void processFileLabelChangeMsg(FileLabelChangeMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            ds.setLabel(msg.getFileLabel());
        }
    }

    /**
     * Method called to process the CloseDataSetMsg from the server
     * @param msg  Close dataset message to process
     */
    private void processCloseDataSetMsg(CloseDataSetMsg msg)
    {
        destroyClientDataSet(msg.getDataSetId(), false);
    }

    /**
     * Method called to process the SetCellValuesMsg from the server
     * @param msg  Set cell values message to process
     */
    private void processSetCellValuesMsg(SetCellValuesMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    // Each observer receives its own clone of the cell values, so changes one
                    // observer makes to the vector do not reach the others.
                    observer.onReplaceResult( (Vector) msg.getCellValues().clone(), msg.getDataSetId() );
                }
            }
        }
    }

    /**
     * Method called to process the DeleteRowsMsg from the server
     * @param msg  Delete rows message to process
     */
    private void processDeleteRowsMsg(DeleteRowsMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            RowRange range = msg.getRowRange();
            // The range is inclusive, so the count is end - start + 1. Example: 4..9 gives 6 rows.
            // The casts keep the arithmetic in long.
            long rowCount = range.getEndOfRange() - range.getStartOfRange() + 1;
            IDataCache cacheMgr = ds.getCacheMgr();

            // Row count and cache are only touched when the data source has a cache. Observers are
            // told either way.
            if (cacheMgr != null)
            {
                // An undone delete restores the rows, so the count grows; a normal delete shrinks
                // it. The cache is cleared in both cases because cached case rows have shifted.
                if (msg.getUndoFlag())
                {
                    ds.setRowCount( ds.rowCount() + rowCount );
                    // clear out the cache and reload if needed this torches the case grid data...
                    cacheMgr.clearCache();
                }
                else
                {
                    ds.setRowCount( ds.rowCount() - rowCount );
                    // clear out the cache and reload if needed this torches the case grid data...
                    cacheMgr.clearCache();
                }
            }

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onRowCountEstablished( msg.getDataSetId(), msg.getOriginator() );
                }
            }
        }
    }

    /**
     * Method called to process the InsertRowsMsg from the server
     * @param msg  Insert rows message to process
     */
    private void processInsertRowsMsg(InsertRowsMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            RowRange range = msg.getRowRange();
            long rowCount = range.getEndOfRange() - range.getStartOfRange() + 1;

            IDataCache cacheMgr = ds.getCacheMgr();
            if (cacheMgr != null)
            {
                // This is the mirror of row deletion: an undone insert removes the rows and a
                // normal insert adds them. Example: 50 rows plus an insert of 10..12 gives 53.
                if (msg.getUndoFlag())
                {
                    ds.setRowCount( ds.rowCount() - rowCount );
                    // clear out the cache and reload if needed this torches the case grid data...
                    cacheMgr.clearCache();
                }
                else
                {
                    ds.setRowCount( ds.rowCount() + rowCount );
                    // clear out the cache and reload if needed this torches the case grid data...
                    cacheMgr.clearCache();
                }
            }

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onRowCountEstablished( msg.getDataSetId(), msg.getOriginator() );
                }
            }
        }
    }

    /**
     * Method called to process the DataSetModifiedMsg from the server
     * @param msg  Dataset modified message to process
     */
    private void processDataSetModifiedMsg(DataSetModifiedMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // The dirty flag is taken as sent, whether it sets or clears the modified state.
            ds.setModified(msg.isDirty());
        }
    }

    /**
     * Method called to process the DataSetFormattingInfoMsg from the server
     * @param msg  Dataset formatting info message to process
     */
    private void processDataSetFormattingInfoMsg(DataSetFormattingInfoMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
            ds.setFormattingInfo(msg.getRecord7FormattingInfo());

    }

    /**
     * Method called to process the ResetClientDataMsg from the server
     * @param msg  Reset client data message to process
     */
    private void processResetClientDataMsg(ResetClientDataMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // A reset always clears the cache and marks the data as loaded. Observers are told
            // only when the row count actually changed.
            ds.getCacheMgr().clearCache();

            // Corresponding data has been received by the client
            ds.setIsLoaded(true);

            long rowCount = msg.getRowCount();
            if (rowCount != ds.rowCount())
            {
                ds.setRowCount(rowCount);

                synchronized (sObserverLock)
                {
                    // iterate over list and call function
                    for (IDataMgrObserver observer : mObservers)
                    {
                        observer.onRowCountEstablished( msg.getDataSetId(), msg.getOriginator() );
                    }
                }
            }
        }
    }

    /**
     * Method called to process the SplitFileMsg from the server
     * @param msg  Split file message to process
     */
    private void processSplitFileMsg(SplitFileMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            int splitVarCount = msg.getSplitVarCount();
            boolean separate = msg.isSeparate();

            // There are only 8 split-variable slots, so splitVarCount must not exceed 8 or the
            // loop below indexes past the array. Unused slots stay 0.
            int[] splitVarIdcs = new int[8];        // fixed number of split variable slots

            LocallyUniqueId[] ids = msg.getVarIds();
            for(int i = 0; i < splitVarCount; i++)
            {
                LocallyUniqueId id = ids[i];
                // A null variable id in a split slot is stored as -1 instead of being looked up.
                if (!id.isNull())
                    splitVarIdcs[i] = ds.findVarIndex(id);
                else
                    splitVarIdcs[i] = -1;
            }

            ds.setSplit(splitVarCount, splitVarIdcs, separate);

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onSplitFile(msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Method called to process the TrendsInfoMsg from the server
     * @param msg  Trends info message to process
     */
    private void processTrendsInfoMsg(TrendsInfoMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            ITrendsInfo newTrendsInfo = msg.getTrendsInfo();
            // set the data source
            newTrendsInfo.setDataSource(ds);
            // reset the data source
            ds.setTrendsInfo( newTrendsInfo );

            // validate the newly set trends info..
            if (!newTrendsInfo.updateVarIds(ds) || !newTrendsInfo.validate())
                newTrendsInfo.reset(false);

            synchronized (sObserverLock)
            {

                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onTrendsInfo( newTrendsInfo, msg.getDataSetId() );
                }
            }
        }
    }

    /**
     * Method called to process the FilterVarMsg from the server
     * @param msg  Filter variable message to process
     */
    private void processFilterVarMsg(FilterVarMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            int filterVarIdx = -1;
            LocallyUniqueId id = msg.getVarId();

            // Set data source in conjunction with notification
            if (!id.isNull())
                filterVarIdx = ds.findVarIndex(id);

            ds.setFilterVarIndex(filterVarIdx);

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onFilterVariableIndex(filterVarIdx, msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Method called to process the WeightVarMsg from the server
     * @param msg  Weight variable message to process
     */
    private void processWeightVarMsg(WeightVarMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            int weightVarIdx = -1;
            LocallyUniqueId id = msg.getVarId();

            // Set data source in conjunction with notification
            if (!id.isNull())
                weightVarIdx = ds.findVarIndex(id);

            ds.setWeightVarIndex(weightVarIdx);

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onWeightVariableIndex(weightVarIdx,  msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Method called to process the FileSpecChangeMsg from the server
     * @param msg  File spec change message to process
     */
    private void processFileSpecChangeMsg(FileSpecChangeMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            ds.setFileSpec(msg.getFileSpec());

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onFileName( msg.getFileSpec(), msg.getDataSetId() );
                }
            }
            // Observers hear of the new file spec before the document is told.
            IDataDocument document = findDataDocument(ds.getDataSetId());
            if(document != null)
                document.notifyFileSpecChange( msg.getFileSpec() );
        }
    }

    /**
     * Processes an insert vars msg.  Without the undo flag the variables are inserted
     * before the variable given by the next var id (or appended when it is null).
     * With the undo flag, variables found by name are deleted again, but only when the
     * message originated from the server.
     * @param msg  Insert vars message to process
     */
    private void processInsertVarsMsg(InsertVarsMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // Variables are appended unless the message names a following variable. In that case
            // they go in front of it, and index is advanced after each insert so the list keeps
            // its order. Example: inserting A,B before index 4 puts A at 4 and B at 5.
            int index = ds.columnCount(); // append unless otherwise specified by msg
            if (!msg.getNextVarId().isNull())
                index = ds.findVarIndex(msg.getNextVarId());

            // loop thru list adding to spssdatasrc
            Iterator<ISpssVariable> iVarInfo = msg.getVarList().iterator();
            while(iVarInfo.hasNext())
            {
                ISpssVariable var = iVarInfo.next();
                // Undo of an insert finds each variable by name, not id, and only deletes it when
                // the message came from the server. Names not present are ignored.
                if (msg.getUndoFlag())
                {
                    int idx = ds.findVarIndex(var.getName());
                    if (idx > -1)
                    {
                        // do not allow client originated undo to occur.
                        if (msg.getOriginator().equals(ORIGINATOR_ID.SERVER_ORIGINATOR))
                        {

                            ds.deleteVariables(idx, idx);
                            synchronized (sObserverLock)
                            {
                                 // iterate over list and call function
                                for (IDataMgrObserver observer : mObservers)
                                {
                                    observer.onVariablesDeleted(idx, idx, msg.getDataSetId(), ds.columnCount(), msg.getOriginator());
                                }
                            }
                        }
                    }
                }
                else    // add or insert new
                {
                    ds.insertVariable(index, var);
                    synchronized (sObserverLock)
                    {

                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onServerVariableInserted(index, msg.getDataSetId(), msg.getOriginator());
                        }
                    }
                    index++;
                }
            } // for each in varList
        }
    }

    /**
     * Processes a delete vars msg.<BR>
     * Without the undo flag, a contiguous run of variables is deleted in one step;
     * otherwise each variable is deleted one by one.  The last deleted index is
     * remembered so that an undo re-inserts the listed variables at that position.
     * @param msg  Delete vars message to process
     */
    private void processDeleteVarsMsg(DeleteVarsMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            Vector<ISpssVariable> deleteVarList = msg.getVarList();

            boolean nonContiguous = false;
            if (deleteVarList.isEmpty())
                return; // nothing to do here.

            // We get a list of variables. So iterate through the list and check each.
            if (!msg.getUndoFlag())
            {
                // Iterate over each variable to check for contiguity.
                int previousIndex = ds.findVarIndex(deleteVarList.get(0).getId());
                Iterator<ISpssVariable> iVarInfo = deleteVarList.iterator();
                while(iVarInfo.hasNext())
                {
                    ISpssVariable vInfo = iVarInfo.next();
                    int index = ds.findVarIndex(vInfo.getId());
                    if (index - previousIndex <= 1)
                        previousIndex = index;
                    else
                    {
                        nonContiguous = true;
                        break;
                    }
                }

                // Are the indices contiguous?
                if(!nonContiguous)
                {
                    // Use the first and last variables as our index positions.
                    int startIndex = ds.findVarIndex(deleteVarList.get(0).getId());
                    int endIndex = ds.findVarIndex(deleteVarList.get(deleteVarList.size()-1).getId());

                    // Delete these variables.
                    ds.deleteVariables(startIndex, endIndex);
                    synchronized (sObserverLock)
                    {
                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onVariablesDeleted(startIndex, endIndex, msg.getDataSetId(), ds.columnCount(), msg.getOriginator());
                        }
                    }
                    // The first deleted index is kept in a static field shared by all datasets. A
                    // later undo of a delete re-inserts from this position, so it must stay the
                    // index from the most recent delete.
                    sDeleteVarIndex = startIndex;
                }
                else
                {
                    // Iterate over each variable in the list and execute the deletion.
                    iVarInfo = deleteVarList.iterator();
                    while(iVarInfo.hasNext())
                    {
                        // Each variable's index is looked up again after the previous deletion,
                        // because earlier deletions shift later indices down. The static index
                        // ends at the last variable deleted.
                        sDeleteVarIndex = ds.findVarIndex(iVarInfo.next().getId());

                        // Delete variable and inform the UI.
                        ds.deleteVariables(sDeleteVarIndex, sDeleteVarIndex);    

                        synchronized (sObserverLock)
                        {
                            // iterate over list and call function
                            for (IDataMgrObserver observer : mObservers)
                            {
                                observer.onVariablesDeleted(sDeleteVarIndex, sDeleteVarIndex, msg.getDataSetId(), ds.columnCount(), msg.getOriginator());
                            }
                        }
                    }
                }
            }
            else
            {
                // Undo: insert each listed variable back into the client.
                Iterator<ISpssVariable> iVarInfo = deleteVarList.iterator();
                // Undo re-inserts the listed variables in order, starting at the remembered index.
                int varIndex = sDeleteVarIndex;
                while(iVarInfo.hasNext())
                {
                    ISpssVariable vInfo = iVarInfo.next();
                    ds.insertVariable(varIndex, vInfo);
                    synchronized (sObserverLock)
                    {
                        // iterate over list and call function
                        for (IDataMgrObserver observer : mObservers)
                        {
                            observer.onVariableInserted(varIndex, msg.getDataSetId(), msg.getOriginator());
                        }
                    }
                    varIndex++;
                }
            }
        }
    }

    /**
     * Method called to process the DataSetExtrasMsg from the server
     * @param msg  Dataset extras message to process
     */
    private void processDataSetExtrasMsg(DataSetExtrasMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            ds.setSystemMissing(msg.getSysmis());
            ds.setObshi(msg.getObshi());
            ds.setObslo(msg.getObslo());
        }
    }

    /**
     * Method called to process the NewDataSetMsg from the server
     * @param msg  New dataset message to process
     */
    private void processNewDataSetMsg(NewDataSetMsg msg)
    {
        // ignore all new dataset message conducted within client
        if ( msg.getDataSetId().getOriginator() == getId() )
            return;

        openClientDataSet( msg );
    }

    /**
     * Method to process imputation info message
     * @param msg  Imputation info message to process
     */
    private void processImputationInfoMsg(ImputationInfoMsg msg)
    {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if (ds != null)
        {
            // imputation info is enabled when there is at least one imputed dataset
            IImputationInfo impInfo = msg.getImputationInfo();
            // Imputation is enabled exactly when at least one imputed dataset is reported.
            impInfo.setEnabled(impInfo.getNumberOfImputedDatasets() > 0);

            // set data source in conjunction with notification
            ds.setImputationInfo(impInfo);

            synchronized (sObserverLock)
            {
                // iterate over list and call function
                for (IDataMgrObserver observer : mObservers)
                {
                    observer.onImputationInfo(msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Private helper to format error message String
     * @param msg The error message to format.
     * @return String The formatted error message.
     */
    private String formatErrorMsg(ErrorMsg msg)
    {
        // First look up the error resource associated with the given error code.
        String strError = CoreResUtil.getString(getErrorResId(msg.getResId()));
        String strOut = "";

        // Format the error string if necessary.
        if(msg.getErrorString().length() > 0 && strError.indexOf("%s") > -1)
            strOut = String.format(strError, msg.getErrorString());
        else
            strOut = strError;

        return strOut;
    }

    /**
     * Private constructor
     */
    private DataMgr()
    {
        try
        {
            IServerComm dataComm = DataServerProxy.getDataProxy().getServerConnection();
            PackageMgr mgr = PackageMgr.getPkgMgr();
            // get package
            IPackage ip  = mgr.getPackage( dataComm, "DataEditorPkg" );
            // is this a data editor package?
            if ( ip instanceof DataEditorPkg)
            {
                // store reference
                mDataEditorPkg = (DataEditorPkg) ip;
                // register listener
                mDataEditorPkg.addPackageListener(this);
            }

            // add the manager to listen for package changes
            mgr.addPkgMgrListener(this);
        }
        catch (Exception err)
        {
            err.printStackTrace();
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);
        }
    }
}
