/*
 * Records one change of the category position held by a CanvasState as a Swing undoable edit.
 * Building the object performs the change: it saves the current position, applies the new one,
 * refreshes the tab's lower controls and canvas, and then registers with the UndoManager. Undo and
 * redo both go through doAction with the saved old or new value, which also moves the combo box to
 * match.
 */
package com.qualara.java_client.ui.dialogs.ctables.undo;

import com.qualara.java_client.ui.dialogs.ctables.AssignVarsTab;
import com.qualara.uitools.canvas.tables.CanvasState;
import com.qualara.uitools.res.UIToolResUtil;

import javax.swing.JComboBox;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class CatPositionEdit extends AbstractUndoableEdit {
	private AssignVarsTab mAssignVarsTab;
	private JComboBox mCatPosCombo;
	private CanvasState.ComperimeterState mOldCompState;
	private CanvasState.ComperimeterState mNewCompState;
	private CanvasState mCanvasState;

	/**
	 * Constructing this object is the edit itself. Callers must not set the position on the
	 * CanvasState beforehand, or the saved old value would equal the new one and undo would change
	 * nothing.
	 */
	public CatPositionEdit(UndoManager undoManager,
			AssignVarsTab realDialog,
			CanvasState canvasState,
			JComboBox catPosCombo,
			CanvasState.ComperimeterState compState) {
		mAssignVarsTab = realDialog;
		mOldCompState = canvasState.getCatPosition();
		mNewCompState = compState;
		mCanvasState = canvasState;
		mCatPosCombo = catPosCombo;
		mCanvasState.setCatPosition(mNewCompState);
		
		mAssignVarsTab.updateLowerControls();
		mAssignVarsTab.getTableCanvas().repaint();
		
		undoManager.addEdit(this);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#undo()
	 */
	@Override
	public void undo() throws CannotUndoException {
		// The base class throws CannotUndoException if the edit is already undone or has died, so
		// doAction never runs with the fields that die cleared.
		super.undo();
		doAction(mOldCompState);
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#redo()
	 */
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(mNewCompState);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#getPresentationName()
	 */
	@Override
	public String getPresentationName() {
		return UIToolResUtil.getString("IDS_CANVASMENU_UNDO_CATPOS");
	}


	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#die()
	 */
	@Override
	public void die() {
		super.die();
		mAssignVarsTab = null;
		mCatPosCombo = null;
		mOldCompState = null;
		mNewCompState = null;
		mCanvasState = null;
	}

	/**
	 * The tab is detached as an ItemListener around setSelectedIndex, so this selection change
	 * made by undo or redo does not reach the tab as an item event.
	 */
	private void doAction(CanvasState.ComperimeterState compState) {
		mCanvasState.setCatPosition(compState);
		mCatPosCombo.removeItemListener(mAssignVarsTab);
		mCatPosCombo.setSelectedIndex(mAssignVarsTab.findStatComboIndex(mCatPosCombo, compState));
		mCatPosCombo.addItemListener(mAssignVarsTab);
		
		mAssignVarsTab.updateLowerControls();
		mAssignVarsTab.getTableCanvas().repaint();
	}
}
