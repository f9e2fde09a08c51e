/*
 * Clears a selection of data-editor cells as an undoable edit: numeric variables get the data
 * source's system-missing value and string variables an empty string. The constructor registers
 * the edit with the undo manager, records whether the data source was already modified, then
 * performs the clear. Redo repeats the clear, and undo sends the same message with its undo flag
 * set. Each pass goes through doAction, which builds one SetCellValuesMsg, sends it asynchronously
 * to the DataEditorPkg package, then drops the local cache and refreshes the table and toolbar.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.DataViewTableModel;
import com.qualara.java_client.ui.doc_types.data.TablePropertyManager;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class ClearCellsEdit extends AbstractUndoableEdit 
{
	/**
	 * Constructor
	 * 
	 * Registers itself with the undo manager and clears the selected cells.
	 * The DataViewTable is used to get the matching DataViewTableModel; the
	 * DataSource is derived from this.
	 * 
	 * @param dataTable
	 * @param manager
	 * @param selColumns
	 * @param selRows
	 */
	public ClearCellsEdit(DataViewTable dataTable, SpssUndoManager manager, int[] selColumns, int[] selRows)
	{
		mDataTableModel = (DataViewTableModel)dataTable.getModel();
		mManager        = manager;
		mColumns        = selColumns;
		mRows           = selRows;
		
		mDataSource = mDataTableModel.getDataSource();

		mManager.addEdit(this);
		
		// Captured before the first clear, so undo can restore the modified flag the data source
		// had instead of always leaving it set.
		mWasDirty = mDataSource.isModified();

		mObsVector = new Vector<OBS[]>();
		
		doAction(false);
		
		mDataSource.setModified(true);
	
	}
	
	/**
	 * redo
	 */
	@Override
	public void redo() throws CannotRedoException
	{
		super.redo();
		
		doAction(false);
	
		mDataSource.setModified(true);
	}
	
	/**
	 * undo
	 */
	@Override
	public void undo() throws CannotUndoException
	{
		super.undo();
		
		doAction(true);
		
		// Puts back the flag recorded at construction, so undoing a clear on a data source that
		// had no prior changes leaves it unmodified.
		mDataSource.setModified(mWasDirty);
	}
	
	
	
	/**
	 * die
	 */
	@Override
	public void die()
	{
		super.die();
		
		mManager = null;
		mDataTableModel = null;
		mDataSource = null;
		
		mRows = null;
		mColumns = null;
		mObsVector.clear();
		mObsVector = null;
	
	}
	
	
	//--------------------
	   // private stuff 
	//--------------------
	
	/**
	 * doAction()
	 * Sends one message that sets every selected cell to system-missing
	 * (numeric) or empty (string).
	 * @param isUndo
	 */
	private void doAction(boolean isUndo)
	{
		SetCellValuesMsg msg = new SetCellValuesMsg();
		msg.initialize();
		msg.setDataSetId(mDataSource.getDataSetId());
		msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR); 
		// The current case sequence number is read on every call, so each undo or redo message
		// carries the version the data set has at that moment.
		msg.setDataSetVersion(mDataSource.currentCaseSequenceNumber());
		msg.setUndoFlag(isUndo);
		
		int iColIndex = 0;
		for (int iColumnIndex : mColumns)
		{
			ISpssVariable var = mDataSource.getVariable(iColumnIndex);
			// A column index with no variable is skipped and does not advance iColIndex.
			if (var != null)
			{
				LocallyUniqueId varId = var.getId();
				// Type 0 is sent as Double with system-missing; any other type is sent as String
				// with an empty value.
				CacheColumnInfo.Type varType = (var.getType() == 0 ? CacheColumnInfo.Type.Double : CacheColumnInfo.Type.String); 
				if (!isUndo)
				{
					if (iColIndex >= mObsVector.size())
					{
						mObsVector.add(new OBS[mRows.length]);
					}
				}
				
				
				for (int iRowIndex : mRows)
				{
					// Rows at or past rowCount are skipped; for example, columns {2,5} and rows
					// {0,1,99} in a 50-row data set give four cell values.
					if (iRowIndex < mDataSource.rowCount())
					{
						OBS obs;
						if (var.getType() == 0)
						{
							obs = new OBS(mDataSource.getSystemMissing());
						}
						else
						{
							obs = new OBS("");
						}
						msg.addCellValue(new CellValue(iRowIndex, varId, varType, obs));
					}
				}
				iColIndex++;
				
			}
		}
		
		// If every cell was skipped, nothing is sent and the cache and table are left as they are.
		if (msg.getCellValues() != null && msg.getCellValues().size() >0)
		{
			PackageMgr.getPkgMgr().getPackage(null, "DataEditorPkg").sendAsyncMessage(msg);
		
			//need to clear the cache since we need to reget the data from backend.
			mDataSource.getCacheMgr().clearCache();
			
			// Fired after the cache is cleared, so the model refetches the new values rather than
			// showing cached ones.
			mDataTableModel.fireTableDataChanged();
			
			mManager.getSpssFrame().updateToolbarEnableStatus();
		}
	
	}
	
	private SpssUndoManager mManager              = null;
	private DataViewTableModel mDataTableModel    = null;
	private ISpssDataSrc       mDataSource        = null;
	private int []             mRows              = null;
	private int []             mColumns           = null;
	private boolean            mWasDirty		  = false;
	
	private Vector<OBS[]>		mObsVector		  = null;
	private TablePropertyManager mUndoTablePropertyManager = null;
	
}
