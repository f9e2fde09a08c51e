/*
 * Action whose handler opens the help topic "statcoach_main" through HelpLauncher whenever it
 * fires.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.HelpLauncher;

import java.awt.event.ActionEvent;

public class StatCoachAction extends SpssAction {
	public StatCoachAction(String actionId) {
		super(actionId);
		// Runs after the superclass constructor, with the flag marked useIcon set true.
		configureAction(true/*useIcon*/);
	}
	public void actionPerformed(ActionEvent e) {
		HelpLauncher.showHelp(4, "statcoach_main");
	}

}
