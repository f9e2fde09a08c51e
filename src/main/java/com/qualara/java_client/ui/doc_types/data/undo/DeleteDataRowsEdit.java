/*
 * Deletes rows from a data set as an undoable edit, grouping the selected row indices into
 * contiguous ranges so that each range takes one DataMgr call. The constructor deletes at once and
 * registers the edit with the undo manager only when at least one selected row exists. Undo
 * restores the ranges with the same call and its restore flag, and redo deletes them again. Each
 * step first commits any in-progress edit of a DataFrame, then clears the data source's cache and
 * fires a table data change so the view refetches rows. Table formatting for the deleted rows is
 * saved once and put back on undo.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;
import com.qualara.java_client.ui.doc_types.data.TablePropertyManager;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.utils.Pair;

import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class DeleteDataRowsEdit extends AbstractUndoableEdit 
{
	/**
	 * constructor
	 * 
	 * @param manager
	 * @param dataTable
	 * @param dataSource
	 * @param rowIndices
	 */
	public DeleteDataRowsEdit(SpssUndoManager manager, 
			              DataViewTable dataTable,
			              ISpssDataSrc dataSource,
						  int [] rowIndices)
	{
		mManager        = manager;
		mDataTableModel = (DataViewTableModel) dataTable.getModel();
		mDataTable      = dataTable;
		mDataSource     = dataSource;
		mRowsDeleted    = rowIndices.length;
		mWasDirty       = mDataSource.isModified();
		
		// Fills mIndices; an empty selection, or one whose first index is past the last row,
		// leaves it empty, so nothing is deleted and the edit never reaches the undo manager.
		processIndices(rowIndices);
		
		if (mIndices.size() > 0) // there a sane boundary
		{
			SpssFrame frame = mManager.getSpssFrame();
			// A pending edit in the frame is committed before any rows are removed, so it is
			// applied while its row still exists.
			if (frame instanceof DataFrame)
			{
				((DataFrame)frame).commitEdit();
			}
			
			// mIndices holds the highest range first, so later rows go before earlier ones; if
			// deletion renumbers the rows that follow, the ranges still to be deleted keep their
			// positions.
			Iterator<Pair<Long, Long>> itr = mIndices.iterator();
			while (itr.hasNext())
			{
				Pair<Long, Long> index = itr.next();
				
				DataMgr.getDataMgr().deleteDataRows(mDataSource.getDataSetId(), 
						index.getFirst(), 
						index.getSecond(),
						false); // delete (as supposed to undelete/restore)
			}
			mDataSource.setModified(true);
	
			mManager.addEdit(this);
			
			// The cache is cleared before the change event, so the model reloads rows instead of
			// showing deleted ones.
			mDataSource.getCacheMgr().clearCache();
			
			// provide undoability of the properties
			mUndoTablePropertyManager = mDataTable.savePropertySateRowBased(rowIndices);
			
			mDataTableModel.fireTableDataChanged();
			
			mManager.getSpssFrame().updateToolbarEnableStatus();
		}
		
	}

	/**
	 * undo
	 */
	@Override
	public void undo() throws CannotUndoException
	{
		super.undo();
		
		SpssFrame frame = mManager.getSpssFrame();
		if (frame instanceof DataFrame)
		{
			((DataFrame)frame).commitEdit();
		}
		
		// undo goes backwards, redo goes forwards
		//
		for (int iIndex = mIndices.size()-1; iIndex >=0; iIndex--)
		{
			// Walking backwards restores the lowest range first, the reverse of the delete order,
			// so each range returns at the position it was deleted from.
			Pair<Long, Long> index = mIndices.get(iIndex);
			
			DataMgr.getDataMgr().deleteDataRows(mDataSource.getDataSetId(), 
					                                  index.getFirst(),
					                                  index.getSecond(),
					                                  true); // undelete / restore
		}
		
		mDataSource.getCacheMgr().clearCache();
	
		// set up property order and formatting order etc.
		mDataTable.restoreSavedProperties(mUndoTablePropertyManager);
		
		mDataTableModel.fireTableDataChanged();
	
		if (mWasDirty == false) // do not change the undoable unless its going back to
			                    // the original state
			mDataSource.setModified(false);
		
		mManager.getSpssFrame().updateToolbarEnableStatus();
	}
	
	/**
	 * redo
	 */
	@Override
	public void redo() throws CannotRedoException
	{
		super.redo();
		
		SpssFrame frame = mManager.getSpssFrame();
		if (frame instanceof DataFrame)
		{
			((DataFrame)frame).commitEdit();
		}
		
		// undo goes backwards, redo goes forwards
		//
		for (Iterator<Pair<Long, Long>> itr = mIndices.iterator(); itr.hasNext();)
		{
			Pair<Long, Long> index = itr.next();
			
			DataMgr.getDataMgr().deleteDataRows(mDataSource.getDataSetId(), 
					index.getFirst(),
					index.getSecond(),
					false); // delete (as supposed to undelete/restore)
			
		}
		
		mDataSource.setModified(true);
		
		mDataSource.getCacheMgr().clearCache();
	
		mDataTableModel.fireTableDataChanged();
		
		mManager.getSpssFrame().updateToolbarEnableStatus();
	}
	
	/**
	 * die()
	 */
	@Override
	public void die()
	{
		super.die();
		
		mManager        = null;
		mDataTableModel = null;
		mDataSource     = null;
		
		mIndices = null;
			
	}
	
	//---------------------
	      // private stuff
	//---------------------
	
	/**
	 * processIndices
	 * Groups the selected rows into contiguous (start, end) ranges, last range first.
	 * @param rowIndices
	 */
	private void processIndices(int [] rowIndices)
	{
		mIndices = new LinkedList<Pair<Long, Long>>();
		
		if (rowIndices.length == 0)
			return;
		
		// If the first selected row is at or past rowCount, the whole selection is dropped, even
		// if later indices are valid.
		int iPreviousRow = 0;
		
		int iStartRow = rowIndices[0];
		
		// invalid selection
		if (iStartRow >= mDataSource.rowCount())
			return;
		
		iPreviousRow  = rowIndices[0];
		for (int iRowIndex : rowIndices) // all selection
		{
			if (iRowIndex >= mDataSource.rowCount()) // skip rows that dont exist
			{
				continue;
			}
			
			// A gap closes the current range; this test assumes ascending indices. With 100 rows
			// and {2,3,4,7,8}, reaching 7 pushes (2,4) to the front and starts a new range at 7.
			if (iRowIndex > iPreviousRow + 1)
			{
				mIndices.addFirst(new Pair<Long, Long>((long)iStartRow, (long)iPreviousRow));
				iStartRow = iRowIndex;
			}
			
			iPreviousRow  = iRowIndex;
		}
		
		// last computation
		if (mIndices.size() == 0 || 
			mIndices.getFirst().getSecond() != rowIndices[rowIndices.length -1]) // could've already been
			                                                                 // part of the loop
		{
			// Continuing the example, the front range ends at 4, not at the last index 8, so (7,8)
			// is pushed, giving [(7,8),(2,4)].
			mIndices.addFirst(new Pair<Long, Long>((long)iStartRow, (long)iPreviousRow));
		}

		
	}
	
	DataViewTable              mDataTable       = null;
	private SpssUndoManager       mManager         = null;
	private DataViewTableModel    mDataTableModel  = null;
	private ISpssDataSrc       mDataSource      = null;
	
	/**
	 * Inclusive (start, end) row ranges, highest first, as built by processIndices.
	 */
	private LinkedList<Pair<Long, Long>>	      
	                          mIndices         = null; 
	private int               mRowsDeleted     = 0;
	/**
	 * Modified flag before the delete; undo clears the flag only if it was false then.
	 */
	private boolean 		  mWasDirty        = false;
	/**
	 * Row-based table properties saved right after the delete and restored by undo.
	 */
	TablePropertyManager	  mUndoTablePropertyManager = null;
	
}
