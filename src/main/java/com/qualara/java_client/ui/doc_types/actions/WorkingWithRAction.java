/*
 * Opens a fixed help page through HelpLauncher whenever this SpssAction fires; the triggering
 * event's contents are never read.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.HelpLauncher;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class WorkingWithRAction extends SpssAction {
	
	public WorkingWithRAction(String actionId) {
		super(actionId);
		configureAction(true);		
	}
	
	/**
	 * Shows the help for working with R
	 */
	public void actionPerformed(ActionEvent a) {
		HelpLauncher.showHelp(8, "toc_top");
	}


}
