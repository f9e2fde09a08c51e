/*
 * Opens the introduction topic of the R help book through the shared help instance.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

/**
 * Displays main page of WorkingWithR Help.
 * 
 */

public class WorkingWithRAction extends SpssAction
{
	public WorkingWithRAction(String strName)
	{
		super(strName);
		configureAction(true);
	}

	@Override
	public boolean showMenu()
	{
		// The item is shown only when the help system reports that the R book is present, so it
		// never opens a missing book.
		return (StatsHelp.getStatsHelp().hasHelp(StatsHelp.Book.WORKING_WITH_R));
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.WORKING_WITH_R, "rtut_intro");
	}
}
