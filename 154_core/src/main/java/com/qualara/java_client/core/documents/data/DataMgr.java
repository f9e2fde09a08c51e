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
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.IImputationInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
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
import java.util.Map;
import java.util.Vector;

/**
 * <!-- begin-user-doc --> 
* Data manager 
* 
* Responsibilities: 
* -manages ISpssDataSrc's 
* <!-- end-user-doc -->
 **/

public class DataMgr implements IDataMgr, IPackageListener {
	 // ERROR CODES
	public static final int ERR_DS_DOES_NOT_EXIST         = 2001;
	/**
	 * These codes, with 2001 above, are the resource ids that getErrorResId maps to message keys
	 * of the same name; formatErrorMsg then looks each key up through CoreResUtil to get the text
	 * passed to observers.
	 */
	public static final int ERR_DS_OUT_OF_SEQ                 = 2002;
	public static final int ERR_UNDO_OUT_OF_SEQ         = 2003;
	public static final int ERR_NO_HNDLR_FOR_DS_MSG     = 2004;
	public static final int ERR_SYS_FILE_ERR             = 2005;
	public static final int ERR_OPEN_FILE_ERR             = 2006;
	public static final int ERR_HANDLING_DS_MSG_ERR     = 2007;
	public static final int ERR_CONTAINER_DS_MSG_ERR     = 2008;
	public static final int ERR_INVALID_ROW_RANGE         = 2009;
	public static final int ERR_COULD_NOT_SAVE_FILE     = 2010;
	public static final int ERR_SAVE_ERR_SAVED_AS_X     = 2011;
	public static final int ERR_INVALID_VARIABLE         = 2012;
	public static final int ERR_COULD_NOT_SET_CELL         = 2013;
	public static final int ERR_SAVE_ERR_READONLY         = 2014;
	public static final int ERR_SAVE_ERR_SHARED         = 2015;
	public static final int ERR_INVALID_SEARCH_VALUE     = 2016;
	public static final int ERR_DATA_SOURCE_LOCKED         = 2017;


    //my instance added so this can be a singleton
    private static DataMgr sDataManager = null;

    /**
     * One document per dataset made by openClientDataSet or setDetachedDataset;
     * destroyClientDataSet and clearAllDocuments remove entries, and lookups by id or name scan it
     * linearly.
     */
    private final Vector<IDataDocument> mDocuments = new Vector<IDataDocument>();
    
    /**
     * Front-most dataset on the client: set by an ActivateDataSetMsg whose move-to-front flag is
     * on, and set to null when that dataset is destroyed, so getActiveDocumentId can return null.
     * It starts as a fresh LocallyUniqueId, the same kind of value sendInsertVarsMsg uses as its
     * null id.
     */
    private LocallyUniqueId mActiveClientDatasetId = new LocallyUniqueId();
    /**
     * Dataset the backend reports as active through an ActivateDataSetMsg with the backend-active
     * flag; destroyClientDataSet sets it to null when that dataset goes away.
     */
    private LocallyUniqueId mActiveBackendDatasetId = new LocallyUniqueId();
    /**
     * A HashMap, so positional access in getDataSource(int) and getDataSourceNames follows hash
     * iteration order, not the order datasets were opened; adding or removing a dataset can shift
     * every position.
     */
    private final HashMap<LocallyUniqueId, ISpssDataSrc> mDataSources = new HashMap<LocallyUniqueId, ISpssDataSrc>();   

    /**
     * Each observer appears at most once because registerObserver checks contains first; every
     * notification loop in this class walks it while holding sObserverLock.
     */
    private final Vector<IDataMgrObserver> mObservers = new Vector<IDataMgrObserver>();
    /**
     * Non-null once the constructor or initializePackage has found a DataEditorPkg; closePackage
     * clears it. isInitialized reports exactly this, and sendAsyncContainerMsg drops its messages
     * without sending while it is null.
     */
    private DataEditorPkg mDataEditorPkg = null;

    /**
     * Most recent variable definition replaced by a forward ModifyVarMsg, across all datasets;
     * processModifyVarMsg restores it on undo when sOldVars has no entry for the variable's id.
     */
    private static ISpssVariable mOldVar = null;
    // previous definitions saved for undo, keyed by variable id
    private static final HashMap<LocallyUniqueId, ISpssVariable> sOldVars = new HashMap<LocallyUniqueId, ISpssVariable>();

	// index where deleted variables are restored when a delete is undone
	private static int sDeleteVarIndex = -1;

    /**
     * Dedicated static monitors: sDataSrcLock guards the dataset map, singleton creation and
     * package swapping, and sObserverLock guards the observer list; both are separate from the
     * instance monitor used by getActiveDocumentId and setActiveDocumentId.
     */
    private static final ObjectLock sDataSrcLock = new ObjectLock();
    private static final ObjectLock sObserverLock = new ObjectLock();

    /**
     * Handshake between a caller blocked in openDocument, openDocumentWithPassword or newDocument
     * and the thread running openClientDataSet or setDetachedDataset: the latter stores the new
     * document in mReceivedDocument and then sets the flag under mIsDataSrcReceivedLock.
     */
    private boolean mIsDataSrcReceived = false;
    private IDataDocument mReceivedDocument = null;
    private final Object mIsDataSrcReceivedLock = new Object();

    /**
     * Raised by destroyClientDataSet so closeDocument can stop polling; closeDocument lowers it
     * before it starts the close sequence.
     */
    private boolean mIsDataSrcClosed = false;
    private final Object mIsDataSrcClosedLock = new Object();

    /**
     * Absolute path of the file most recently requested through openDocument or
     * openDocumentWithPassword; it is set even when that open later fails or times out.
     */
    private String mDataDocFileName = "";

    /**
     * Consulted only when the server is remote; see isDataFreeClient.
     */
    private boolean mDataFreeClient = false;
	
    //used to signal if the rowcount message should be sent
	private boolean mIsLastInsertRowMsg = false;

    /**
     * Creates the singleton on first use. The second null check inside sDataSrcLock stops a thread
     * that passed the outer check while another was constructing from building a second manager.
     * Construction connects to the data editor package, so the first call carries that work.
     */
    public static DataMgr getDataMgr() {
        if(sDataManager == null) {
            synchronized(sDataSrcLock) {
                // covers the case where was accessed during above lock
                if(sDataManager == null) {
                    sDataManager = new DataMgr();
                }
            }
        }
        return sDataManager;
    }

	// initialization methods
    /** Initialization complete */
    public boolean isInitialized() {
    	// False before a DataEditorPkg is obtained and again after closePackage; isServerRemote
    	// checks it before touching the package.
    	return (mDataEditorPkg != null);
    }

    // rw datasource APIs -----------------------------------------------
   	/** Returns the number of datasets */
	public int dataSourceCount() {
		// Read under sDataSrcLock so the size agrees with the other locked lookups on the map.
		int count = 0;
		synchronized(sDataSrcLock) {
			 count = mDataSources.size();
		}
	    return count;
	}
    /** Returns the ith dataset */
	public ISpssDataSrc getDataSource(int i) throws IndexOutOfBoundsException {
		// Walks the map's values to the i-th one in hash iteration order. With three datasets, i =
		// 2 returns the third value visited and i = 3 throws; the range check runs under the same
		// lock as the loop, so the loop reaches index i before it ends.
		synchronized(sDataSrcLock) {
			int index = 0; ISpssDataSrc ds = null;
			if(i < 0 || i >= mDataSources.size()) {
				throw new IndexOutOfBoundsException("Bad index call to ISpssDataSrc.getDataSource()");
			}
			for(ISpssDataSrc value: mDataSources.values()) {
				if(index == i) {  // we've found it
					ds = value;
					break;
				}
				index++;
			}
			return ds;
		} // synch
	}
	/** Returns the dataset associated with a uuid */
	public ISpssDataSrc getDataSource(LocallyUniqueId uuid) {
	    // A null id returns null without taking the lock. Otherwise each key is compared with
	    // uuid.equals rather than through a hashed get, and the first equal key wins; an unknown
	    // id yields null, which the message handlers below treat as nothing to do.
	    if(uuid == null) {
	        return null;
	    }
		ISpssDataSrc ds = null;
		synchronized(sDataSrcLock) {
			for(Map.Entry<LocallyUniqueId, ISpssDataSrc> d : mDataSources.entrySet()) {
                if(uuid.equals(d.getKey()) ) {
                    ds = d.getValue();
                    break;
                }
            }
		}
	    return ds;

	}
	/** Returns the dataset associated with a name */
	public ISpssDataSrc getDataSource(String name) {
		ISpssDataSrc ds = null;
		synchronized(sDataSrcLock) {
			// iterate over the data sources to find the name
			for(ISpssDataSrc d: mDataSources.values()) {
				// Names match ignoring case; if two datasets differ only in case, the one returned
				// is whichever hash iteration reaches first.
				if(d.getDatasetName().equalsIgnoreCase(name) ) {
					ds = d;
					break;
				}
			}
		}
	    return ds;
	}

	// methods from IOriginator
    public ORIGINATOR_ID getId() {
    	// Identifies this manager as an originator; processNewDataSetMsg compares a new dataset
    	// id's originator with this value.
    	return ORIGINATOR_ID.DATAMGR_ORIGINATOR;
    }

     /** Called by ISpssDataSrc instances when its modified status changes. */
    public void onDatasetModified(LocallyUniqueId dataSetId, boolean dirty, boolean hasTitle)  {
    	// notify all observers of this change
        synchronized(sObserverLock) {
        	// Forwards the status change to each observer under sObserverLock; nothing is sent to
        	// the backend here.
        	for(IDataMgrObserver o: mObservers) {
        		o.onModified(dirty, dataSetId, hasTitle);
        	}
        }
    }
    
	public void closeDocument( IDataDocument doc ) {
        // Asks the document's UI agent to run its window close sequence, then waits for
        // destroyClientDataSet to raise mIsDataSrcClosed; a document without a UI agent is not
        // closed here. The loop allows 400 waits of 50 ms, about 20 seconds, and returns quietly
        // on timeout. wait releases the monitor, so destroyClientDataSet can enter its
        // synchronized block on another thread, and because nothing calls notify the flag is seen
        // at the next timeout. An interrupt is swallowed and counts as one round.
        IDataDocumentUIAgent d = (IDataDocumentUIAgent)doc.getUIAgent();
        if(d != null) {
            synchronized(mIsDataSrcClosedLock) {
                // Cleared before the close sequence starts so a flag left over from an earlier
                // close cannot end this wait at once.
                mIsDataSrcClosed = false;
                d.runWindowCloseSequence();
                int i = 0;
                while( i < 400 && !mIsDataSrcClosed ) {
                    try {
                        mIsDataSrcClosedLock.wait(50);
                    } catch(Exception e) {
                    }
                    i++;
                }
            } //sync
        }
	}

