/*
 * Defines a menu command that opens the Merge Model XML dialog, under a default action key or one
 * the caller supplies.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing;

import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class MergeModelXMLAction extends CommandAction {

	public MergeModelXMLAction() {
		this("utilities_merge_model_xml");
	}

	public MergeModelXMLAction(String actionKey) {
		super(actionKey);
		configureAction(true);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Show the Merge Model XML dialog.
		SpssFrame frame = null;
		// On non-Mac systems the owner frame is found from the parent of the event source, which
		// must be a Container; on macOS the dialog is created with a null owner.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			frame = getFrame(((Container) e.getSource()).getParent());
		}
		MergeModelXMLDlg dlg = new MergeModelXMLDlg(frame);
		dlg.setVisible(true);
	}

}
