/*
 * Opens the introductory tutorial topic through the shared help instance. The caller supplies the
 * action name.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

/**
 * Start the Help->Tutorial system
 */
public class TutorialAction extends SpssAction
{
	public TutorialAction(String strName)
	{
		super(strName);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.TUTORIAL, "introtut2");
	}
}