    /**
     * Does nothing for an id not in mDataSources. The message goes straight to the package, not in
     * a container, carrying the dataset's current case sequence number.
     */
    private void sendCloseDataSetMsg(LocallyUniqueId dataSetId) {
        ISpssDataSrc ds = getDataSource(dataSetId);
        if (ds != null) {
            CloseDataSetMsg mgs = new CloseDataSetMsg();
            mgs.initialize();
            mgs.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
            mgs.setDataSetId(dataSetId);
            mgs.setDataSetVersion(ds.currentCaseSequenceNumber());
            // send it directly over data pkg
            mDataEditorPkg.sendAsyncMessage(mgs);
        }
    }

	/** Terminate the specified dataset. */
	public void destroyClientDataSet(LocallyUniqueId dataSetId, boolean bSendMsgToBackendInd) {
		// Tear-down order: observers close their views, the document is closed and dropped, any
		// active id pointing at this dataset is cleared, the backend is told when requested, the
		// dataset leaves the map, and finally closeDocument's wait is released. An unknown id does
		// nothing at all, so a waiting closeDocument then runs to its timeout.
		// processCloseDataSetMsg passes false because the close came from the backend.
		ISpssDataSrc ds = getDataSource(dataSetId);
		if(ds != null) {
			synchronized(sObserverLock) {
				// notify observers to close view for this dataset
				for(IDataMgrObserver o: mObservers) {
					o.onCloseDataSet(dataSetId);
				}
			}

			IDataDocument doc = this.findDataDocument(ds.getDataSetId());
			
			if(doc != null) {
				doc.closeDocument();
				mDocuments.remove(doc);
			}
			
			if((mActiveClientDatasetId != null) && mActiveClientDatasetId.equals(dataSetId)) {
				setActiveDocumentId(null);
			}
			
			if(mActiveBackendDatasetId != null && mActiveBackendDatasetId.equals(dataSetId)) {
				mActiveBackendDatasetId = null;
			}

			// This runs before removal from mDataSources, because sendCloseDataSetMsg looks the
			// dataset up again.
			if(bSendMsgToBackendInd) {
				sendCloseDataSetMsg(dataSetId);
			}
			synchronized(sDataSrcLock) {
				mDataSources.remove(dataSetId);
			}

			synchronized( mIsDataSrcClosedLock ) {
                // Set without notify; a closeDocument poll sees it at its next 50 ms timeout.
                mIsDataSrcClosed = true;
            }

		}
	}

    public IDataDocument openDocument(final File file) {
        // Default budget of 800 polls of 50 ms, about 40 seconds.
        return openDocument(file, 800);
    }

	/**
	 * Blocks until the backend has opened the file and the document has been built, or until
	 * maxCount polls of 50 ms run out. Returns null for a null file, an application manager that
	 * never initialized, a source no data access component accepts, or a timeout. With maxCount 0
	 * the loop never runs and i >= maxCount holds, so the result is null.
	 */
	public IDataDocument openDocument(final File file, int maxCount)  {
	    if(file == null) {
	        return null;
	    }

	    IDataDocument newDoc = null;
        final AppMgr mAppMgr = (AppMgr)AppMgr.getAppMgr();
	    // Waits for the application manager to finish initializing before any data access starts;
	    // false means give up with null.
	    if( mAppMgr.waitForInitializedAppMgr() == false ) {
            return newDoc;
        }

        // The lock is held from clearing the flag through the wait, and wait releases it, so
        // openClientDataSet can raise the flag only while this thread is inside wait, never before
        // this request has cleared it.
        synchronized(mIsDataSrcReceivedLock) {
            mIsDataSrcReceived = false;
            mDataDocFileName = file.getAbsolutePath();

            // Describes the source: the file path as given (not the absolute path kept in
            // mDataDocFileName), and not a paste.
            DataAccessContainer dcontainer = new DataAccessContainer();
            dcontainer.setDataSpec(file.getPath());
            dcontainer.setIsPaste(false);

            // Lets DacMgr pick a data access component for this source; false means none applies,
            // and the method returns before anything is started.
            if( !DacMgr.getDacMgr().determineDacForSource(dcontainer) ) {
                return null;
            }

            // Starts the asynchronous load; completion is seen only through mIsDataSrcReceived,
            // not through this call's return.
            DacMgr.getDacMgr().acquireData(dcontainer, new DacMgrCoreCallback());

            int i = 0;
            while( i < maxCount && !mIsDataSrcReceived ) {
                try {
                    mIsDataSrcReceivedLock.wait(50);
                } catch(Exception e) {
                }
                i++;
            }

            // i reaches maxCount only when every poll ran out without the flag; otherwise the
            // document last stored in mReceivedDocument is returned.
            if( i >= maxCount ) {
                // if we got here -it is an error:
                newDoc = null;
            }
            else {
               newDoc = mReceivedDocument;
            }

        }  // synchronized block
        return newDoc;
	}

	/**
	 * Same handshake as openDocument with the password and its scrambled flag placed on the access
	 * container, but without waiting for the application manager and with a fixed budget of 800
	 * polls of 50 ms.
	 */
	public IDataDocument openDocumentWithPassword(final File file, final String ppp, boolean bIsScrambled) {
	    if(file == null) {
	        return null;
	    }

        IDataDocument newDoc = null;

        synchronized(mIsDataSrcReceivedLock) {
            mIsDataSrcReceived = false;
            mDataDocFileName = file.getAbsolutePath();

            DataAccessContainer dcontainer = new DataAccessContainer();
            dcontainer.setDataSpec(file.getPath());
            dcontainer.setIsPaste(false);
            // Set protected file password values
            dcontainer.setPassword(ppp);
            dcontainer.setScrambledPassword(bIsScrambled);

            if( !DacMgr.getDacMgr().determineDacForSource(dcontainer) ) {
                return null;
            }

            DacMgr.getDacMgr().acquireData(dcontainer, new DacMgrCoreCallback());

            int err = 0;
            int i = 0;
            while( i < 800 && !mIsDataSrcReceived ) {
                try {
                    mIsDataSrcReceivedLock.wait(50);
                    // After each poll the scripting layer's password check is read; a rejected
                    // password ends the wait at once with null, and the check is set back to true
                    // so the next attempt starts from an accepted state.
                    err = ScriptingUtil.isValidPassword() ? 0 : 1;
                    if(err != 0) {
                    	ScriptingUtil.setIsValidPassword(true);
                        return null;
                    }
                } catch(Exception e) {
                }
                i++;
            }

            if( i >= 800 ) {
                // if we got here -it is an error:
                newDoc = null;
            }
            else {
               newDoc = mReceivedDocument;
            }
        }
        return newDoc;
	}

