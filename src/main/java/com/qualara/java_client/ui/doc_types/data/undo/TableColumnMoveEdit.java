package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * An edit that gets posted to the UndoManager whenever a DataMgr
 * table column drag N drop motion occurs, moving a column and its values.
 * 
 */
public class TableColumnMoveEdit
extends AbstractUndoableEdit 
{
    /**
     * Edit that moves dragged columns to a drop column; undo moves them back.
     */
    private SpssUndoManager    		mUndoManager;
    private int[]					mSrcDragCols;
    private int                     mNewDropCol;
    private JTable                  mTable; 
    private LocallyUniqueId         mDatasetId;
    private boolean                 mWasDirty = false;
    
    /**
     * Construct a TableColumnMoveEdit
     *
     * @param u             the UndoManager
     */
    public TableColumnMoveEdit(LocallyUniqueId datasetId,
    					       SpssUndoManager u, 
    						   JTable t, 
    						   int[] srcDragCol, 
    						   int newDropCol) 
    {
        mDatasetId        = datasetId;
        mUndoManager      = u;
        mTable            = t;

        mSrcDragCols      = srcDragCol;
        mNewDropCol       = newDropCol;
        // The data source is looked up again by id each time rather than kept.
        mWasDirty         = DataMgr.getDataMgr().getDataSource(mDatasetId).isModified();
        
        //add this edit to the undo list
        mUndoManager.addEdit(this);
        
		//fire the change down to the backend and data mgr and table ui
	    doAction(false);	
    	
	    DataMgr.getDataMgr().getDataSource(mDatasetId).setModified(true); 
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
        	DataMgr.getDataMgr().getDataSource(mDatasetId).setModified(false);
        }
    }

    /**
     * @see javax.swing.undo.UndoableEdit#redo()
     */
    public void redo() throws CannotRedoException 
    {
        super.redo();
        doAction(false);
        
        DataMgr.getDataMgr().getDataSource(mDatasetId).setModified(true);
    }

    /** 
     * Causes this edit to encapsulate an extremely small amount
     * of memory.
     */
    public void die() 
    {
        super.die();
        mUndoManager = null;
        mSrcDragCols = null;
        mNewDropCol  = 0;
        mTable       = null; 
        mDatasetId   = null;
        mWasDirty = false;
    }

    /**
     * Implements this undo/redo function as a call to the DataMgr 
     * @param isUndo true if coming from an undo operation, else from a redo
     */
    private void doAction(boolean isUndo) 
    {       
        // After die, mSrcDragCols is null, so doAction does nothing.
        if (mSrcDragCols != null)
        {
        	ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(mDatasetId);

        	Vector<Integer> dragCols = new Vector<Integer>();
        	// minCol and maxCol span the drop column and every dragged column, e.g. drag {5,6} to
        	// 2 gives the range 2 to 6.
        	int minCol = mNewDropCol;
        	int maxCol = mNewDropCol;
        	for (int col : mSrcDragCols) 
        	{
        		minCol = ((minCol < col) ? minCol : col);
        		maxCol = ((maxCol > col) ? maxCol : col);
        		dragCols.add(col);
			}
        	
        	//if undo, the columns are moved back to their positions before the drag
			dataSrc.moveVariables(dragCols, mNewDropCol, isUndo, true);

			//tell datamodel to modify its variable set
        	dataSrc.notifyVariablesMoved(minCol, maxCol, mNewDropCol);
			
			if(mUndoManager == null) //can happen after the edit has died
			{
            	return;
			}
			else
			{
	            // update toolbar status
	            mUndoManager.getSpssFrame().updateToolbarEnableStatus();
	            // update selected columns. Note: doesn't get preserved automatically
	            // because drop col is ahead of these cols
	            int dropOffset = 0;
	            // Dragged columns left of the drop point shift it left once removed; e.g. drag
	            // {1,2} to 5 gives offset 2, so the new selection is 3 to 4.
	            for (int col : mSrcDragCols) 
	            {
	                if (col < mNewDropCol)
	                {
	                	dropOffset++;
	                }
				}
	            mTable.clearSelection();
	            // All rows are selected so that whole columns appear selected; an empty table
	            // gives the interval 0 to -1.
	            mTable.setRowSelectionInterval(0, mTable.getRowCount()-1);
	            if (isUndo) 
	            {
	            	for (int col : mSrcDragCols) 
	            	{
	            		// Undo reselects the columns at their original positions.
	            		mTable.addColumnSelectionInterval(col, col);
					}
	            }
	            else 
	            {
	                int start = (mNewDropCol-dropOffset); 
	                int end = start + mSrcDragCols.length-1;
	                mTable.setColumnSelectionInterval(start, end);
	            }
			}
        }
    }
}
