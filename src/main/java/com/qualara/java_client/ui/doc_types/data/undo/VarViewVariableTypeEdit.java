/*
 * Changes one variable's type and format as an undoable edit. The constructor records the
 * variable's old format, type, measurement level and alignment, adds the edit to the undo manager
 * and applies the new values through doAction(false). Undo and redo call doAction with the stored
 * old or new values, and then reset the data source's modified flag and the frame's toolbar state.
 * doAction writes the variable back to the data source, sends a modify message to the data
 * manager, clears the cache and fires the table model events.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;

import java.util.Vector;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;

/**
 * This class constitutes an undoable edit for changing a variable's type and format in data document
 */
public class VarViewVariableTypeEdit extends AbstractUndoableEdit {

	private SpssFrame mFrame;
	private ISpssDataSrc mDataSource;
	/**
	 * Holds the data source's modified flag at construction time; undo clears the flag only when
	 * it was false then, so undoing back to the starting state leaves the document unmodified.
	 */
	private boolean mWasModified;
	private SPSS_Format mOldValue;
	private short mOldType;
	private MeasurementLevel mOldLevel;
	private DisplayAlignment mOldAlignment;
	private SPSS_Format mNewValue;
	private short mNewType;
	private int mRowIndex;
	private int mColumnIndex;
	private VarViewTableModel mTableModel;

	public VarViewVariableTypeEdit(	VarViewTableModel tableModel, short promptType, SPSS_Format promptFormat,
									int rowIndex, int columnIndex)
	{
		super();

		mTableModel = tableModel;
		mDataSource = mTableModel.getDataSource();
		mFrame = mTableModel.getUndoManager().getSpssFrame();
		mNewType = promptType;
		mNewValue = promptFormat;
		mRowIndex = rowIndex;
		mColumnIndex = columnIndex;
		mWasModified = mDataSource.isModified();

		CompoundEdit ce = null;
		// When the row index is at or past the variable count, a CompoundEdit is added to the undo
		// manager before setValueAt writes "." into that cell, and ce.end() runs only after this
		// edit has been added.
		if (mTableModel.getDataSource().columnCount() <= mRowIndex )
		{
			ce = new CompoundEdit();
			mTableModel.getUndoManager().addEdit(ce);
			mTableModel.setValueAt(".", rowIndex, columnIndex);
		}
 
		ISpssVariable var = mDataSource != null ? mDataSource.getVariable(mRowIndex) : null;
		if (var == null)
		{
			assert(false);
			return;
		}
		// All four old attributes are captured before doAction, because a forward change can also
		// reset level and alignment and undo has to put them back.
		mOldValue = var.getFormat();
		mOldType = var.getType();
		mOldLevel = var.getMeasurementLevel();
		mOldAlignment = var.getDisplayAlignment();

		mTableModel.getUndoManager().addEdit(this);
		doAction(false);
		if (ce != null)
			ce.end();

		mDataSource.setModified(true);
		mFrame.updateToolbarEnableStatus();
	}

	/**
	 * Undo variable type change
	 */
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(true);	//true indicates undo operation
		if (!mWasModified)
			mDataSource.setModified(false);
		mFrame.updateToolbarEnableStatus();
	}

	/**
	 * Redo variable type change
	 */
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
		mOldValue = null;
		mNewValue = null;
		mWasModified = false;
	}

	/**
	 * Performs the actual operation
	 */
	private void doAction(boolean undo) {
		// A null new format makes every doAction a no-op, for the initial apply as well as for
		// undo and redo.
		if (mNewValue == null)
			return;
		short type = undo ? mOldType : mNewType;
		SPSS_Format type_format = undo ? mOldValue : mNewValue;

		ISpssVariable var = mDataSource.getVariable(mRowIndex);
		// Type 0 is treated as numeric here: moving to a non-zero type sets nominal level and left
		// alignment, and moving back to 0 restores right alignment. Undo restores the level and
		// alignment saved when the edit was made.
		if (undo) {
			var.setMeasurementLevel(mOldLevel);
			var.setDisplayAlignment(mOldAlignment);
		} else if (var.getType() == 0 && type != 0) {
			var.setMeasurementLevel(MeasurementLevel.nominal);
			var.setDisplayAlignment(DisplayAlignment.left);
		} else if(var.getType() != 0 && type == 0) {
			var.setDisplayAlignment(DisplayAlignment.right);
		}

		var.setType(type);
		var.setFormat(type_format);
		var.setWriteFormat(type_format);

		// The order is write back, data manager message (carrying the undo flag), cache clear,
		// listener notification, then table events.
		mDataSource.modifyVariable(var, mRowIndex);

		Vector<ISpssVariable> list2 = new Vector<ISpssVariable>(1);
		list2.addElement(var);
		DataMgr.getDataMgr().sendModifyVarsMsg(mDataSource.getDataSetId(), list2, undo);

		mDataSource.getCacheMgr().clearCache();
		mDataSource.notifyVariableModified(mRowIndex, ORIGINATOR_ID.DATAMGR_ORIGINATOR);
		
		mTableModel.fireTableCellUpdated(mRowIndex, mColumnIndex);
		mTableModel.fireTableVariableChanged(mRowIndex);
	}
}