	// new document w/o data spec
	public IDataDocument newDocument() {
        // Starts a new empty frame through DataDocument.newFrameViaSyntax and waits at most 400
        // polls of 50 ms, about 20 seconds, for the received flag. Returns null when the frame
        // could not be started or on timeout.
        synchronized(mIsDataSrcReceivedLock) {
            mIsDataSrcReceived = false;

            // now invoke the new document function:
            if( !DataDocument.newFrameViaSyntax() ) {
                return null;
            }

            int i = 0;
            while( i < 400 && !mIsDataSrcReceived ) {
                try {
                    mIsDataSrcReceivedLock.wait(50);
                } catch(Exception e) {
                }
                i++;
            }

            if( i >= 400 ) {
                // if we got here -it is an error:
                return null;
            }
        }

        // give the new frame time to become available
		try {
			// Outside the lock the caller pauses a further 2 seconds before the document is
			// returned; an interrupt only shortens that pause.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
        // Read after the lock is released, so it returns whichever document was stored last.
        return mReceivedDocument;
	}
	
    /** Initialize the manager for the specified dataset. */
    public void openClientDataSet(NewDataSetMsg msg)  {
        // Builds the client side of a dataset the backend announced: registers a new SpssDataSrc
        // under the message's id, copies file spec and row count, wraps it in a DataDocument
        // carrying the message's password, and tells observers with the minimize flag and file
        // spec. The received flag is raised last, so a caller blocked in openDocument gets the
        // document only after observers have been told.
        LocallyUniqueId dataSourceId = msg.getDataSetId();
        ComponentState.trace1("New dataset id: ( " + dataSourceId.getOriginator() + ", " + dataSourceId.getSequence() + " )",
                256);
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("New", "Dataset "+String.valueOf(dataSourceId.getSequence()));
		
		ISpssDataSrc ds = new SpssDataSrc(dataSourceId);
		// No cache object is built in this method.
		IDataCache cache = null;
		
		synchronized(sDataSrcLock) {
			// Registered before observers are notified, so their callbacks can find the dataset
			// with getDataSource.
			mDataSources.put(ds.getDataSetId(), ds);
		}
        ds.attachCache(cache);

        // now set file spec
        String fileSpec = msg.getDatasetFileName();
        ds.setFileSpec(fileSpec);
        
        ds.setRowCount( msg.getRowCount() );

		mReceivedDocument = new DataDocument(ds);
		mReceivedDocument.setPassword(msg.getPassword(), msg.getPasswordMangled());
		mDocuments.add(mReceivedDocument);

		synchronized(sObserverLock) {
			// notify observers a new document was opened
			for(IDataMgrObserver o: mObservers) {
				o.onNewDataSet(msg.getDataSetId(), msg.getMinimizeFlag(), fileSpec);
			}
		}
		
        // Raised under the lock the openers wait on; no notify is issued, so a waiter notices it
        // at its next 50 ms timeout.
        synchronized(mIsDataSrcReceivedLock) {
            mIsDataSrcReceived = true;
        }
    }
    
    /** Initialize a newly-created detached dataset. */
    public void openDetachedDataSet() {
        // A detached dataset gets a SpssDataSrc made with the no-argument constructor rather than
        // an id from a NewDataSetMsg.
        ComponentState.trace1("Detached dataset.", 256);
        setDetachedDataset(new SpssDataSrc());
    }

    /** Initialize the manager with the specified dataset. */
    public void setDetachedDataset( ISpssDataSrc ds )  {
        // Same registration as openClientDataSet without file spec, row count or password; the
        // cache is set to null only when the process is not an external caller, and observers
        // receive a minimize flag of false and an empty file spec.
        synchronized(sDataSrcLock) {
            mDataSources.put(ds.getDataSetId(), ds);
        }
        if(CommandLine.isExternalCaller() == false)
            ds.attachCache(null);
		
        mReceivedDocument = new DataDocument(ds);
        mDocuments.add(mReceivedDocument);
        
        synchronized(sObserverLock) {
            // notify observers a new document was opened
            for(IDataMgrObserver o: mObservers) {
                o.onNewDataSet(ds.getDataSetId(), false, "");
            }
        }
        synchronized(mIsDataSrcReceivedLock) {
            mIsDataSrcReceived = true;
        }
    }

    /** Activate specified data set */
	public void activateClientDataSet(ActivateDataSetMsg msg)
	{
		// Unknown datasets are ignored. The document takes the message's dataset name, and each
		// flag moves its own active id independently, so one message can make a dataset active on
		// the backend without bringing it to the front, or do both; observers then receive all
		// three flags.
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if (ds != null) {
			IDataDocument doc = findDataDocument(msg.getDataSetId());
			if (doc != null)
			{
				doc.setDatasetName(msg.getDatasetName());
			}

			if(msg.getBackendActiveFlag() == true) {
				mActiveBackendDatasetId = msg.getDataSetId();
			}

			if(msg.getMoveToFrontFlag()) {
				mActiveClientDatasetId = msg.getDataSetId();
			}

			synchronized(sObserverLock) {
				// notify observers to activate view for this dataset
				for(IDataMgrObserver o: mObservers) {
					o.onActivateDataSet(msg.getDataSetId(), msg.getMinimizeFlag(), msg.getMoveToFrontFlag(), msg.getBackendActiveFlag());
				}
			}
		}
	}

    /** Returns the number of open documents. */
	public int getDataDocumentCount() {
	    // Reads the Vector's size without sDataSrcLock; Vector synchronizes the single call.
	    return mDocuments.size();
	}

    /** Returns the i'th open document. */
	public IDataDocument getDataDocument(int i) {
		// The range check runs before the lock is taken; the exception text reports both the index
		// and the size.
		if(i < 0 || i >= mDocuments.size()) {
			throw new IndexOutOfBoundsException("Bad index call to ISpssDataSrc.getDataDocument(): index=" + i + "; mDocuments.size=" + mDocuments.size());
		}

        IDataDocument doc;
        synchronized(sDataSrcLock) {
            doc = mDocuments.elementAt(i);
        }
        return doc;
	}

	/** Returns the document associated with specified dataset id */
	public IDataDocument findDataDocument(LocallyUniqueId uuid) {
	    // Linear scan by dataset id in insertion order; returns the first match or null.
	    for(IDataDocument doc: mDocuments) {
	    	if(doc.getDatasetId().equals(uuid)) {
	    		return doc;
	    	}
	    }
        return null;
	}

	/** Returns the document associated with specified dataset name */
    public IDataDocument findDataDocument(String name) {
        // Case-insensitive name match; the first document in insertion order wins.
        for(IDataDocument doc: mDocuments) {
            if(doc.getDatasetName().equalsIgnoreCase(name)) {
                return doc;
            }
        }
        return null;
    }

    /** Returns active (front-most) document */
	public synchronized LocallyUniqueId getActiveDocumentId() {
	    return mActiveClientDatasetId;
	}

	public synchronized void setActiveDocumentId(LocallyUniqueId dataSetId) {
	    mActiveClientDatasetId = dataSetId;
	}

	/**
	 * Not synchronized; null after the backend-active dataset has been destroyed.
	 */
	public LocallyUniqueId getActiveBackendDocumentId() {
		return this.mActiveBackendDatasetId;
	}

    /**
     * Drops every document and dataset without closing documents, telling observers or messaging
     * the backend; both active ids are left unchanged.
     */
    public void clearAllDocuments() {
        mDocuments.clear();
        synchronized(sDataSrcLock) {
         	mDataSources.clear();
        }
    }

    public void onError(ErrorMsg err) {
        // check for datamgrimpl error
        String errString = formatErrorMsg(err);
        // Only errors that format to non-empty text reach observers. ERR_DS_DOES_NOT_EXIST maps to
        // an empty key, so an ErrorMsg carrying 2001 is dropped here even when it has a detail
        // string.
        if(errString.length() > 0) {
        	
        	synchronized(sObserverLock) {
		        for(IDataMgrObserver o: mObservers) {
		        	o.onError(errString);
		        }
        	}
        }
    }

    /**
     * Forwards only for a known dataset with non-empty text. Fatal errors pass regardless of
     * suppression; other severities pass only while the dataset's suppress flag is off, and
     * interactiveErrorResponse turns that flag on, so after the first response non-fatal errors
     * for that dataset stop reaching observers.
     */
    public void onInteractiveError(ReportedErrorDataMsg msg) {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null && msg.getStrErrorText().length() > 0 ) {
            if(msg.getSeverityCode().equals(ReportedErrorDataMsg.SeverityCode.kFatalError) || !ds.getSuppressInteractiveErrors()) {
                synchronized(sObserverLock) {
        		    for(IDataMgrObserver o: mObservers) {
        		    	o.onInteractiveError(msg);
        		    }
                }
            }
        }
    }

