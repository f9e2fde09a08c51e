/*
 * Deletes a set of data-source variables as soon as it is built, and keeps enough to reverse the
 * deletion as one undo step. The constructor looks up each variable by position, commits any
 * pending cell edit, and tells the data manager to delete them. It then removes them from the data
 * source from the highest position down, marks the source modified, registers itself with the undo
 * manager, clears the cache and sends one deletion notice per position. Undo reinserts the saved
 * variables at their old positions and restores the filter variable and the clean flag. Redo looks
 * the variables up again and repeats the deletion.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class DeleteVariablesEdit extends AbstractUndoableEdit {

	private SpssUndoManager mManager;
	private ISpssDataSrc mDataSource;
	/**
	 * Positions of the variables to delete, in the order the caller gave them; undo and redo both
	 * reuse them.
	 */
	private int[] mIndices;
	/**
	 * Variables saved so undo can insert the same references back, filled from mIndices in the
	 * same order.
	 */
	private ISpssVariable[] mVariables;
	private DataView mDataView;
	/**
	 * Modified flag as it was before the deletion; undo clears the modified flag only when this is
	 * false.
	 */
	private boolean mWasDirty=false;
	/**
	 * Filter variable position from before the deletion; undo puts it back when it is one of the
	 * deleted positions.
	 */
	private int mFilterVarIndex;

	/*
	 * Constructor
	 */
	public DeleteVariablesEdit(SpssUndoManager manager, VarViewTableModel vtm, 
			 ISpssDataSrc dataSrc, int[] iArr, DataView dataView){
		mManager = manager;
		mDataView = dataView;
		mDataSource = dataSrc;
		mIndices = iArr;
		mVariables = new ISpssVariable[mIndices.length];	
		mWasDirty = mDataSource.isModified();
		mFilterVarIndex = mDataSource.getFilterVarIndex();
		int nLowestSelectedRow = 16777215;
		
		// Get the variables slated for deletion
		for (int i = 0; i < mIndices.length; i++){
			nLowestSelectedRow = nLowestSelectedRow > mIndices[i] ? mIndices[i] : nLowestSelectedRow;
			mVariables[i] = mDataSource.getVariable(mIndices[i]); 
			// If any position has no variable, construction stops here: nothing is deleted, the
			// data manager is not told and the edit is never added to the manager.
			if (mVariables[i] == null){
				return;
			}
		}
		
		// Commit any change in progress
		SpssFrame docFrame = mManager.getSpssFrame();
		// Any pending cell edit is finished before any column positions change.
		if (docFrame instanceof DataFrame){
			((DataFrame)docFrame).commitEdit();
		}
		
		// Tell CS to delete the variables
		Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
		vars.addAll(Arrays.asList(mVariables));
		// The false flag asks for deletion; undo sends the same list with true.
		DataMgr.getDataMgr().sendDeleteVarsMsg(mDataSource.getDataSetId(), vars, false);
		
		// Do the deletions in the dictionary and records 
		// deleting from end to beginning makes indexes come out simpler
		for (int i = mIndices.length - 1; i >= 0; i--){
			// Deleting the highest position first keeps the lower positions valid: with positions
			// {2, 5}, removing 5 leaves 2 in place, whereas removing 2 first would move the old 5
			// to position 4.
			mDataSource.deleteVariables(mIndices[i], mIndices[i]);
		}		

		mDataSource.setModified(true);
		// The edit registers itself, so callers only construct it; the deletion has already
		// happened by this point.
		mManager.addEdit(this);
		// The cache is cleared before the notices go out, so listeners that read through it see
		// the new layout.
		mDataSource.getCacheMgr().clearCache();
		// Each deleted index is reported on its own, from the highest position down.
		for (int i = mIndices.length - 1; i >= 0; i--){
			mDataSource.notifyVariablesDeleted(mIndices[i], mIndices[i], 
					mDataSource.columnCount(),ORIGINATOR_ID.DATAMGR_ORIGINATOR);
		}

		for (int index : mIndices){
			// If the filter variable was deleted, filtering is switched off with -1 and listeners
			// are told.
			if (mFilterVarIndex == index){
				mDataSource.setFilterVarIndex(-1);
				mDataSource.notifyFilterVarIndex(-1);
			}
		}
		mManager.getSpssFrame().updateToolbarEnableStatus();
		mDataView.updateVarsInUse(true);
	}
	
	private int[] getVariableIDs() {
        int[] nIDArr = mVariables != null ? new int[mVariables.length] : null;
        for (int i = 0; i < mVariables.length; i++) {
            ISpssVariable theVar = mVariables[i];
            if (theVar != null)
                nIDArr[i] = (theVar.getId()).asInt();
        }
        return nIDArr;
    }
	
	private DataViewTable getDataViewTable(){
		return (DataViewTable) mDataView.getDataTable(DataView.DATA_VIEW);
	}
	
	/**
	 * Undo deleting variables 
	 */
	@Override
	public void undo() throws CannotUndoException {
		
		// super.undo() throws CannotUndoException when the edit cannot be undone, so nothing below
		// runs in that case.
		super.undo();
		SpssFrame docFrame = mManager.getSpssFrame();
		if (docFrame instanceof DataFrame){
			((DataFrame)docFrame).commitEdit();
		}
		
		// Recreate the variables in the dictionary
		for (int i = 0; i < mIndices.length; i++){
			// Inserting in ascending order rebuilds the old layout: with {2, 5}, inserting at 2
			// first shifts later columns right, so inserting at 5 puts the second variable back at
			// 5.
			mDataSource.insertVariable(mIndices[i], mVariables[i]);
		}
		

		// Tell SPSS Server these vars exist
		Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
		vars.addAll(Arrays.asList(mVariables));
		DataMgr.getDataMgr().sendDeleteVarsMsg(mDataSource.getDataSetId(), vars, true);
		
		mDataSource.getCacheMgr().clearCache();

		// Notify datacache we need to add vars back in
		Vector<Integer> indexVector = new Vector<Integer>();
		for (int index : mIndices){
			indexVector.add(index);
		}
		// Unlike deletion, all restored positions go out in a single notice.
		mDataSource.notifyVariablesInserted(new Vector<Integer>(indexVector),ORIGINATOR_ID.DATAMGR_ORIGINATOR);

		for (int index : mIndices){
			if (mFilterVarIndex == index){
				mDataSource.setFilterVarIndex(mFilterVarIndex);
				mDataSource.notifyFilterVarIndex(mFilterVarIndex);
			}
		}

		// Only a clean flag is restored; a source that was already modified before the deletion
		// stays modified.
		if (!mWasDirty){
			mDataSource.setModified(false);
		}
		mManager.getSpssFrame().updateToolbarEnableStatus();
		mDataView.updateVarsInUse(true);
	}
	
	/**
	 * Redo deleting variables
	 */
	@Override
	public void redo() throws CannotRedoException {
		
		super.redo();
		SpssFrame docFrame = mManager.getSpssFrame();
		if (docFrame instanceof DataFrame){
			((DataFrame)docFrame).commitEdit();
		}

		// Get the variables slated for deletion
		mVariables = new ISpssVariable[mIndices.length];	
		// The flag is read again so that a later undo compares against the state as of this redo.
		mWasDirty = mDataSource.isModified();
		int nLowestSelectedRow = 16777215;
		
		for (int i = 0; i < mIndices.length; i++){
			nLowestSelectedRow = nLowestSelectedRow > mIndices[i] ? mIndices[i] : nLowestSelectedRow;
			// Variables are fetched fresh at the same positions; if one is missing, redo stops
			// after the commit and deletes nothing.
			mVariables[i] = mDataSource.getVariable(mIndices[i]); 
			if (mVariables[i] == null){
				return;
			}
		}
		
		// Tell CS to delete the variables
		Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
		vars.addAll(Arrays.asList(mVariables));
		DataMgr.getDataMgr().sendDeleteVarsMsg(mDataSource.getDataSetId(), vars, false);

		// Do the deletions in the dictionary and records 
		// deleting from end to beginning makes indexes come out simpler
		for (int i = mIndices.length - 1; i >= 0; i--){
			mDataSource.deleteVariables(mIndices[i], mIndices[i]);
		}		

		mDataSource.setModified(true);
		mManager.addEdit(this);
		mDataSource.getCacheMgr().clearCache();
		for (int i = mIndices.length - 1; i >= 0; i--){
			mDataSource.notifyVariablesDeleted(mIndices[i], mIndices[i], 
					mDataSource.columnCount(),ORIGINATOR_ID.DATAMGR_ORIGINATOR);
		}
		
		for (int index : mIndices){
			if (mFilterVarIndex == index){
				mDataSource.setFilterVarIndex(-1);
				mDataSource.notifyFilterVarIndex(-1);
			}
		}
		
		mManager.getSpssFrame().updateToolbarEnableStatus();
		mDataView.updateVarsInUse(true);
	}
	
	@Override
	public void die() {

		super.die();
		mManager = null;
		mDataSource = null;
		mIndices = null;
		mDataView = null;
		mWasDirty = false;
	}
}
