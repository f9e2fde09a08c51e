/*
 * Toggles the pivoting trays dialog. If the dialog is showing, it is disposed, its reference in
 * PTInfo is cleared and the state is saved as hidden. Otherwise a new dialog is created, shown in
 * front and the state is saved as shown. The check mark follows whether the dialog is visible.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.pivoting_trays.PivotingTrayDlg;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Shows or hides the pivoting trays of the table; the choice is kept for the next editors.
 */
@SuppressWarnings("serial")
public class PivotingTraysAction extends PTBaseAction {

	public PivotingTraysAction(PTInfo info) {
		super("PivotingTrays", info); //$NON-NLS-1$
	}

	public boolean getMenuItemCheckStatus(TableEditorFrame frame) {
		PivotingTrayDlg dlg = mEditorInfo.getTraysDlg();
		return dlg != null && dlg.isVisible();
	}

	public boolean getMenuItemEnableStatus(TableEditorFrame frame) {
		return mEditorInfo.getVisualizationSpecification() != null && !mEditorInfo.isSpvLocked();
	}

	public void actionPerformed(ActionEvent e) {
		PivotingTrayDlg dlg = mEditorInfo.getTraysDlg();
		// The closing path returns early, so no new dialog is opened.
		if (dlg != null && dlg.isVisible()) {
			dlg.disposeTraysDlg();
			mEditorInfo.setTraysDlg(null);
			PTInfo.savePivotingTrayState(false);
			return;
		}
		// The dialog's owner is the image component's top-level window when that is a JFrame,
		// otherwise the editor frame.
		Container parent = mEditorInfo.getImageComponent() == null ? null : mEditorInfo.getImageComponent().getTopLevelAncestor();
		JFrame frame = parent instanceof JFrame ? (JFrame) parent : mEditorInfo.getEditorFrame();
		// A dialog that exists but is not visible is replaced by a new one rather than shown
		// again.
		dlg = new PivotingTrayDlg(frame, mEditorInfo);
		mEditorInfo.setTraysDlg(dlg);
		dlg.setVisible(true);
		dlg.toFront();
		PTInfo.savePivotingTrayState(true);
	}
}
