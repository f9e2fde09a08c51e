/*
 * Records as an undoable edit a toggle of the stats-hidden flag, kept as a boolean on the
 * CanvasState and mirrored by a check box. The constructor takes the new value from the check
 * box's current selection and the old one from the state. It then applies the new value, refreshes
 * the tab's lower controls and adds itself to the UndoManager. Undo and redo set both the state
 * and the check box through doAction.
 */
package com.qualara.java_client.ui.dialogs.ctables.undo;

import com.qualara.java_client.ui.dialogs.ctables.AssignVarsTab;
import com.qualara.uitools.canvas.tables.CanvasState;
import com.qualara.uitools.res.UIToolResUtil;

import javax.swing.JCheckBox;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class StatVisibilityEdit extends AbstractUndoableEdit {
	private AssignVarsTab mAssignVarsTab;
	private JCheckBox mHideStatCheck;
	private boolean mOldStatHide;
	private boolean mNewStatHide;
	private CanvasState mCanvasState;

	/**
	 * The check box must already show the new selection when this is built, since that selection
	 * becomes the redo value. If the state and the box already agree, undo and redo change
	 * nothing.
	 */
	public StatVisibilityEdit(UndoManager undoManager,
			AssignVarsTab realDialog,
			CanvasState canvasState,
			JCheckBox hideStatCheck) {
		mAssignVarsTab = realDialog;
		mOldStatHide = canvasState.getStatsHidden();
		mNewStatHide = hideStatCheck.isSelected();
		mCanvasState = canvasState;
		mHideStatCheck = hideStatCheck;
		mCanvasState.setStatsHidden(mNewStatHide);

		mAssignVarsTab.updateLowerControls();
		
		undoManager.addEdit(this);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#undo()
	 */
	@Override
	public void undo() throws CannotUndoException {
		super.undo();
		doAction(mOldStatHide);
	}

	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#redo()
	 */
	@Override
	public void redo() throws CannotRedoException {
		super.redo();
		doAction(mNewStatHide);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#getPresentationName()
	 */
	@Override
	public String getPresentationName() {
		return UIToolResUtil.getString("IDS_CANVASMENU_UNDO_VIS");
	}


	/* (non-Javadoc)
	 * @see javax.swing.undo.AbstractUndoableEdit#die()
	 */
	@Override
	public void die() {
		// The two boolean snapshots are primitives and are left in place; the base class blocks
		// undo and redo after die in any case.
		super.die();
		mAssignVarsTab = null;
		mHideStatCheck = null;
		mCanvasState = null;
	}

	private void doAction(boolean statHide) {
		mCanvasState.setStatsHidden(statHide);
		mHideStatCheck.removeItemListener(mAssignVarsTab);
		mHideStatCheck.setSelected(statHide);
		mHideStatCheck.addItemListener(mAssignVarsTab);
		
		mAssignVarsTab.updateLowerControls();
		mAssignVarsTab.getTableCanvas().repaint();
	}
}
