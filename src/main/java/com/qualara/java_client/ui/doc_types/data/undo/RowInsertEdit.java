package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.TablePropertyManager;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * An edit that inserts rows into the data source; undoing it removes the
 * inserted rows again.
 */
public class RowInsertEdit
extends AbstractUndoableEdit
{
    private DataFrame 		mFrame = null;
    private ISpssDataSrc 	mDataSrc = null;
    private long 			mStart = 0;
    private long			mCount = 0; 
    private boolean			mIsSignificant = true;		//see notes below
    private boolean			mSignicanceSet = false;		//see notes below
    private boolean         mWasDirty = false;
    TablePropertyManager    mFromTablePropertyManager;  
    
    //pass thru
    public RowInsertEdit(DataFrame aFrame, long start, long count)
    {
    	// Passing no property manager means inserted rows get no copied row formatting.
    	this(aFrame, null, start, count);
    }
    
    //ctor
    public RowInsertEdit(DataFrame aFrame, 
    					 TablePropertyManager tpm, 
     					 long start, 
    					 long count)
    {
        mFrame = aFrame;
        mStart = start;
        mCount = count;

        // Dirty state is read before the insert so undo can clear it again if the data was clean.
        mDataSrc = DataMgr.getDataMgr().getDataSource(mFrame.getDatasetId());
        mWasDirty = mDataSrc.isModified();
        
        //add this edit to the undo list
        mFrame.getUndoManager().addEdit(this);
        
        // The tpm argument, when given, carries the preceding row's formatting onto inserted rows.
        mFromTablePropertyManager = tpm;
        
        //fire notification
        doAction(false);
    }
    
    /** 
     * Causes this edit to encapsulate an extremely small amount
     * of memory.
     */
    public void die()
    {
        super.die();
    	
        mFrame  			= null;
        mIsSignificant 		= true;
        mSignicanceSet 		= false;
        mWasDirty 		    = false;
        mDataSrc     		= null;
        mStart     			= 0;
        mCount      		= 0;
    }

    /**
     * @see javax.swing.undo.UndoableEdit#undo()
     */
    public void undo() throws CannotUndoException
    {
        super.undo();
        doAction(true);
        
        // Undo only clears the flag; if the data was already dirty it stays dirty.
        if(!mWasDirty)
        {
        	mDataSrc.setModified(false);
        }
        
        // An explicitly set significance flips on every undo and redo, so it alternates with the
        // edit's state.
        if (mSignicanceSet)
        {
        	//toggle the significance that was set explicitly
        	mIsSignificant = !mIsSignificant;
        }
    }

    /**
     * @see javax.swing.undo.UndoableEdit#redo()
     */
    public void redo() throws CannotRedoException
    {
        super.redo();
        doAction(false);
        if (mSignicanceSet)
        {
        	mIsSignificant = !mIsSignificant;
        }
    }
    
    /**
     * This edit (by default) must be significant otherwise it is lost in undo history.
     * @see javax.swing.undo.UndoableEdit#isSignificant()
     */
    public boolean isSignificant()
    {
    	// Without an explicit setting, the base class decides, which makes the edit significant.
    	return mSignicanceSet ? mIsSignificant : super.isSignificant();      
    }

    /**
     * Instantiate is tagged as significant by default.  This method
     * forces the significant setting.  
     */
    public void setIsSignificant(boolean isSignificant)
    {
    	mIsSignificant = isSignificant;
    	mSignicanceSet = true;
    }
    
    private void doAction(boolean isUndo)
    {
        //1.notify backend	
        DataMgr.getDataMgr().sendInsertRowsMsg(mDataSrc.getDataSetId(), mStart, mCount, isUndo);
        // External callers wait for the backend so the following row count reflects the insert.
        if (CommandLine.isExternalCaller())
        {
                    ScriptingUtil.waitForBackend();
        }
        
        mDataSrc.getCacheMgr().clearCache();

        // Lock level 2 suppresses the data source and toolbar notifications, e.g. during a batch
        // of edits.
        if (!mFrame.getUndoManager().isNotificationLocked(SpssUndoManager.ADD_ROWS_EDIT))
        {
        	//2.notify data src (who handles table,then table model,then table view properties)
        	mDataSrc.notifyRowCountEstablished(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        
        	//3.update frame to enable/disable actions
        	mFrame.updateToolbarEnableStatus();      	
        }
        
        //on redo, copy the row properties of the row preceding the insert location
        //onto all inserted rows
        if (!isUndo && mFromTablePropertyManager != null)
        {
            copyFormatInfo();
        }
    }
    
    
    /**
     * copy the formatInfo from one row to a list of rows
     */
    
    private void copyFormatInfo()
    {
    	// Only the first data table of the view is used for case ids.
    	DataViewTable activeTable =  (DataViewTable) mFrame.getDataView().getDataTable(DataView.DATA_VIEW);       
    	
        // fetch the case id of the row preceding the insert location
        //mStart is 0 based
        int sourceCaseID = getCopyCaseID(activeTable, (int) mStart, (int) mCount);
        
       	// A case id of zero or less, or -1, means no preceding row, so nothing is copied.
       	if (sourceCaseID > 0)
       	{
		        //need to plus one because mStart is 0 based but table rows are 1 based		
		        int nextRowID = (int) mStart + 1;
			
		        //case ids of the inserted rows; nextRowID is 1 based, this method takes 0 based rows
		        int[] caseIDs = activeTable.getRowCaseIDs(nextRowID-1, (nextRowID - 1) + (int)mCount-1, true);
		        
		        //try to copy rowFormatInfo for this next caseID
		        mFromTablePropertyManager.copyRowProperties(sourceCaseID, caseIDs);
        }
    	
    }

	/**
     * Get the case id of the row preceding the start row.
     * 
     * @param dataTable the table to be used.
     * @return int the case id, or -1 if there is none.
     */
    private int getCopyCaseID(DataViewTable dataTable, int startRow, int numRows)
    {
        // Insertion at row 0 has no preceding row to copy from.
        int copyCaseID = -1;
        if (startRow < 1)
            return copyCaseID;

        // we do not want to force a "cache" of row caseids to occur
        int[] idx = new int[1];
        idx[0] = startRow - 1;
        // The false argument asks for the id without filling the case-id cache for all rows.
        int[] tempIDs = dataTable.getRowCaseIDs(idx, false);
        if ((tempIDs != null) && (tempIDs[0] > 0))
        {
            copyCaseID = tempIDs[0];
        }

        return copyCaseID;
    }

    /**
     * Fetches a new unique case id from the table for each row.
     * 
     * @param numRows number of case ids to fetch
     * @return int[]  the returned array of caseIDs to use for the inserted rows
     */
    private int[] getNextCaseIDs( DataViewTable dataTable, int startRow, int numRows)
    {
    	// Each call to getNextUniqueCaseID gives one new id, so numRows ids are fetched.
    	int[] nextCaseIds = new int[numRows];
    	
    	for (int i=0; i<numRows; i++)
    	{
    		nextCaseIds[i] = dataTable.getNextUniqueCaseID();
    	}
    	
    	return nextCaseIds;
    }
    
    //not currently used
    private int[] createIndexArray(int start, int numSelectedRows)
    {
    	int[] idx = new int[numSelectedRows];
    	// Loop starts at start but fills idx[i] by absolute index, so entries below start stay
    	// zero.
    	for(int i = start; i < numSelectedRows; i++)
    	{
    		idx[i] = i;
    	}
    	
    	return idx;
    }
}
