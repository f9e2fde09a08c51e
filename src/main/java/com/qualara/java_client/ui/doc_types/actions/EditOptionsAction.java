/*
 * Adds the menu action that opens the Options dialog, owned by the frame around the source
 * component except on macOS, and afterwards brings that frame to the front.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.edit.OptionsDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * EditOptionsAction, File Edit Options...
 *	
 */ 
@SuppressWarnings("serial")
public class EditOptionsAction extends SpssAction {

	/**
	 * Constructor
	 * 
	 */
	public EditOptionsAction() 	{
		this("edit_options");
	}
	
	/**
	 * Constructor
	 * 
	 * @param id - resource id for menu item name
	 */
	public EditOptionsAction(String id)	{
		super(id);
		configureAction(true);
	}

	/**
	 * Open the Options dialog.
	 * 
	 */
	public void actionPerformed(ActionEvent ev) {

		// On macOS the frame is null, so the dialog gets no owner and the later toFront call is
		// skipped.
		final SpssFrame frame = (OSInfo.getOSType() == OSInfo.OSType.MAC) ? null :
			getFrame(((Container)ev.getSource()).getParent());
		OptionsDlg dlg = new OptionsDlg(frame);
		dlg.setVisible(true);
		
		// The raise is queued to run after the current event handler returns, not immediately
		// after setVisible.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (frame != null)
					frame.toFront();
			}
		});
	}
}
