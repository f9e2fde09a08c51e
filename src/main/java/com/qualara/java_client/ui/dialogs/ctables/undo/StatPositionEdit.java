/*
 * Records one change of the stat position stored as a TableDimension.Type on the CanvasState, so
 * that it can be undone and redone. The constructor reads the current type, applies the new one,
 * refreshes the tab's lower controls and canvas, and then registers with the UndoManager. Undo and
 * redo reapply the old or new type through doAction, which also moves the position combo to the
 * matching entry.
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

public class StatPositionEdit extends AbstractUndoableEdit {
	private AssignVarsTab mAssignVarsTab;
	private JComboBox mStatPosCombo;
	private TableDimension.Type mOldStatPosDimType;
	private TableDimension.Type mNewStatPosDimType;
	private CanvasState mCanvasState;

	/**
	 * For example, if the state holds type X and the caller passes Y, the edit stores X as old and
	 * the state becomes Y. Undo then sets X, and redo sets Y again.
	 */
	public StatPositionEdit(UndoManager undoManager,
			AssignVarsTab realDialog,
			CanvasState canvasState,
			JComboBox statPosCombo,
			TableDimension.Type dimType) {
		mAssignVarsTab = realDialog;
		mOldStatPosDimType = canvasState.getStatPosition();
		mNewStatPosDimType = dimType;
		mCanvasState = canvasState;
		mStatPosCombo = statPosCombo;
		mCanvasState.setStatPosition(mNewStatPosDimType);
		
		mAssignVarsTab.updateLowerControls();
		mAssignVarsTab.getTableCanvas().repaint();
		
		undoManager.addEdit(this);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#undo()
	 */
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(mOldStatPosDimType);
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#redo()
	 */
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(mNewStatPosDimType);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#getPresentationName()
	 */
	@Override
	public String getPresentationName() {
		return UIToolResUtil.getString("IDS_CANVASMENU_UNDO_POS");
	}


	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#die()
	 */
	@Override
	public void die() {
		// After die the base class refuses undo and redo, so clearing these references only
		// releases the tab, combo and state.
		super.die();
		mAssignVarsTab = null;
		mStatPosCombo = null;
		mOldStatPosDimType = null;
		mNewStatPosDimType = null;
		mCanvasState = null;
	}

	private void doAction(TableDimension.Type dimType) {
		mCanvasState.setStatPosition(dimType);
		// Detaching the tab listener keeps this programmatic selection from reaching the tab as an
		// item event.
		mStatPosCombo.removeItemListener(mAssignVarsTab);
		mStatPosCombo.setSelectedIndex(mAssignVarsTab.findStatComboIndex(mStatPosCombo, dimType));
		mStatPosCombo.addItemListener(mAssignVarsTab);
		
		mAssignVarsTab.updateLowerControls();
		mAssignVarsTab.getTableCanvas().repaint();
	}
}
