package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

/**
 * Bring up CDB help topics.
 */

public class HelpTopicsAction extends SpssAction {

	public HelpTopicsAction(String actionKey) {
        super(actionKey);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent evt) {
		// Smart Reader gets "overvw_auto_0_smartreader"; every other edition gets "overvw_auto_0".
		String topicID = "overvw_auto_0";
		if (VersionInfo.isSmartReader()) // Smart Reader uses its own overview topic
			topicID += "_smartreader";
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, topicID);
	}

}
