package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingTrayDlg;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * Action for Pivoting Trays dialog
 */
public class PivotingTraysAction extends LtBaseAction {

	/**
	 * Constructor
     * @param aEditorInfo editor info
	 */
	public PivotingTraysAction(LtEditorInfo aEditorInfo) {
		super("PivotingTrays", aEditorInfo);
	}

	/**
	 * Returns whether Pivoting Trays dialog is visible
	 */
	@Override
	public boolean getMenuItemCheckStatus(LtEditorFrame aEditorFrame) {

		boolean visible = false;
		
		// The dialog is created lazily, so a null value means it has not been opened yet and the
		// item is unchecked.
		PivotingTrayDlg traysDlg = mEditorInfo.getEditorFrame().getTraysDlg();
		if (traysDlg != null) {
			visible = traysDlg.isVisible(); // ...then return whether it is visible
		} 
		return visible;
	}

	/**
	 * Creates Pivoting Trays dialog if it is not instantiated yet, and toggles its visibility
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		// The event source must be a Component to find the owning frame used as the dialog parent.
		JFrame parentFrame = getFrame(((Component) aEvent.getSource()));

		PivotingTrayDlg traysDlg = mEditorInfo.getEditorFrame().getTraysDlg();
		if (traysDlg == null) { // ...if it hasn't been instantiated...
			traysDlg = new PivotingTrayDlg(parentFrame, mEditorInfo);
			// Stored on the editor frame so later calls and the check status reuse this one
			// dialog.
			mEditorInfo.getEditorFrame().setTraysDlg(traysDlg);
			traysDlg.setVisible(false); // ...make sure it starts hidden so we can toggle it below
		}
		// Each call flips visibility, so a new dialog opens on the first call.
		traysDlg.setVisible(!traysDlg.isVisible());
	}
}
