/*
 * Opens the main page of the coaching help book through the shared help instance. The caller
 * supplies the action name.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

/**
 * Display main page of Stat Coach
 */
public class StatCoachAction extends SpssAction
{
	public StatCoachAction(String strName)
	{
		super(strName);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.STAT_COACH, "statcoach_main");
	}
}
