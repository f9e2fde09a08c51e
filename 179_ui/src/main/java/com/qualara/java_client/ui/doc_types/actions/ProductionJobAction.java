/*
 * Opens the production job dialog, owned by the frame that contains the event source, when the
 * action fires; sources that are not Containers are ignored.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.dialogs.base.utilities.production.ProductionJobDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Action that opens the production job dialog.
 */
public class ProductionJobAction extends CommandAction
{
	//
	// CONSTRUCTOR(S):
	//
	public ProductionJobAction()
	{
		// Default key for the production mode console entry; the other constructor accepts a
		// different key.
		this("utilities_production_mode_console");
	}

	public ProductionJobAction(final String actionKey)
	{
		super(actionKey);

		configureAction(true);
	}
	//----------------------------------------------------------------------------
	//
	// PUBLIC
	//
	@Override
	public void actionPerformed(ActionEvent event)
	{
		Object obj = event.getSource();
		if (obj instanceof Container)
		{
			SpssFrame frame = getFrame(((Container)obj).getParent());
			// The dialog is shown as soon as it is built; whether this call blocks depends on the
			// dialog's modality.
			ProductionJobDlg dialog = new ProductionJobDlg(frame);
			dialog.setVisible(true);
		}
	}
}
//-----------------------------------------------------------------------------
// EOF.