    /**
     * Suppression is switched on before the message is sent back synchronously under its message
     * type name; an unknown dataset gets no reply.
     */
    public void interactiveErrorResponse(ReportedErrorDataMsg msg) {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null) {
            ds.setSuppressInteractiveErrors(true);
            mDataEditorPkg.sendSynchronousMessage(msg, "SpssMessages::ReportedErrorMsg");
        }
    }
    
    /**
     * Passes the key and value to every observer; the manager keeps no copy.
     */
    public void dataPreferenceChange(String key, String value) {
        synchronized(sObserverLock) {
            // notify observers of the preference change
            for(IDataMgrObserver o: mObservers) {
                o.onDataPreferenceChange(key, value);
            }
        }
    	
    }

	/**
	 * Works out the id of the variable that will follow the inserted block, so the receiver can
	 * place the block by id rather than by index. newDataIndIn also becomes the undo flag of the
	 * message and of its container.
	 */
	public void sendInsertVarsMsg(LocallyUniqueId dataId, Vector<ISpssVariable> varsToCreate, int targetIdx, boolean newDataIndIn) {
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        // Highest valid insert position. With newDataIndIn false the column count is reduced by
        // the number of new variables; with true the full count is used. Example: 10 columns and 2
        // variables with false give limitVar 8.
        int limitVar = (ds.columnCount() - (!newDataIndIn ? varsToCreate.size() : 0));
		// A target below 0 or above limitVar is clamped to limitVar. Continuing the example,
		// targetIdx 3 stays 3, while -1 or 9 become 8.
		int actualIdx = (targetIdx >= 0 && targetIdx <= limitVar ? targetIdx : limitVar );
		LocallyUniqueId nextVarId;
		if(actualIdx < limitVar) {
			if(newDataIndIn) {
				nextVarId = ds.getVariable(actualIdx).getId();
			}
			else {
				// With newDataIndIn false the following variable sits n places further on:
				// targetIdx 3 with 2 variables yields the id of the variable at 5.
				nextVarId = ds.getVariable(actualIdx + varsToCreate.size()).getId();
			}
		}
		else {
			// actualIdx equal to limitVar means append; processInsertVarsMsg treats this null id
			// as an insert at columnCount.
			nextVarId = new LocallyUniqueId();  // null id to signify last index
		}

		InsertVarsMsg msg = new InsertVarsMsg();
        Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
        msg.initialize();
        // note: Originator is the 3rd party that caused the change:
		msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
		msg.setDataSetId(dataId);
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());

        // The rest pertains to this particular message:
		msg.setUndoFlag(newDataIndIn);
		msg.setVarList( varsToCreate );
		msg.setNextVarId( nextVarId );

		// now add the message
        vmsgList.add(msg);
		sendAsyncContainerMsg(dataId, vmsgList, newDataIndIn);
	}

	public void sendModifyVarsMsg(LocallyUniqueId dataId, Vector<ISpssVariable> varsToModify, boolean newDataIndIn)  {
		sendModifyVarsMsg(dataId, varsToModify, newDataIndIn, true);
	}

	public void sendModifyVarsMsg(LocallyUniqueId dataId, Vector<ISpssVariable> varsToModify, boolean newDataIndIn, boolean clearCachedDashboardInfoIn)  {
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

		// Need to clear the cached DashboardInfo
		if (clearCachedDashboardInfoIn) {
			clearCachedDashboardInfoDatasourceAttributes(ds);
		}

		Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
		for(ISpssVariable dv: varsToModify) {
			ModifyVarMsg msg = new ModifyVarMsg();
			msg.initialize();
			msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
			msg.setDataSetId(dataId);
	        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
			// The rest pertains to this particular message:
			msg.setVariable(dv);
			msg.setUndoFlag(newDataIndIn);

			// now add the message
			vmsgList.add(msg);

			// Need to clear the cached DashboardInfo
			if (clearCachedDashboardInfoIn) {
				clearCachedDashboardInfoVariableAttributes(dv);
			}
		}

		//  generate msg container and send it
		sendAsyncContainerMsg(dataId, vmsgList, newDataIndIn);
	}

	/**
	 * Sends the source column indices and the position they move before; unlike row inserts and
	 * deletes, the case sequence number is not advanced.
	 */
	public void sendMoveVarsMsg(LocallyUniqueId dataId, Vector<Integer> varsToMove, int moveBefore, boolean undoInd)
	{
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

	    MoveVarsMsg msg = new MoveVarsMsg();
	    msg.initialize();
	    msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
	    msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);  // you generate so you are the originator
	    msg.setSrcIndices( varsToMove );
	    msg.setTargetIdx( moveBefore );
	    msg.setUndoFlag( undoInd );

	    Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
	    vmsgList.add(msg);

	    sendAsyncContainerMsg(dataId, vmsgList, undoInd);
	}

	/**
	 * All variables travel in one DeleteVarsMsg in the order given; processDeleteVarsMsg tests
	 * contiguity by comparing each variable's index with its predecessor's in this order.
	 */
	public void sendDeleteVarsMsg(LocallyUniqueId dataId, Vector<ISpssVariable> varsToDelete, boolean newDataIndIn) {

		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

		DeleteVarsMsg msg = new DeleteVarsMsg();
		msg.initialize();
		// Add your contribution to this message:
		msg.setDataSetId(dataId);
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
		msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);  // you generate so you are the originator
		msg.setUndoFlag( newDataIndIn );

		for(ISpssVariable dv: varsToDelete) {
		    msg.appendVariable(dv);
		}

		// now add the message
		Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
		vmsgList.add(msg);
		sendAsyncContainerMsg(dataId, vmsgList, newDataIndIn);
	}

	/**
	 * The container always carries undo false. processExtensions divides the byte length of the
	 * elements by the element size, so extSize must be positive for any message of this kind that
	 * it handles.
	 */
	public void sendDataSrcExtensionsMsg(LocallyUniqueId dataId, String val, ExtensionType extType, int extSize) {

		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        ExtensionsMsg msg = new ExtensionsMsg();
        msg.initialize();
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);  // you generate so you are the originator

        msg.setElements( val );
        msg.setSubType( extType );
        msg.setElementSize( extSize );

        Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
        vmsgList.add(msg);
        sendAsyncContainerMsg(dataId, vmsgList, false);
	}

	/**
	 * The row range is inclusive: startIdx 100 and numRows 5 give rows 100..104.
	 */
	public void sendInsertRowsMsg(LocallyUniqueId dataId, long startIdx, long numRows, boolean undoInd) {

		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

		InsertRowsMsg msg = new InsertRowsMsg();
		msg.initialize();
		// Add your contribution to this message:
		msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
		msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );  // you generate so you are the originator
		msg.setUndoFlag( undoInd );
		msg.setRowRange( new RowRange(startIdx, startIdx + numRows - 1) );

		Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
		// now add the message
		vmsgList.add(msg);

		// Sent before the sequence number is advanced, so the message and its container carry the
		// old number. processMessage skips this manager's own containers unless they failed, so
		// the local row count is set here, and only for an append: with rowCount 100 and startIdx
		// 100, five rows make it 105, while an insert in the middle leaves the count as it was.
		sendAsyncContainerMsg(dataId, vmsgList, undoInd);

        // increment sequence number
        ds.nextCaseSequenceNumber();

        // rows appended at the end: update the row count here
        if( ds.rowCount() == startIdx ) {
           ds.setRowCount( startIdx + numRows );
        }

        // clear the cached DashboardInfo
        clearAllCachedDashboardInfoAttributes(ds);

	}

	/**
	 * Unlike inserts and deletes, moving rows changes neither the case sequence number nor the row
	 * count.
	 */
	public void sendMoveRowsMsg(LocallyUniqueId dataId, Vector<Long> rowsToMove, long moveBefore, boolean undoInd)
	{
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

	    MoveCasesMsg msg = new MoveCasesMsg();
	    msg.initialize();
	    msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
	    msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());

	    msg.setUndoFlag(undoInd);
	    msg.setTargetIdx( moveBefore );
	    msg.setSourceRange( rowsToMove );

	    Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
	    vmsgList.add(msg);
	    sendAsyncContainerMsg(dataId, vmsgList, undoInd);
	}

    /**
     * Goes straight to the package rather than into a container, with the result preset to 0, no
     * error and an empty replacement; a FindValueMsg that comes back is handled by
     * processFindValueMsg.
     */
    public void sendFindValueMsg(LocallyUniqueId dataId, LocallyUniqueId colId, String findDataIn, RowRange rangeIn, boolean bMatchCaseIn, boolean matchLabelsIn, FindValueMsg.SearchType typeIn )
    {
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        FindValueMsg msg = new FindValueMsg();
        msg.initialize();
        msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        msg.setUndoFlag(false);
        
        msg.setColumn( colId );
        msg.setStart( rangeIn.getStartOfRange() );
        msg.setEnd( rangeIn.getEndOfRange() );
        msg.setError( FindValueMsg.Error.NoError );
        msg.setFindStr( findDataIn );
        msg.setMatchCase( bMatchCaseIn );
        msg.setMatchLabel( matchLabelsIn );
        msg.setSearchType( typeIn );
        msg.setResult( 0L );
        msg.setAction( FindValueMsg.ActionE.find );
        msg.setReplacement(""); // if needed default is the empty string

        // NOT IN CONTAINER
        mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * Same fields as a single-column find, except label matching is forced off and the action is
     * replaceAll or replaceOne.
     */
    public void sendReplaceValuesMsg(LocallyUniqueId dataId, LocallyUniqueId colId, String findDataIn, String replDataIn, RowRange rangeIn, boolean bMatchCaseIn, boolean bReplaceAllIn, FindValueMsg.SearchType typeIn )
    {
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}


        // test if this is replace one or all
        //    matchLabels is always false when doing a replace
        FindValueMsg msg = new FindValueMsg();
        msg.initialize();
        msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        msg.setUndoFlag(false);
        
        msg.setColumn( colId );
        msg.setStart( rangeIn.getStartOfRange() );
        msg.setEnd( rangeIn.getEndOfRange() );
        msg.setError( FindValueMsg.Error.NoError );
        msg.setFindStr( findDataIn );
        msg.setMatchCase( bMatchCaseIn );
        msg.setMatchLabel( false );
        msg.setSearchType( typeIn );
        msg.setResult( 0L );
        msg.setAction(bReplaceAllIn ? FindValueMsg.ActionE.replaceAll : FindValueMsg.ActionE.replaceOne);
        msg.setReplacement(replDataIn);

        // NOT IN CONTAINER
        mDataEditorPkg.sendAsyncMessage(msg);

    }

    /**
     * Searches several columns starting at column startColIn and asks for at most maxFindsIn hits;
     * actionIn is passed through unchanged, so one method can drive both find and replace actions.
     */
    public void sendFindValuesMsg(LocallyUniqueId dataId, Vector<FindValuesMsg.ColumnFind> colListIn, String findDataIn, RowRange rangeIn, int startColIn,boolean bMatchCaseIn, boolean matchLabelsIn, FindValueMsg.SearchType typeIn, FindValueMsg.ActionE actionIn, long maxFindsIn )
    {
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        FindValuesMsg msg = new FindValuesMsg();
        msg.initialize();
        msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        msg.setUndoFlag(false);
        msg.setColumns( colListIn );

        msg.setStart( rangeIn.getStartOfRange() );
        msg.setEnd( rangeIn.getEndOfRange() );
        msg.setColumnStart( startColIn );
        msg.setMaxFindCount( maxFindsIn );

        msg.setError( FindValueMsg.Error.NoError );
        msg.setFindStr( findDataIn );
        msg.setMatchCase( bMatchCaseIn );
        msg.setMatchLabel( matchLabelsIn );
        msg.setSearchType( typeIn );
        msg.setAction( actionIn );
        msg.setReplacement(""); // if needed default is the empty string

        // NOT IN CONTAINER
        mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * Replace over several columns; unlike sendFindValuesMsg it sets no starting column or find
     * limit, and label matching is forced off.
     */
    public void sendReplaceValuesMsg(LocallyUniqueId dataId, Vector<FindValuesMsg.ColumnFind> colListIn, String findDataIn, String replDataIn, RowRange rangeIn, boolean bMatchCaseIn, boolean bReplaceAllIn, FindValueMsg.SearchType typeIn )
    {
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        // test if this is replace one or all
        //    matchLabels is always false when doing a replace
        FindValuesMsg msg = new FindValuesMsg();
        msg.initialize();
        msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        msg.setUndoFlag(false);
        msg.setColumns( colListIn );

        msg.setStart( rangeIn.getStartOfRange() );
        msg.setEnd( rangeIn.getEndOfRange() );

        msg.setError( FindValueMsg.Error.NoError );
        msg.setFindStr( findDataIn );
        msg.setMatchCase( bMatchCaseIn );
        msg.setMatchLabel( false );
        msg.setSearchType( typeIn );
        msg.setAction(bReplaceAllIn ? FindValueMsg.ActionE.replaceAll : FindValueMsg.ActionE.replaceOne);
        msg.setReplacement(replDataIn);

        // NOT IN CONTAINER
        mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * Success goes out as false and bCloseFindIn asks for the find session to close;
     * processStopFindMsg forwards the returned success flag to observers.
     */
    public void sendStopFindMsg(LocallyUniqueId dataId, boolean bCloseFindIn)
    {
		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        StopFindMsg msg = new StopFindMsg();
        msg.initialize();
        msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        msg.setUndoFlag(false);
        msg.setSuccess( false );
        msg.setDoClose( bCloseFindIn );

        // NOT IN CONTAINER
        mDataEditorPkg.sendAsyncMessage(msg);
    }

    public void deleteDataRow(LocallyUniqueId dataId, long rowIdxIn, boolean bUndoIn) {

		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        RowRange rr = new RowRange(rowIdxIn, rowIdxIn);

        DeleteRowsMsg msg = new DeleteRowsMsg();
        msg.initialize();
        msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        
        msg.setRowRange( rr );
        msg.setUndoFlag( bUndoIn );

        Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
        vmsgList.add(msg);
        sendAsyncContainerMsg(dataId, vmsgList, bUndoIn);

        // increment seq number
        ds.nextCaseSequenceNumber();
    }

    public void deleteDataRows(LocallyUniqueId dataId, long rowIdxStartIn, long rowIdxEndIn, boolean bUndoIn) {

		ISpssDataSrc ds = getDataSource(dataId);
		if(ds == null ) {
			assert(false);
			return;
		}

        RowRange rr = new RowRange(rowIdxStartIn, rowIdxEndIn);

        DeleteRowsMsg msg = new DeleteRowsMsg();
        msg.initialize();
        msg.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );
        msg.setDataSetId( dataId );
        msg.setDataSetVersion(ds.currentCaseSequenceNumber());
        
        msg.setRowRange( rr );
        msg.setUndoFlag( bUndoIn );

        Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
        vmsgList.add(msg);

        sendAsyncContainerMsg(dataId, vmsgList, bUndoIn);

        // increment seq number
        ds.nextCaseSequenceNumber();	

        // clear the cached DashboardInfo
		clearAllCachedDashboardInfoAttributes(ds);
	}

	/**
	 * False until the package is held, so an uninitialized manager reports a local server.
	 */
	public boolean isServerRemote() {
		boolean isRemote = false;

		if(isInitialized()) {
			isRemote = mDataEditorPkg.getServer().isRemote();
		}
		return isRemote;
	}

	/**
	 * By case: when CommandLine.isProduction() is true the result is true whatever else holds;
	 * otherwise a remote server gives mDataFreeClient and a local server gives false.
	 */
	public boolean isDataFreeClient() {
		boolean isDataFree = false;

		if( isServerRemote() ) {
			isDataFree = mDataFreeClient;
		}

		if( CommandLine.isProduction() ) {
			isDataFree = true;
		}

		return isDataFree;
	}

	public void setIsDataFreeClient( boolean dataFree ) {
		mDataFreeClient = dataFree;
	}

    // observer pattern apis
	public void registerObserver( IDataMgrObserver o) {
        synchronized(sObserverLock) {
            if(mObservers.contains(o) == false) {
                mObservers.add(o);
            }
        }

    }
    public void unregisterObserver(IDataMgrObserver o) {
        synchronized(sObserverLock) {
            if(mObservers.contains(o)) {
                mObservers.remove(o);
            }
        }
    }


///////////////////////////////////////////////////////////////
// methods for package interaction
//
//////////////////////////////////////////////////////////////
    public void initializePackage(String packageName) {
		// Reacts only to "DataEditorPkg". The current package is detached first, then the package
		// is fetched with a null server connection, unlike the constructor. If the package manager
		// returns something other than a DataEditorPkg, the manager is left without a package and
		// isInitialized becomes false.
		if(packageName.equals("DataEditorPkg")) {
	        synchronized(sDataSrcLock) {
	        	// closePackage takes sDataSrcLock again; Java monitors are reentrant, so this
	        	// nested call does not block.
	        	closePackage(packageName);
	            IServerComm com = null;
	            // need hold onto data editor for performance
	            PackageMgr pMngr =  PackageMgr.getPkgMgr();
	            IPackage pkg = pMngr.getPackage(com, "DataEditorPkg");
	            if(pkg instanceof DataEditorPkg) {
	                mDataEditorPkg = (DataEditorPkg)pkg;
	                mDataEditorPkg.addPackageListener(this);
	            }
	        }
		}
    }

    /**
     * Removes this manager as a listener before dropping the reference, so the old package no
     * longer lists it.
     */
    public void closePackage(String packageName) {
		if(packageName.equals("DataEditorPkg")) {
	        synchronized(sDataSrcLock) {
	            if(mDataEditorPkg != null) {
	                mDataEditorPkg.removePackageListener(this);
	            }
	            mDataEditorPkg = null;
	        }
		}
	}

    /**
     * Returns true when at least one contained message was handled or for either error type;
     * unrecognized message kinds give false.
     */
    public boolean processMessage(DataMsgWrapper msg) {
    	IDataMsg pMsg = msg.getDataMsg();
        DataSetMsg dmsg = null;
        boolean msgHandled = false;
        boolean bactionUndo = false;

        // A container carries a batch of edits with one undo flag and one failure flag for the
        // whole batch.
        if (pMsg instanceof DataSetMsgContainer) {
            DataSetMsgContainer msgContainer = (DataSetMsgContainer)pMsg;
            Vector<DataSetMsg> msgList = msgContainer.getMessages();
            boolean isUndo = false;
            boolean isFailure = msgContainer.getFailFlag();
            bactionUndo = msgContainer.getUndoFlag();
            // A failure inverts the meaning: a failed forward edit (undo false) is processed as an
            // undo so handlers reverse it, and a failed undo is processed as a forward edit.
            // Example: a failed container with an InsertRowsMsg for 5 rows reaches
            // processInsertRowsMsg with undo true and, when the data source has a cache manager,
            // removes 5 from the row count.
            if(isFailure == true) {
                isUndo = !bactionUndo;  // toggle for fail
            }
            else {
                isUndo = bactionUndo;
            }

            // filter out the messages from self
            if(!msgContainer.getOriginator().equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR) || isFailure) {  // skip msgs from self
                // notify observers - we have dictionary mods starting for this dataset
                ISpssDataSrc ds = getDataSource(msgContainer.getDataSetId());
                // Containers this manager sent are skipped unless they failed. Observers bracket
                // the batch with start and end callbacks only for a known dataset and a non-empty
                // list.
                if(ds != null ) {
                    if(msgList.size() > 0) {

                       synchronized(sObserverLock) {
                           for(IDataMgrObserver o:mObservers) {
                               o.onStartOfDictionaryMods(msgContainer.getDataSetId());
                           }
                       }
                    }
                }

                // find the last insert rows message in the container
                int lastRowIdx = -1;
                // Finds the last InsertRowsMsg so the row-count notification fires once per
                // container. Example: for [InsertRows, ModifyVar, InsertRows] lastRowIdx is 2; the
                // first insert changes the count silently and the third notifies.
                for(int k = msgList.size() - 1; k >= 0; k--) {  // look into reversed contained msg
                    DataSetMsg cmsg = msgList.get(k);
                    if(cmsg instanceof InsertRowsMsg) {
                        lastRowIdx = k;
                        // found last instance, no need to continue
                        break;
                    }
                }

	            for(int j = 0; j < msgList.size(); j++) {
	                dmsg = msgList.get(j);
	                // set state of undo flag
	                // this set must happen before message is processed
	                if((isUndo || isFailure) && !(dmsg instanceof NewDataSetMsg) ) {
	                    // Handlers branch on the undo flag, so it is set before dispatch;
	                    // NewDataSetMsg is never rewritten, and when the batch is neither undo nor
	                    // failed each message keeps the flag it arrived with.
	                    dmsg.setUndoFlag(isUndo);
	                }

	                // Read and cleared by processInsertRowsMsg.
	                if (j == lastRowIdx) {
	                    mIsLastInsertRowMsg = true;
	                }

	                msgHandled |= processDataSetMsg(dmsg);
	            }
                // ds was looked up before the loop, so the end callback still fires when a message
                // in the batch closed the dataset.
                if(ds != null ) {  // send onEndOfDictionaryMods
                    if(msgList.size() > 0) {
                       synchronized(sObserverLock) {
                           for(IDataMgrObserver o:mObservers) {
                               o.onEndOfDictionaryMods(msgContainer.getDataSetId());
                           }
                       }
                    }
                }
            } //if
        }
        else if(pMsg instanceof DataSetMsg) {
            // A lone DataSetMsg is dispatched as received: no originator filter, no undo
            // adjustment and no start or end callbacks.
            dmsg = (DataSetMsg)msg.getDataMsg();
            msgHandled |= processDataSetMsg(dmsg);
        }
        else if(pMsg instanceof ErrorMsg) {
            msgHandled = true;
            ErrorMsg emsg = (ErrorMsg)pMsg;
            onError(emsg);
        }
        else if(pMsg instanceof ReportedErrorDataMsg) {
            msgHandled = true;
            ReportedErrorDataMsg rmsg = (ReportedErrorDataMsg)pMsg;
            onInteractiveError(rmsg);
        }
        return msgHandled;
    }

    /**
     * This is the API that should be used to send all message to backend.
     */
    public boolean sendAsyncMessage(IDataMsg msg) {
        // Sends any message as is, with no container and no sequence stamping.
        return mDataEditorPkg.sendAsyncMessage(msg);
    }

    /**
     * Turns an error code into a resource key of the same name. ERR_DS_DOES_NOT_EXIST maps to an
     * empty key, as does an unknown code when assertions are disabled; with assertions enabled an
     * unknown code raises AssertionError instead.
     */
    public static String getErrorResId(int errCode) {
		String errStrId = "";
		switch(errCode) {
			case ERR_DS_DOES_NOT_EXIST:
				errStrId = "";
				break;
			case ERR_DS_OUT_OF_SEQ:
				errStrId = "ERR_DS_OUT_OF_SEQ";
				break;
			case ERR_UNDO_OUT_OF_SEQ:
				errStrId = "ERR_UNDO_OUT_OF_SEQ";
				break;
			case ERR_NO_HNDLR_FOR_DS_MSG:
				errStrId = "ERR_NO_HNDLR_FOR_DS_MSG";
				break;
			case ERR_SYS_FILE_ERR:
				errStrId = "ERR_SYS_FILE_ERR";
				break;
			case ERR_OPEN_FILE_ERR:
				errStrId = "ERR_OPEN_FILE_ERR";
				break;
			case ERR_HANDLING_DS_MSG_ERR:
				errStrId = "ERR_HANDLING_DS_MSG_ERR";
				break;
			case ERR_CONTAINER_DS_MSG_ERR:
				errStrId = "ERR_CONTAINER_DS_MSG_ERR";
				break;
			case ERR_INVALID_ROW_RANGE:
				errStrId = "ERR_INVALID_ROW_RANGE";
				break;
			case ERR_COULD_NOT_SAVE_FILE:
				errStrId = "ERR_COULD_NOT_SAVE_FILE";
				break;
			case ERR_SAVE_ERR_SAVED_AS_X:
				errStrId = "ERR_SAVE_ERR_SAVED_AS_X";
				break;
			case ERR_INVALID_VARIABLE:
				errStrId = "ERR_INVALID_VARIABLE";
				break;
			case ERR_COULD_NOT_SET_CELL:
				errStrId = "ERR_COULD_NOT_SET_CELL";
				break;
			case ERR_SAVE_ERR_READONLY:
				errStrId = "ERR_SAVE_ERR_READONLY";
				break;
			case ERR_SAVE_ERR_SHARED:
				errStrId = "ERR_SAVE_ERR_SHARED";
				break;
			case ERR_INVALID_SEARCH_VALUE:
				errStrId = "ERR_INVALID_SEARCH_VALUE";
				break;
			case ERR_DATA_SOURCE_LOCKED :
				errStrId = "ERR_DATA_SOURCE_LOCKED";
				break;
			default:
				assert(false);
		}
		return errStrId;
    }

    public String getDataDocFileName() {
        return mDataDocFileName;
    }

    /**
     * An unknown id is ignored quietly here rather than asserted on; the formatting text travels
     * in a container with undo false.
     */
    public void sendDataSetFormattingInfoMsg(LocallyUniqueId dataSrcId, String val) {
        ISpssDataSrc ds = getDataSource(dataSrcId);
        if(ds != null) {
            DataSetFormattingInfoMsg msg = new DataSetFormattingInfoMsg();
            msg.initialize();
            msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
            msg.setDataSetId(dataSrcId);
            msg.setDataSetVersion(ds.currentCaseSequenceNumber());
    
            msg.setRecord7FormattingInfo( val );
            Vector<DataSetMsg> vmsgList = new Vector<DataSetMsg>();
            vmsgList.add(msg);
            sendAsyncContainerMsg(dataSrcId, vmsgList, false);
        }
    }

    /**
     * Appends every dataset name to nameList in map iteration order and the name of the dataset
     * matching dataSrcIdIn to nameOtherList, returning that dataset's position in nameList.
     * Example: names A, B, C with B's id give nameList A, B, C, nameOtherList B and result 1. With
     * no match the result is 0, the same as a match at position 0; dataSrcIdIn must not be null
     * while any dataset exists, since equals is called on it.
     */
    public int getDataSourceNames(LocallyUniqueId dataSrcIdIn, ArrayList<String> nameList, ArrayList<String> nameOtherList) {
        int activeIdx = 0;
        synchronized(sDataSrcLock) {
            String name = "";
            int idx = 0;
            for(ISpssDataSrc dataSrc : this.mDataSources.values() ) {
                name = dataSrc.getDatasetName();
                nameList.add(name);

                if( dataSrcIdIn.equals(dataSrc.getDataSetId()) ) {
                    activeIdx = idx;
                    nameOtherList.add(dataSrc.getDatasetName());
                }
                idx++;
            }
        }
        return activeIdx;
    }

