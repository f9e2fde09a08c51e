package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;

import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * An edit that gets posted to the UndoManager whenever the values of
 * all cases of one column are set.
 */
public class TableColumnEdit
extends AbstractUndoableEdit 
{
    /**
     * Edit that sets all case values of one column; mNewCellValues has one entry per case row.
     */
    private DataViewTable           mDataTable;
    private ISpssDataSrc     		mDataSource;
    private int                     mColumnIndex;
    private OBS[]               mNewCellValues;
    private boolean                 mWasDirty;

    public TableColumnEdit(int   columnIndex, 
    					   DataViewTable table,
    					   OBS[] newCellValues) 
    {
    	mColumnIndex = columnIndex;

        mDataTable        = table;
        mNewCellValues    = newCellValues;
        
        DataViewTableModel tableModel = (DataViewTableModel)table.getModel();
        mDataSource = tableModel.getDataSource();
        // Dirty state is captured before the change for use in undo.
        mWasDirty = mDataSource.isModified();

        //add this edit to the undo list
        tableModel.getUndoManager().addEdit(this);
		
		//send change down to the backend, then clear the cache
		//and update the toolbar
		doAction(false);
		
		// Set after doAction, so it does not wait for the deferred cache clear.
		mDataSource.setModified(true);
    }

    /**
     * @see javax.swing.undo.UndoableEdit#undo()
     */
    public void undo() throws CannotUndoException 
    {
        super.undo();
        doAction(true);
        
        if(!mWasDirty)
        {
        	mDataSource.setModified(false);
        }
    }

    /**
     * @see javax.swing.undo.UndoableEdit#redo()
     */
    public void redo() throws CannotRedoException 
    {
        super.redo();
        doAction(false);
        mDataSource.setModified(true);
    }
    
    /** 
     * Causes this edit to encapsulate an extremely small amount
     * of memory.
     */
    public void die() 
    {
        super.die();
    	
        mNewCellValues = null;
    }

    /**
     * The message goes out at once; cache clearing and toolbar update are posted to the Swing
     * event thread.
     */
    private void doAction(boolean isUndo) 
    {
        try 
        {
        	fireServerChangeNotification(isUndo);  
			SwingUtilities.invokeLater(new  Runnable() 
			{
				public void run() 
				{
				    mDataSource.getCacheMgr().clearCache();
				    
				    ((DataViewTableModel)mDataTable.getModel()).getUndoManager().getSpssFrame().updateToolbarEnableStatus();
				}
			});
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
    
    private void fireServerChangeNotification(boolean isUndo)
    {
        // Try and construct a message and send it to the server
        SetCellValuesMsg msg = new SetCellValuesMsg();
        msg.initialize();
        msg.setDataSetId(mDataSource.getDataSetId());
        msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
        // The current case sequence number is sent as the dataset version.
        msg.setDataSetVersion(mDataSource.currentCaseSequenceNumber());
        msg.setUndoFlag(isUndo);

        // For each row (case) in the cellValues array; create a CellValue and 
        // add it to the message
        ISpssVariable v = mDataSource.getVariable(mColumnIndex);
        LocallyUniqueId variableId = v.getId();
        // Variable type 0 is sent as Double; any other type as String.
        CacheColumnInfo.Type type = (v.getType() == 0) ?
       		CacheColumnInfo.Type.Double : CacheColumnInfo.Type.String;
        
        // Rows are addressed by array position, from 0 to length minus 1; undo sends the same
        // values with the undo flag set.
        final int numCases = mNewCellValues.length;
        for (int caseRow = 0; caseRow < numCases; caseRow++) 
        {
            CellValue cellValue = new CellValue(caseRow,
                                                variableId,
                                                type,
                                                mNewCellValues[caseRow]);
            msg.addCellValue(cellValue);
        }

        // Fire the message away
        DataMgr.getDataMgr().sendAsyncMessage(msg);
    }
}
