/*
 * Provides a menu action that shows the tech_support topic of the BASE help book through
 * StatsHelp, under whatever action key the caller supplies.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

public class HelpTechnicalSupportAction extends SpssAction {
	public HelpTechnicalSupportAction(String actionKey) {
		super(actionKey);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent evt) {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "tech_support");
	}
}
