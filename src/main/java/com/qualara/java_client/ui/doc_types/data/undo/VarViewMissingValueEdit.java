package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;

/**
 * Undoable edit of the missing values of a variable in the Variable View (the Missing Values dialog, find and replace).
 * Making the edit applies the change and registers it with the variable view's undo manager.
 */
@SuppressWarnings("serial")
public class VarViewMissingValueEdit extends AbstractUndoableEdit {

	private SpssFrame mFrame;
	private ISpssDataSrc mDataSource;
	private VarViewTableModel mTableModel;
	private boolean mWasModified;
	private int mRowIndex;
	private int mColumnIndex;
	private MissingValueBucket mOldValue;
	private MissingValueBucket mNewValue;

	public VarViewMissingValueEdit(VarViewTableModel tableModel, MissingValueBucket newValue, int rowIndex, int columnIndex)
	{
		super();

		mTableModel = tableModel;
		mDataSource = mTableModel.getDataSource();
		// The frame is kept here because undo and redo refresh the toolbar through it until die
		// clears it.
		mFrame = mTableModel.getUndoManager().getSpssFrame();
		mRowIndex = rowIndex;
		mColumnIndex = columnIndex;
		mWasModified = mDataSource.isModified();

		// A row past the last variable has no variable yet: writing "." into the cell makes one,
		// and the compound edit undoes that together with this change.
		CompoundEdit ce = null;
		// In the variable view a row is a variable, so a row index at or past the variable count
		// has no variable yet.
		if (mDataSource.columnCount() <= mRowIndex)
		{
			ce = new CompoundEdit();
			mTableModel.getUndoManager().addEdit(ce);
			mTableModel.setValueAt(".", rowIndex, columnIndex);
		}

		ISpssVariable var = mDataSource.getVariable(mRowIndex);
		if (var == null)
		{
			assert(false);
			return;
		}
		mNewValue = newValue;
		OBS[] old = { new OBS(), new OBS(), new OBS() };
		// The current rule and up to three values are read into fresh OBS objects, so undo can put
		// them back.
		ISpssVariable.Rule oldRule = var.getMissingValues(old[0], old[1], old[2]);
		mOldValue = new MissingValueBucket(oldRule, old[0], old[1], old[2]);

		mTableModel.getUndoManager().addEdit(this);
		doAction(false);
		// The compound edit is ended only after this edit is added. Until then the undo manager
		// passes new edits into the open compound edit, so creation and change undo as one step.
		if (ce != null)
			ce.end();

		mDataSource.setModified(true);
		mFrame.updateToolbarEnableStatus();
	}

	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(true);
		if (!mWasModified)
			mDataSource.setModified(false);
		mFrame.updateToolbarEnableStatus();
	}

	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(false);
		mDataSource.setModified(true);
		mFrame.updateToolbarEnableStatus();
	}

	@Override
	public void die() {
		super.die();
		mFrame = null;
		mTableModel = null;
		mDataSource = null;
		// The dataset, model and frame are cleared, so an edit that has died keeps no view alive.
		mWasModified = false;
	}

	/** Puts the new (or, on undo, the old) setting on the variable and tells the server and the views. */
	private void doAction(boolean undo) {
		ISpssVariable var = mDataSource.getVariable(mRowIndex);
		if (var == null)
			return;
		MissingValueBucket bucket = undo ? mOldValue : mNewValue;
		if (bucket == null)
			return;
		OBS[] values = bucket.getObsValues();
		// When the bucket holds fewer than three values, the missing ones are passed as null.
		var.setMissingValues(bucket.getRule(), values.length > 0 ? values[0] : null,
				values.length > 1 ? values[1] : null, values.length > 2 ? values[2] : null);

		// The variable is updated in the data source first, then on the server. The cache is
		// cleared before listeners are told, so they read the new setting.
		mDataSource.modifyVariable(var, mRowIndex);

		Vector<ISpssVariable> list = new Vector<ISpssVariable>(1);
		list.addElement(var);
		// The undo flag tells the server whether this change reverses an earlier one.
		DataMgr.getDataMgr().sendModifyVarsMsg(mDataSource.getDataSetId(), list, undo);

		mDataSource.getCacheMgr().clearCache();
		mDataSource.notifyVariableModified(mRowIndex, ORIGINATOR_ID.DATAMGR_ORIGINATOR);

		mTableModel.fireTableCellUpdated(mRowIndex, mColumnIndex);
		mTableModel.fireTableVariableChanged(mRowIndex);
	}
}