///////////////////////////////////////////////////////////////
// private methods
///////////////////////////////////////////////////////////////
    private static class ObjectLock {  // use this to lock objects
    };

	/**
	 * Sends nothing when running for an external caller or when no package is held. Otherwise the
	 * messages are appended in order to one container stamped with the dataset's current sequence
	 * number and the given undo flag.
	 */
	private void sendAsyncContainerMsg(LocallyUniqueId dataId, Vector<DataSetMsg> varsToCreate, boolean undoInd) {

		if(CommandLine.isExternalCaller()  == true || mDataEditorPkg == null) {
			return;
		}

        // Every caller has already checked that the dataset exists; this lookup supplies the
        // container's sequence number.
        ISpssDataSrc ds = getDataSource(dataId);

        DataSetMsgContainer vmsgContainer = new DataSetMsgContainer();
        vmsgContainer.initialize();
        vmsgContainer.setOriginator( ORIGINATOR_ID.DATAMGR_ORIGINATOR );
        vmsgContainer.setDataSetId( dataId );
        vmsgContainer.setDataSetVersion(ds.currentCaseSequenceNumber());

        // Class names are collected only when trace flag 256 is on and logged after sending, for
        // example " InsertVarsMsg" for a single insert.
        final boolean LOG_MSG_TYPES = ComponentState.getTrace(256);
        String msgTypesToSend = "";

        for (DataSetMsg dsMsg : varsToCreate) {
        	vmsgContainer.appendMessage(dsMsg);
        	if(LOG_MSG_TYPES) {
                msgTypesToSend += " " + dsMsg.getClass().getSimpleName();
        	}
        }
        vmsgContainer.setUndoFlag( undoInd );
        mDataEditorPkg.sendAsyncMessage( vmsgContainer );

        if(LOG_MSG_TYPES) {
            ComponentState.trace1(msgTypesToSend, 256);
        }
	}

	/**
	 * Calls the dataset's flushMessages before every message except InsertVarsMsg, then dispatches
	 * on the concrete type; returns false only when no branch matches.
	 */
	private boolean processDataSetMsg(DataSetMsg msg)  {
		boolean processed = true;
        
        boolean isInsertVars = (msg instanceof InsertVarsMsg);
        // Insert-vars messages skip the flush; a missing dataset skips it too, and most handlers
        // then ignore the message as well.
        if (!isInsertVars) {
            ISpssDataSrc ds = getDataSource(msg.getDataSetId());
            if (ds != null)
                ds.flushMessages();
        }
        
		if (msg instanceof NewDataSetMsg) {
			processNewDataSetMsg( (NewDataSetMsg) msg );
		}
		else if (msg instanceof ActivateDataSetMsg) {
			activateClientDataSet((ActivateDataSetMsg) msg);
		}
		else if(msg instanceof SetCellValuesMsg) {
			processSetCellValuesMsg((SetCellValuesMsg) msg);
		}
		else if(msg instanceof DataSetExtrasMsg) {
			processDataSetExtrasMsg((DataSetExtrasMsg) msg);
		}
		else if (isInsertVars) {
			processInsertVarsMsg((InsertVarsMsg) msg);
		}
		else if (msg instanceof FileSpecChangeMsg) {
			processFileSpecChangeMsg((FileSpecChangeMsg) msg);
		}
		else if (msg instanceof WeightVarMsg) {
			processWeightVarMsg((WeightVarMsg) msg);
		}
		else if (msg instanceof FilterVarMsg) {
			processFilterVarMsg((FilterVarMsg) msg);
		}
		else if (msg instanceof TrendsInfoMsg) {
			processTrendsInfoMsg((TrendsInfoMsg) msg);
		}
		else if (msg instanceof SplitFileMsg) {
			processSplitFileMsg((SplitFileMsg) msg);
		}
        else if (msg instanceof ResetClientDataMsg) {
            processResetClientDataMsg((ResetClientDataMsg) msg);
        }
        else if (msg instanceof DataSetModifiedMsg) {
            processDataSetModifiedMsg((DataSetModifiedMsg) msg);
        }
        else if (msg instanceof DataSetFormattingInfoMsg) {
            processDataSetFormattingInfoMsg((DataSetFormattingInfoMsg) msg);
        }
		else if (msg instanceof InsertRowsMsg) {
			processInsertRowsMsg((InsertRowsMsg) msg);
		}
		else if (msg instanceof DeleteRowsMsg) {
			processDeleteRowsMsg((DeleteRowsMsg) msg);
		}
		else if (msg instanceof CloseDataSetMsg) {
			processCloseDataSetMsg((CloseDataSetMsg) msg);
		}
		else if (msg instanceof FileLabelChangeMsg) {
			processFileLabelChangeMsg((FileLabelChangeMsg) msg);
		}
		else if (msg instanceof ExtensionsMsg) {
			processExtensions((ExtensionsMsg) msg);
		}
		else if (msg instanceof ResetUndoMsg) {
			processResetUndoMsg((ResetUndoMsg) msg);
		}
		else if (msg instanceof ModifyVarMsg) {
			processModifyVarMsg((ModifyVarMsg) msg);
		}
		else if (msg instanceof MoveVarsMsg) {
			processMoveVarsMsg((MoveVarsMsg) msg);
		}
		else if (msg instanceof DeleteVarsMsg) {
			processDeleteVarsMsg((DeleteVarsMsg) msg);
		}
		else if (msg instanceof FindValueMsg) {
			processFindValueMsg((FindValueMsg) msg);
		}
		else if (msg instanceof FindValuesMsg) {
			processFindValuesMsg((FindValuesMsg) msg);
		}
		else if (msg instanceof StopFindMsg) {
			processStopFindMsg((StopFindMsg) msg);
		}
		else if (msg instanceof RowCountMsg) {
			processRowCountMsg((RowCountMsg) msg);
		}
		else if (msg instanceof ImputationInfoMsg) {
			processImputationInfoMsg((ImputationInfoMsg) msg);
		}
		else {
		    // Unlisted types are reported back to processMessage as unhandled.
		    processed = false;
		}

		return processed;
	}
	
    /**
     * Applies the move, then reports the first and last entries of srcVec (list ends, not minimum
     * and maximum) with the target. srcVec must hold at least one index, since get(0) on an empty
     * Vector throws.
     */
    private void processMoveVarsMsg(MoveVarsMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			Vector<Integer> srcVec = msg.getSrcIndices();
			int targetVal = msg.getTargetIdx();
			ds.moveVariables(srcVec, targetVal, msg.getUndoFlag(), false );

	        synchronized(sObserverLock) {
				int first = srcVec.get(0);
				int last = srcVec.get(srcVec.size() - 1);

				for(IDataMgrObserver o: mObservers) {
					o.onVariablesMoved(msg.getDataSetId(), first, last, targetVal, msg.getOriginator());
				}
	        }
		}
	}

    /**
     * Forwards the returned success flag for a known dataset.
     */
    private void processStopFindMsg(StopFindMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
            synchronized(sObserverLock) {
                for(IDataMgrObserver o: mObservers) {
                    o.onStopFind(msg.getSuccess(), msg.getDataSetId());
                }
            }
		}
    }

    /**
     * The backend's count replaces the local one outright before observers are told.
     */
    private void processRowCountMsg(RowCountMsg msg) {
		// set the row count in the data source and notify observers
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			ds.setRowCount(msg.getRowCount());
			synchronized(sObserverLock) {
				for(IDataMgrObserver o: mObservers) {
					o.onRowCountEstablished(msg.getDataSetId(), msg.getOriginator());
				}
			}
		}
    }

    /**
     * Maps the find error to a code: DataSrcNotAvailable gives 2001, and a bad input or
     * replacement value gives 2016; any other error leaves the code at 0 and continues to the
     * found-cell notification. For a non-zero code observers get onStopFind(true) and onError;
     * since 2001 formats to empty text, a missing data source produces the stop but no error text.
     */
    private void processFindValueMsg(FindValueMsg msg) {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null) {
            FindValueMsg.Error errCode = msg.getError();
            if( errCode != FindValueMsg.Error.NoError) {
                int errKey = 0;
                if(errCode == FindValueMsg.Error.DataSrcNotAvailable) {
                    errKey = DataMgr.ERR_DS_DOES_NOT_EXIST;
                }
                else if(errCode == FindValueMsg.Error.BadInputValue || errCode == FindValueMsg.Error.BadReplacementValue) {
                    errKey = DataMgr.ERR_INVALID_SEARCH_VALUE;
                }
                else {
                    assert(false); 
                }

                if(errKey != 0) {  // send onStopFind
                    synchronized(sObserverLock) {
                        for(IDataMgrObserver o: mObservers) {
                            o.onStopFind(true, msg.getDataSetId());
                        }
                    }

                    // report the error
                    ErrorMsg eMsg = new ErrorMsg();
                    eMsg.setResId(errKey);
                    onError(eMsg);
                    return;   // do not send on cell value found to the client
                }
            }

            synchronized(sObserverLock) {
                for(IDataMgrObserver o: mObservers) {
                    o.onCellValueFound(msg.getColumn(), msg.getResult(), msg.getFindStr(), msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Same error handling as processFindValueMsg, reporting all matched columns at once.
     */
    private void processFindValuesMsg(FindValuesMsg msg)   {
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null) {
            FindValueMsg.Error errCode = msg.getError();
            if(errCode != FindValueMsg.Error.NoError) {
                int errKey = 0;
                if(errCode == FindValueMsg.Error.DataSrcNotAvailable) {
                    errKey = DataMgr.ERR_DS_DOES_NOT_EXIST;
                }
                else if(errCode == FindValueMsg.Error.BadInputValue || errCode == FindValueMsg.Error.BadReplacementValue) {
                    errKey = DataMgr.ERR_INVALID_SEARCH_VALUE;
                }
                else {
                    assert(false);
                }

                if(errKey != 0) {  // send onStopFind
                    synchronized(sObserverLock) {
                        for(IDataMgrObserver o: mObservers) {
                            o.onStopFind(true, msg.getDataSetId());
                        }
                    }

                    // report the error
                    ErrorMsg eMsg = new ErrorMsg();
                    eMsg.setResId(errKey);
                    onError(eMsg);
                    return;   // do not send on cell value found to the client
                }
            }

            synchronized(sObserverLock) {
            	// Traces each column's variable name and matched rows, for example " col(0)=age
            	// matches=2 => 5 9 ", before every observer receives the full column list; the
            	// strings are built whether or not tracing is on.
            	Vector<FindValuesMsg.ColumnFind> vList = msg.getColumns();
                ComponentState.trace1("DataMgr recvd FindValuesMsg findstr=" + msg.getFindStr(), 256);

                ISpssVariable var = null;
                FindValuesMsg.ColumnFind cf = null;
                int vmsz = 0;
                for(int j = 0; j < vList.size(); j++) {
                    cf = vList.get(j);
                    var = ds.getVariable(ds.findVarIndex(cf.getColumn()));
                    vmsz = cf.getRows().size();
                    String msgStr = " col("+j+")="+var.getName()+" matches="+vmsz+" => ";
                    if(vmsz > 0) {
                        for(int i = 0; i < vmsz; i++) {
                            msgStr += cf.getRows().get(i) + " ";
                        }
                    }
                    ComponentState.trace1(msgStr, 256);
                }

                for(IDataMgrObserver o: mObservers) {
                    o.onCellValuesFound(msg.getColumns(), msg.getFindStr(), msg.getDataSetId());
                }
            } // synch
        }
    }

    /**
     * A forward modify saves the current definition both in mOldVar and in sOldVars under the
     * variable's id, then replaces it in place. Two modifies of the same variable before an undo
     * leave only the second one's predecessor saved, so undo restores the definition in force just
     * before the latest change.
     */
    private void processModifyVarMsg(ModifyVarMsg msg) {  // handle a var type change
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			if(msg.getUndoFlag()) {
				// Undo restores the variable saved for this message's variable id by the last
				// non-undo modify.
				ISpssVariable oldVar = sOldVars.remove(msg.getVariable().getId());
				// The saved entry is removed, so a second undo for the same id falls back to
				// mOldVar; the restored definition is passed with index -1 rather than a looked-up
				// position.
				ds.modifyVariable(oldVar != null ? oldVar : mOldVar, -1);
                synchronized(sObserverLock) {
                	for(IDataMgrObserver o: mObservers) {
                		// The index is looked up after the change, so observers get the variable's
                		// current position.
                		o.onVariableModified(ds.findVarIndex(msg.getVariable().getId()), msg.getDataSetId(), msg.getOriginator());
                	}
                }
			}
			else {
				ISpssVariable dv = msg.getVariable();
				int idx = ds.findVarIndex(dv.getId());
				// An id not in the dataset ends the handler after the assert, with nothing saved
				// and no observer told.
				if(idx == -1) {
					assert(false);
					return;
				}
				mOldVar = ds.getVariable(idx);  // must save for undo
				sOldVars.put(dv.getId(), mOldVar);
				ds.modifyVariable( dv, idx );
                synchronized(sObserverLock) {
                	for(IDataMgrObserver o: mObservers) {
                		o.onVariableModified(ds.findVarIndex(msg.getVariable().getId()), msg.getDataSetId(), msg.getOriginator());
                	}
                }
			}
		}
    }

    /**
     * Only forwarded; none of this class's saved undo state is cleared here.
     */
    private void processResetUndoMsg(ResetUndoMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
            synchronized(sObserverLock) {
            	for(IDataMgrObserver o: mObservers) {
            		o.onResetUndo(msg.getDataSetId());
            	}
            }
		}
    }

    /**
     * Dataset-attribute extensions replace the whole attribute object parsed from the element
     * string. Every other subtype is stored with an element count equal to the string's byte
     * length divided by the element size, for example 12 bytes at size 4 gives 3.
     */
    private void processExtensions(ExtensionsMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			if(msg.getSubType().equals(ExtensionType.kDatasetAttributes) ) {
				ds.setAttributes(new DatasourceAttributes(msg.getElements()));
				// notify observers only when the attribute string contains the variable view key
				if( msg.getElements().indexOf("$VariableView2") !=  -1 ) {
					// Attribute updates without that key are stored with no callback at all.
					synchronized(sObserverLock) {
						for(IDataMgrObserver o: mObservers) {
							o.onDatasetAttributesModified(msg.getSubType(), msg.getDataSetId());
						}
					}
				}
			}
			else {
				
				try {
					if(msg.getSubType().equals(ExtensionType.kDocument)) {

						// Document extensions are measured in UTF-8 bytes and every other subtype
						// in the current charset, so the same text can give different counts; an
						// unsupported charset is logged and the extension is not stored.
						ds.setExtension(msg.getSubType(),msg.getElementSize(), msg.getElements().getBytes("UTF-8").length / msg.getElementSize(),msg.getElements());

					} else {

						ds.setExtension(msg.getSubType(),msg.getElementSize(), msg.getElements().getBytes(ComponentState.getCurrentCharsetName()).length / msg.getElementSize(),msg.getElements());

					}
				} 
				catch (UnsupportedEncodingException e) 
				{
					// log the unsupported encoding
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
			}
		}
    }

    /**
     * Only the model changes; no observer is told.
     */
    private void processFileLabelChangeMsg(FileLabelChangeMsg msg) {  // changes the value in the model
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			ds.setLabel(msg.getFileLabel());
		}
    }

    /**
     * false because the close came from the backend, so no CloseDataSetMsg is sent back.
     */
    private void processCloseDataSetMsg(CloseDataSetMsg msg) {
        destroyClientDataSet(msg.getDataSetId(), false);
    }
    
    /** Called when set_cell_value msgs are returned from backend */
    private void processSetCellValuesMsg(SetCellValuesMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
            synchronized(sObserverLock) {
            	for(IDataMgrObserver o: mObservers) {
            		// Each observer receives its own shallow copy of the cell-value Vector, so one
            		// observer reordering or clearing its list cannot affect the next.
            		o.onReplaceResult((Vector)msg.getCellValues().clone(), msg.getDataSetId());
            	}
            }
		}
    }

    /**
     * Inclusive count: range 10..14 is 5 rows, so a count of 100 becomes 95, or 105 when the
     * delete is being undone. The count changes and the cache is cleared only when a cache manager
     * exists; observers are told in either case.
     */
    private void processDeleteRowsMsg(DeleteRowsMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
            RowRange rr = msg.getRowRange();
			long numRows = (rr.getEndOfRange() - rr.getStartOfRange() + 1);

			IDataCache cmgr = ds.getCacheMgr();
			if( cmgr != null ) {
    			if(msg.getUndoFlag()) {
    				ds.setRowCount(ds.rowCount() + numRows );
    				cmgr.clearCache();
    			}
    			else {
    				ds.setRowCount(ds.rowCount() - numRows );
    				cmgr.clearCache();
                }
			}

            synchronized(sObserverLock) {
            	for(IDataMgrObserver o: mObservers) {
            		o.onRowCountEstablished(msg.getDataSetId(), msg.getOriginator());
            	}
            }
		}
    }
    
    /**
     * Mirror of processDeleteRowsMsg: a forward insert adds the inclusive range size and an undo
     * subtracts it, again only with a cache manager. The notification fires only when
     * processMessage marked this as the container's last InsertRowsMsg, and the mark is then
     * cleared; a standalone InsertRowsMsg updates the count silently.
     */
    private void processInsertRowsMsg(InsertRowsMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
            RowRange rr = msg.getRowRange();
			long numRows = (rr.getEndOfRange() - rr.getStartOfRange() + 1); // include self

			IDataCache cmgr = ds.getCacheMgr();
			if( cmgr != null ) {
				if(msg.getUndoFlag()) {
					ds.setRowCount(ds.rowCount() - numRows);
					cmgr.clearCache();
				}
				else {
					ds.setRowCount(ds.rowCount() + numRows );
					cmgr.clearCache();
				}
			}

            if (mIsLastInsertRowMsg) {
                synchronized(sObserverLock) {
    				for(IDataMgrObserver o: mObservers) {
    					o.onRowCountEstablished(msg.getDataSetId(), msg.getOriginator());
    				}
                }

                mIsLastInsertRowMsg = false;
            }


		}
    }

    private void processDataSetModifiedMsg(DataSetModifiedMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			ds.setModified( msg.isDirty() );
		}
    }

    private void processDataSetFormattingInfoMsg(DataSetFormattingInfoMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			ds.setFormattingInfo( msg.getRecord7FormattingInfo() );
		}
    }


    /**
     * Expects the data source to have a cache manager, which is cleared; the data is then marked
     * loaded, and the row count is set and observers told only when the backend's count differs.
     */
    private void processResetClientDataMsg(ResetClientDataMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
			IDataCache cmgr = ds.getCacheMgr();
			cmgr.clearCache();
			ds.setIsLoaded(true);

            // update the row count and notify observers only if it changed
            long rcount = msg.getRowCount();
            if(rcount != ds.rowCount()) {
                ds.setRowCount(rcount);
				synchronized(sObserverLock) {
					for(IDataMgrObserver o: mObservers) {
						o.onRowCountEstablished(msg.getDataSetId(), msg.getOriginator());
					}
				}
            }

        }
    }

    /**
     * Converts the split variable ids to column indices, a null id becoming -1 and unused slots
     * staying 0. getSplitVarCount must not exceed 8, the array's fixed size, nor the length of the
     * id array.
     */
    private void processSplitFileMsg(SplitFileMsg msg) {

		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
            int contents = msg.getSplitVarCount();
            boolean bsort = msg.isSeparate();
            int[] idxs = new int[8];
            LocallyUniqueId[] ids = msg.getVarIds();
            LocallyUniqueId id = null;
            for(int i = 0; i < contents; i++) {
                id = ids[i];
                idxs[i] = (!id.isNull() ? ds.findVarIndex(ids[i]) : -1);

            }

            ds.setSplit(contents, idxs, bsort);
			synchronized(sObserverLock) {
				for(IDataMgrObserver o: mObservers) {
					o.onSplitFile(msg.getDataSetId());
				}
			}
		}
    }

    /**
     * The trends info is bound to the data source and stored before it is checked; if its variable
     * ids cannot be remapped (validate is then not called) or it fails validation, reset(false) is
     * applied to the stored object. Observers receive it either way.
     */
    private void processTrendsInfoMsg(TrendsInfoMsg msg) {

		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null) {

            ITrendsInfo tinfo = msg.getTrendsInfo();
            tinfo.setDataSource(ds);
            ds.setTrendsInfo(tinfo);

            // reset the trends info if its variable IDs cannot be updated or it is invalid
            if( !tinfo.updateVarIds(ds) || !tinfo.validate() ) {
                tinfo.reset(false);
            }

            synchronized(sObserverLock) {
                for(IDataMgrObserver o: mObservers) {
                    o.onTrendsInfo(tinfo, msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Stores the id itself rather than an index, unlike processWeightVarMsg.
     */
    private void processFilterVarMsg(FilterVarMsg msg) {

		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null) {

            LocallyUniqueId id = msg.getVarId();
            ds.setFilterVarId(id);

			synchronized(sObserverLock) {
				for(IDataMgrObserver o: mObservers) {
					o.onFilterVariableId(id, msg.getDataSetId());
				}
			}
		}
    }

    /**
     * A null id clears weighting to index -1; any other id is turned into its current column
     * index.
     */
    private void processWeightVarMsg(WeightVarMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if (ds != null) {
            LocallyUniqueId id = msg.getVarId();
            int idx = (!id.isNull() ? ds.findVarIndex(id) : -1);
            ds.setWeightVarIndex(idx);

            synchronized(sObserverLock) {
            	for(IDataMgrObserver o: mObservers) {
            		o.onWeightVariableIndex(idx, msg.getDataSetId());
            	}
            }
        }
    }

    /**
     * Updates the data source first, then observers, then the document.
     */
    private void processFileSpecChangeMsg(FileSpecChangeMsg msg) {

		String pathAndFile = msg.getFileSpec();
		//set into datasource
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null) {
			ds.setFileSpec(pathAndFile);

			// notify observers of this change
			synchronized(sObserverLock) {
				for(IDataMgrObserver o: mObservers) {
					o.onFileName(pathAndFile, msg.getDataSetId());
				}
			}

			IDataDocument doc = findDataDocument(ds.getDataSetId());
            if(doc != null) {
                doc.notifyFileSpecChange( pathAndFile );
            }
        }
    }

    /**
     * The insertion point is the column of the variable named by the next-var id, or the end when
     * that id is null. Forward inserts place the variables at consecutive positions: with 10
     * columns and the next variable at 4, [a, b] land at 4 and 5 and the old variable moves to 6.
     */
    private void processInsertVarsMsg(InsertVarsMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());

		if(ds != null) {

			int currentIdx = ds.columnCount();
			if(!msg.getNextVarId().isNull() ) {
				currentIdx = ds.findVarIndex(msg.getNextVarId());
			}

			Vector<ISpssVariable> vlist = msg.getVarList();
			for(ISpssVariable var : vlist) {
				if (msg.getUndoFlag()) {
					// undo of an insert: remove the variable when the server sent it
					int index = ds.findVarIndex(var.getName());
					// Undo removes each variable found by name, but only when the server
					// originated the message; otherwise the undo changes nothing.
					if (index > -1 && msg.getOriginator().equals(ORIGINATOR_ID.SERVER_ORIGINATOR)) {
						ds.deleteVariables(index, index);
						synchronized(sObserverLock) {
							for(IDataMgrObserver o: mObservers) {
								o.onVariablesDeleted(index,index, msg.getDataSetId(), ds.columnCount(), msg.getOriginator());  // resequence after insert
							}
						}
					}
				}
				else {
					ds.insertVariable(currentIdx, var );
					synchronized(sObserverLock) {
						for(IDataMgrObserver o: mObservers) {
							o.onServerVariableInserted(currentIdx, msg.getDataSetId(), msg.getOriginator());
						}
					}
					currentIdx += 1;  // insert next one incrementally
				}

			}  // for all vars in container
		} // if 
    }

    /**
     * An empty list does nothing. A forward delete removes a gap-free run of indices with one call
     * and otherwise goes one variable at a time; undo reinserts the list in order starting at
     * sDeleteVarIndex.
     */
    private void processDeleteVarsMsg(DeleteVarsMsg msg) {

		ISpssDataSrc ds = getDataSource(msg.getDataSetId());

		if(ds != null) {

			Vector<ISpssVariable> vlist = msg.getVarList();

			if( vlist.isEmpty() ) {
				return;
			}

			if(msg.getUndoFlag() == false) {  // this is the branch if delete is done
				//detect contiguous var range selected
                int idx = 0;
                // The first comparison is the first variable with itself, difference 0. Example:
                // indices 3, 4, 5 count as contiguous, while 3, 5 stop at 5 - 3 = 2.
                boolean isVarsContiguous = true;  // optimization for contiguous case
                ISpssVariable pvar = vlist.get(0);
                int pVarIdx = ds.findVarIndex(pvar.getId());

                for(ISpssVariable var : vlist) {
                    idx = ds.findVarIndex(var.getId());
                    // if difference from predecessor >1
                    //     - we are done this is not contiguous
                    if((idx - pVarIdx) > 1) {
                        isVarsContiguous = false;  // set false, do not delete in block
                        break;
                    }
                    pVarIdx = idx;
                }

                if (isVarsContiguous) {
                    int startVarIndex = ds.findVarIndex(vlist.get(0).getId());
                    int endVarIndex = ds.findVarIndex(vlist.get(vlist.size()-1).getId());
                    // In the example one call deletes 3..5 inclusive, and sDeleteVarIndex becomes
                    // 3.
                    ds.deleteVariables(startVarIndex, endVarIndex);
                    synchronized(sObserverLock) {
                        for(IDataMgrObserver o: mObservers) {
                            o.onVariablesDeleted(startVarIndex, endVarIndex, msg.getDataSetId(), ds.columnCount(), msg.getOriginator());  // resequence after delete
                        }
                    }

                    // The start index is remembered for a later undo.
                    sDeleteVarIndex = startVarIndex;
                }
                // else - this is not a contiguous case, nonsequential
                else {  // delete var by var
                    for(ISpssVariable var : vlist) {
                        // The index is looked up again for every variable because each deletion
                        // shifts later columns down: after deleting 3, the variable formerly at 5
                        // is found at 4. sDeleteVarIndex ends as the position of the last variable
                        // removed.
                        sDeleteVarIndex = ds.findVarIndex(var.getId());
                        ds.deleteVariables(sDeleteVarIndex, sDeleteVarIndex);  // resequence after delete
                        synchronized(sObserverLock) {
                            for(IDataMgrObserver o: mObservers) {
                                o.onVariablesDeleted(sDeleteVarIndex, sDeleteVarIndex, msg.getDataSetId(), ds.columnCount(), msg.getOriginator());
                            }
                        }
                    }
                }
			} // if undo flag is not true
			else {  // if msg is a delete var undo

				// variables are reinserted in order, starting at the remembered index
				int varIdx = sDeleteVarIndex;
				// Reinserts at sDeleteVarIndex, sDeleteVarIndex + 1 and so on; the field is
				// static, so it holds whatever the most recent forward delete on any dataset
				// stored. Observers get onVariableInserted here, not onServerVariableInserted as
				// in processInsertVarsMsg.
				for(ISpssVariable var : vlist) {
					ds.insertVariable(varIdx, var );
	                synchronized(sObserverLock) {
	                    for(IDataMgrObserver o: mObservers) {
	                        o.onVariableInserted(varIdx, msg.getDataSetId(), msg.getOriginator());
	                    }
	                }
					varIdx += 1;
				} 
			}
		} // if 
    }

    /**
     * Copies the system-missing value and the obshi and obslo values into the data source; no
     * observer is told.
     */
    private void processDataSetExtrasMsg(DataSetExtrasMsg msg) {
		ISpssDataSrc ds = getDataSource(msg.getDataSetId());
		if(ds != null) {
		    // set sysmis value for numerics
			ds.setSystemMissing(msg.getSysmis());
			// set obshi max date supported on server
			ds.setObshi(msg.getObshi());
			// oblso min date supported
			ds.setObslo( msg.getObslo() );
		}		
	}

    private void processNewDataSetMsg(NewDataSetMsg msg) {
   		// Ids whose originator is this manager are skipped; any other NewDataSetMsg opens the
   		// dataset on the client through openClientDataSet.
   		if(msg.getDataSetId().getOriginator() == this.getId() ) {
			return;
        }
    	// process logic below if backend is trying to open another dataset
    	this.openClientDataSet(msg);
    }

    private void processImputationInfoMsg(ImputationInfoMsg msg) {
        // Imputation info added to ISpssDataSrc object
        ISpssDataSrc ds = getDataSource(msg.getDataSetId());
        if(ds != null) {
            // Imputation is enabled exactly when the info reports at least one imputed dataset.
            IImputationInfo iinfo = msg.getImputationInfo();
            iinfo.setEnabled(iinfo.getNumberOfImputedDatasets() > 0);
            ds.setImputationInfo(iinfo);
            
            synchronized(sObserverLock) {
                for(IDataMgrObserver o: mObservers) {
                    o.onImputationInfo(msg.getDataSetId());
                }
            }
        }
    }

    /**
     * Clears the dataset's cached attribute, then each variable's by position.
     */
    private void clearAllCachedDashboardInfoAttributes(ISpssDataSrc ds) {
		clearCachedDashboardInfoDatasourceAttributes( ds );
		for(int i = 0; i < ds.columnCount(); i++) {
			ISpssVariable sv = ds.getVariable( i );
			clearCachedDashboardInfoVariableAttributes( sv );
		}
	}

    public void clearCachedDashboardInfoDatasourceAttributes(ISpssDataSrc ds) {
        IDatasourceAttributes attrs = ds.getAttributes();
        if( attrs != null ) {
            attrs.remove("$@DashboardInfo");
        }
    }

    /**
     * Null variables and variables without attributes are skipped.
     */
    private void clearCachedDashboardInfoVariableAttributes(ISpssVariable sv) {
        if( sv != null ) {
            IDatasourceAttributes attrs = sv.getAttributes();
            if( attrs != null ) {
                attrs.remove("$@DashboardInfo");
            }
        }
	}

    /**
     * Error code to text in three steps: code to key, key to localized text, then the detail
     * string substituted for "%s" when the text has one. A detail string is dropped when there is
     * no placeholder, and an empty key gives an empty result whatever the detail.
     */
    private String formatErrorMsg(ErrorMsg err) {
    	// lookup error from master table
        String errString = getErrorResId(err.getResId());

        // look up internationalized error:
        if(errString.length() > 0) {
            errString = CoreResUtil.getString(errString);
        }

        if(err.getErrorString().length() > 0) {
            if( errString.indexOf("%s") > -1 ) {
                errString = String.format(errString, err.getErrorString());
            }
        }

    	return errString;
    }
    
    // hide this constructor
    private DataMgr() {  // pkg msg handlers registered here
        try {
            IServerComm com = DataServerProxy.getDataProxy().getServerConnection();
            PackageMgr pMngr =  PackageMgr.getPkgMgr();
            IPackage pkg = pMngr.getPackage(com, "DataEditorPkg");
            if(pkg instanceof DataEditorPkg) {
                mDataEditorPkg = (DataEditorPkg)pkg;
                mDataEditorPkg.addPackageListener(this);
            }
            // add datamgr to pkg mgr listener
            pMngr.addPkgMgrListener( this );
        } catch(Exception e) {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);

        }
    }
}
