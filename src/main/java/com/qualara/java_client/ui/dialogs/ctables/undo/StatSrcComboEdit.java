/*
 * Records as an undoable edit a change to the stat source type stored on the CanvasState. Like the
 * position edits, the constructor applies the new type at once and adds itself to the UndoManager.
 * It refreshes only the tab's lower controls and does not repaint the canvas, while undo and redo
 * go through doAction, which does repaint. doAction also moves the source combo to the index the
 * tab finds for the type, with the tab's item listener detached meanwhile.
 */
package com.qualara.java_client.ui.dialogs.ctables.undo;

import com.qualara.java_client.ui.dialogs.ctables.AssignVarsTab;
import com.qualara.uitools.canvas.tables.CanvasState;
import com.qualara.uitools.canvas.tables.TableDimension;
import com.qualara.uitools.res.UIToolResUtil;

import javax.swing.JComboBox;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class StatSrcComboEdit extends AbstractUndoableEdit {
	private AssignVarsTab mAssignVarsTab;
	private JComboBox mStatSrcCombo;
	private TableDimension.Type mOldStatSrcDimType;
	private TableDimension.Type mNewStatSrcDimType;
	private CanvasState mCanvasState;

	public StatSrcComboEdit(UndoManager undoManager,
			AssignVarsTab realDialog,
			CanvasState canvasState,
			JComboBox statSrcCombo,
			TableDimension.Type dimType) {
		mAssignVarsTab = realDialog;
		// The old value must be read before setStatSource below overwrites it; swapping these
		// lines would make undo restore the new type.
		mOldStatSrcDimType = canvasState.getStatSource();
		mNewStatSrcDimType = dimType;
		mCanvasState = canvasState;
		mStatSrcCombo = statSrcCombo;
		mCanvasState.setStatSource(mNewStatSrcDimType);
		
		mAssignVarsTab.updateLowerControls();
		
		undoManager.addEdit(this);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#undo()
	 */
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(mOldStatSrcDimType);
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#redo()
	 */
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(mNewStatSrcDimType);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#getPresentationName()
	 */
	@Override
	public String getPresentationName() {
		return UIToolResUtil.getString("IDS_CANVASMENU_UNDO_SUMSRC");
	}


	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#die()
	 */
	@Override
	public void die() {
		super.die();
		mAssignVarsTab = null;
		mStatSrcCombo = null;
		mOldStatSrcDimType = null;
		mNewStatSrcDimType = null;
		mCanvasState = null;
	}

	private void doAction(TableDimension.Type dimType) {
		mCanvasState.setStatSource(dimType);
		mStatSrcCombo.removeItemListener(mAssignVarsTab);
		// findStatComboIndex maps the type to its combo entry; the same tab method also serves the
		// position edits.
		mStatSrcCombo.setSelectedIndex(mAssignVarsTab.findStatComboIndex(mStatSrcCombo, dimType));
		mStatSrcCombo.addItemListener(mAssignVarsTab);
		
		mAssignVarsTab.updateLowerControls();
		mAssignVarsTab.getTableCanvas().repaint();
	}

}
