package com.qualara.shared.extensionmanager.ui;

import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ViewBundleReadMeFileDialog;

import javax.swing.JDialog;

/**
 * Shows the readme of an extension (setReadMeContents, then setVisible) over the extension details;
 * it is the client's bundle readme dialog.
 */
@SuppressWarnings("serial")
public class ExtensionReadmeDialog extends ViewBundleReadMeFileDialog {

	/**
	 * The given dialog owns this one, so it stays in front of that dialog.
	 */
	public ExtensionReadmeDialog(JDialog owner) {
		super(owner);
	}
}
