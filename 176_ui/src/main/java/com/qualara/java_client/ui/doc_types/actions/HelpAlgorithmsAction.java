package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

public class HelpAlgorithmsAction extends SpssAction
{
	public HelpAlgorithmsAction()
	{
		super("help_algorithms");
		configureAction(false);
	}

	/*
	 * Don't show this feature in the student version.
	 */
	@Override
	public boolean showMenu()
	{
		// Hidden in the student version; shown in every other version.
		return (!VersionInfo.isStudentVersion());
	}

	public void actionPerformed(ActionEvent evt)
	{
		// Launch help
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "alg_introduction");
	}// End actionPerformed method
}
