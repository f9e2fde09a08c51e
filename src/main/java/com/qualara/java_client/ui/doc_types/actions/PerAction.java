package com.qualara.java_client.ui.doc_types.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;

/**
 * The PerAction class is the PER File Menu item; it shows the
 * action's description in a message dialog.
 */
public class PerAction extends SpssAction {

	public PerAction() {
		this("file_per"); //$NON-NLS-1$
	}

	public PerAction(String actionId) {
		super(actionId);
		configureAction(false);
	}

	@Override
	public void actionPerformed( ActionEvent evt ) {
		// No parent component, so the dialog is not tied to any frame.
		JOptionPane.showMessageDialog(null, 
									  (String)getValue( Action.SHORT_DESCRIPTION ),
									  (String)getValue( Action.NAME ), 
									  JOptionPane.PLAIN_MESSAGE );
		return;
	}
	
}
