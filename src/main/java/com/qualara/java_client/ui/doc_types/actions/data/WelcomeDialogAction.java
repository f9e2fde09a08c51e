/*
 * Shows a welcome dialog over the frame that owns the menu item: the on-premises variant when
 * VersionInfo reports the application is not on cloud, the cloud variant otherwise. The menu item
 * is enabled only for data frames.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.WelcomeDlg;
import com.qualara.java_client.ui.dialogs.base.WelcomeOnPremDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Creates the welcome dialog.
 *
 */
public class WelcomeDialogAction extends SpssAction {
	
	/**
	 * Constructor.
	 */
	public WelcomeDialogAction() {
		this("file_welcome");
	}

	public WelcomeDialogAction(String actionId) {

		super(actionId);

		// Causes menu item text to be set from resource bundle...
		configureAction(false);
	}

	public void actionPerformed(ActionEvent e) {
		
		// Create the new dialog...
		SpssFrame frame = getFrame(((Container)e.getSource()).getParent());
		com.qualara.java_client.ui.dialogs.common.BaseSpssDialog dlg;
		// Both dialogs share the BaseSpssDialog type, so showing them below needs no branch.
		if (!VersionInfo.IsApplicationOnCloud()) { 
			dlg = new WelcomeOnPremDlg(frame);
		} else {
			dlg = new WelcomeDlg(frame);
		}
		// Show it...
		dlg.setVisible(true);
	}

	public boolean getMenuItemEnableStatus(SpssFrame frame) {
		return (frame instanceof DataFrame ? true : false);		
	}

	
}
