package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.common.ActivateDocumentDialog;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/*******************************************************************************
 * Launches the activate document dialog
 * 
 * 
 * 
 */

public class MoreWindowsAction extends SpssAction
	{

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public MoreWindowsAction()
		{
		// This class has only a no-argument constructor, so the action key is fixed here.
		super("more_documents");
		configureAction(false);
		}

	// ---------------------------------------------------------------------
	// actionPerformed() - invoked as default when action is clicked
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
		{
		// Get the frame so as to parent the dialog
		Container cont = ((Container) evt.getSource()).getParent();
		// The dialog is parented to the frame that owns the clicked component's parent.
		SpssFrame docFrame = getFrame(cont);

		// A new dialog is built on each click, so it reflects the documents open at that moment.
		ActivateDocumentDialog dlg = new ActivateDocumentDialog(docFrame);
		dlg.setVisible(true);
		}

	}
