package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;

import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * An edit that gets posted to the UndoManager whenever a set of
 * cell values is changed.
 *
 */
public class TableColumnValuesEdit 
extends AbstractUndoableEdit 
{
    /**
     * Edit that sends a given set of cell values to the backend.
     */
    private DataViewTable           mDataTable;
    private ISpssDataSrc     		mDataSource;
    private Vector<CellValue>		mCellValues; 
    private boolean                 mWasDirty;

    public TableColumnValuesEdit(DataViewTable table, Vector<CellValue> cellValues) 
    {
        mDataTable        = table;
        mCellValues       = cellValues;
        
        DataViewTableModel tableModel = (DataViewTableModel)table.getModel();
        mDataSource = tableModel.getDataSource();
        // Dirty state before the change, used to reset it on undo.
        mWasDirty = mDataSource.isModified();
        
        //add this edit to the undo list
        tableModel.getUndoManager().addEdit(this);
		
		//send change down to the backend, then clear the cache,
		//refresh the table and update the toolbar
		doAction(false);
		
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
    	
        mCellValues = null;
    }

    private void doAction(boolean isUndo) 
    {
        try 
        {
        	fireServerChangeNotification(isUndo);  
			// The cache clear and table refresh run later on the event thread, after the message
			// has been sent.
			SwingUtilities.invokeLater(new  Runnable() 
			{
				public void run() 
				{
				    mDataSource.getCacheMgr().clearCache();
	            	((DataViewTableModel)mDataTable.getModel()).fireTableDataChanged();
	            	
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
        msg.setDataSetVersion(mDataSource.currentCaseSequenceNumber());
        msg.setUndoFlag(isUndo);

        // The cell values are sent unchanged on both undo and redo; only the undo flag differs.
        for (CellValue cell : mCellValues) 
        {
            msg.addCellValue(cell);
		}
        
        // Fire the message away
        DataMgr.getDataMgr().sendAsyncMessage(msg);
    }
}
