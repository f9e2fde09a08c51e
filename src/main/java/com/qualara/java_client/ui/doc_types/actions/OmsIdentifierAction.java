package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.utilities.OmsIdentifiersDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/*******************************************************************************
 * Action that kicks off the Output Management System Utilities dialog.
 * 
 * 
 * 
 * 
 */

public class OmsIdentifierAction extends SpssAction
{

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public OmsIdentifierAction()
	{
		super("utilities_oms_identifiers");
		configureAction(true);
	}

	public void actionPerformed(ActionEvent evt)
	{
	   
	    // Get the frame so as to parent the dialog
        Container cont = ((Container)evt.getSource()).getParent();
        // The dialog is parented to the frame that owns the clicked component's parent.
        SpssFrame docFrame = getFrame(cont);
	    
	    // A new dialog is built on each click, with no instance kept.
	    OmsIdentifiersDlg dlg = new OmsIdentifiersDlg(docFrame);
	    dlg.setVisible(true);
	}

}
